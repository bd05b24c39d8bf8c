/*
 * Control contract for history entries: a listing controlled entirely by a DatabaseFilter, and
 * update, delete and fetch of one HistoricoVO.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.HistoricoVO;

public interface JCSHistorico extends Control {
	
	javax.sql.RowSet obterListaHistorico( DatabaseFilter filter ) throws Exception ;
	
	HistoricoVO atualizarHistorico( HistoricoVO historicoVO ) throws Exception;
	void eliminarHistorico( HistoricoVO historicoVO ) throws Exception;
	HistoricoVO obterHistorico( HistoricoVO historicoVO ) throws Exception;
}
