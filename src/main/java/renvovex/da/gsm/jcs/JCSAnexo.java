/*
 * Control contract for attachment records: a listing driven only by a DatabaseFilter, plus update,
 * delete and fetch of one AnexoVO.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AnexoVO;

public interface JCSAnexo extends Control {
	javax.sql.RowSet obterListaAnexo( DatabaseFilter filter ) throws Exception ;
	
	AnexoVO atualizarAnexo( AnexoVO anexoVO ) throws Exception;
	void eliminarAnexo( AnexoVO anexoVO ) throws Exception;
	AnexoVO obterAnexo( AnexoVO anexoVO ) throws Exception;
}
