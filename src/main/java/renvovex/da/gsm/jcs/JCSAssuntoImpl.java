/*
 * Implements JCSAssunto: update, delete and fetch go to an EJB session control, and the listing
 * builds a where and order-by pair that a database control runs together with the filter.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.jcx.DBAssunto;
import renvovex.da.gsm.jcx.EJBAssuntoSession;
import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

public class JCSAssuntoImpl implements JCSAssunto, ControlSource {
  static final long serialVersionUID = 1L;
	DBAssunto dBAssunto;

	EJBAssuntoSession eJBAssuntoSession;

  public AssuntoVO atualizarAssunto( AssuntoVO assuntoVO ) throws Exception{
	 return eJBAssuntoSession.atualizarAssunto( assuntoVO );
	}
	 public void eliminarAssunto( AssuntoVO assuntoVO ) throws Exception{
		 eJBAssuntoSession.eliminarAssunto( assuntoVO );
	 }
   public AssuntoVO obterAssunto( AssuntoVO assuntoVO ) throws Exception{
	  return eJBAssuntoSession.obterAssunto( assuntoVO );
   }

	public javax.sql.RowSet obterListaAssunto( String ds_assunto, DatabaseFilter filter ) throws Exception {
		String orderByClause = "ORDER BY CD_ASSUNTO";
		StringBuffer whereClause = new StringBuffer() ;
		// A non-blank description becomes a case-insensitive substring match on DS_ASSUNTO, with
		// quotes doubled; for input ' obra ', the trimmed value yields LIKE UPPER('%obra%'). A
		// null or blank description adds no WHERE at all.
		if ( ( ds_assunto != null ) && !( ds_assunto.trim().equals("") ) ){
			whereClause.append(" WHERE  "); 
			whereClause.append( "  ( UPPER( DS_ASSUNTO ) LIKE UPPER('%" ).append( ds_assunto.trim().replaceAll("'", "''") ).append("%') )");
		}
		// The filter's own non-blank clauses suppress the built ones. A null filter is replaced,
		// so the database control always gets a non-null object.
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
		return dBAssunto.getListaAssunto( whereClause.toString(), orderByClause, filter ) ;
	}
}
