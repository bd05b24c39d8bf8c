/*
 * Declares the control factory whose create method returns an EJBSolicitacaoLaudoTecnicoSession
 * control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSolicitacaoLaudoTecnicoSessionFactory extends ControlFactory {
	public EJBSolicitacaoLaudoTecnicoSession create();
}
