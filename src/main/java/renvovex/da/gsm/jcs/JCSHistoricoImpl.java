/*
 * Implements JCSHistorico by sending single-entry operations to an EJB session control and
 * listings to a database control; the only thing it adds is a default chronological ordering.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.gsm.jcx.EJBHistoricoSession;

public class JCSHistoricoImpl implements JCSHistorico, ControlSource {
	static final long serialVersionUID = 1L;

	DBHistorico dBHistorico;

	EJBHistoricoSession eJBHistoricoSession;
	public JCSHistoricoImpl() {
	}
	 public renvovex.da.gsm.geral.HistoricoVO atualizarHistorico( renvovex.da.gsm.geral.HistoricoVO historicoVO ) throws Exception{
	   return eJBHistoricoSession.atualizarHistorico( historicoVO );
	}
	public void eliminarHistorico( renvovex.da.gsm.geral.HistoricoVO historicoVO ) throws Exception{
	  eJBHistoricoSession.eliminarHistorico( historicoVO );
	}
	public renvovex.da.gsm.geral.HistoricoVO obterHistorico( renvovex.da.gsm.geral.HistoricoVO historicoVO ) throws Exception{
	   return eJBHistoricoSession.obterHistorico( historicoVO );
	}
	public javax.sql.RowSet obterListaHistorico( DatabaseFilter filter ) throws Exception {
		// The default sort is by date, then time, and uses the alias h, so the database control's
		// query has to define that alias.
		String orderByClause = " ORDER BY h.DT_HISTORICO, h.HH_HISTORICO ";
		StringBuffer whereClause = new StringBuffer() ;
		// A filter with a non-blank order-by drops the default ordering. The where string passed
		// on is always empty, and a null filter becomes a new DatabaseFilter.
		if ( filter != null ){
			if ( ( filter.getWhereClause() != null ) && !( filter.getWhereClause().toString().trim().equals("") ) ){
				whereClause = new StringBuffer() ;
			}
			if ( ( filter.getOrderByClause() != null ) && !( filter.getOrderByClause().toString().trim().equals("") ) ){
				orderByClause = "" ;
			}  
		} else {
			filter = new DatabaseFilter();
		}
		return dBHistorico.getListaHistorico( whereClause.toString(), orderByClause, filter ) ;
	}
}
