/*
 * Control contract for looking up collaborator data, either from a partly filled ColaboradorVO or
 * from a logon string.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;

import renvovex.da.rh.colaborador.ColaboradorVO;

public interface JCSGSMObterColaborador extends Control {
	
	public ColaboradorVO obterDadosColaborador( ColaboradorVO colaborador ) throws Exception;
	public ColaboradorVO obterDadosColaboradorPorLogonUnico( String logonUnico ) throws Exception;
	
}
