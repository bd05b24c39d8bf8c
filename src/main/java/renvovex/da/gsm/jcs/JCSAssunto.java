/*
 * Control contract for assunto records: a listing filtered by description text, plus update,
 * delete and fetch of one AssuntoVO.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

public interface JCSAssunto extends Control {
	
	javax.sql.RowSet obterListaAssunto( String ds_assunto, DatabaseFilter filter ) throws Exception ;
	 public AssuntoVO atualizarAssunto( AssuntoVO assuntoVO ) throws Exception;

	public void eliminarAssunto( AssuntoVO assuntoVO ) throws Exception;

	public AssuntoVO obterAssunto( AssuntoVO assuntoVO ) throws Exception;
	
}
