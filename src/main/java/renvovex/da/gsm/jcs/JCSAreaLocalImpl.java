/*
 * Implements JCSAreaLocal by sending single-record calls to an EJB session control and both list
 * calls to a database control. It builds the SQL fragments for the filtered listing itself.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.jcx.DBAreaLocal;
import renvovex.da.gsm.jcx.EJBAreaLocalSession;

public class JCSAreaLocalImpl implements JCSAreaLocal, ControlSource {
  static final long serialVersionUID = 1L;
	DBAreaLocal dBAreaLocal;

	EJBAreaLocalSession eJBAreaLocalSession;

  public AreaLocalVO atualizarAreaLocal( AreaLocalVO areaLocalVO ) throws Exception{
	 return eJBAreaLocalSession.atualizarAreaLocal( areaLocalVO );
	}
	 public void eliminarAreaLocal( AreaLocalVO areaLocalVO ) throws Exception{
		 eJBAreaLocalSession.eliminarAreaLocal( areaLocalVO );
	 }
   public AreaLocalVO obterAreaLocal( AreaLocalVO areaLocalVO ) throws Exception{
	  return eJBAreaLocalSession.obterAreaLocal( areaLocalVO );
   }

	/**
	 * A positive code becomes CD_AREA_LOCAL >= code, and a non-blank name becomes a
	 * case-insensitive substring match. For example, code 5 with name sul gives WHERE
	 * CD_AREA_LOCAL >= 5 AND ( UPPER( NM_AREA_LOCAL) LIKE UPPER('%sul%') ).
	 */
	public javax.sql.RowSet obterListaAreaLocal( long cdAreaLocal, String nmAreaLocal, DatabaseFilter filter ) throws Exception {
		String orderByClause = "ORDER BY CD_AREA_LOCAL";
		StringBuffer whereClause = new StringBuffer() ;
		boolean concatenou = false;
		if ( cdAreaLocal > 0 ){
			whereClause.append(" WHERE ").append( "CD_AREA_LOCAL >= " ).append( cdAreaLocal ) ;
			concatenou = true;
		}
		if ( ( nmAreaLocal != null ) && !( nmAreaLocal.trim().equals("") ) ){
			if ( concatenou ){
				whereClause.append( " AND " );				
			} else {
				whereClause.append( " WHERE " );
			}
			whereClause.append( " ( UPPER( NM_AREA_LOCAL) LIKE UPPER('%" ).append( nmAreaLocal.trim().replaceAll("'", "''") ).append("%') )");
		}
		// A non-blank where or order-by clause in the filter empties the matching built fragment.
		// A null filter is replaced with a new one before the database call.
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

		return dBAreaLocal.getListaAreaLocal( whereClause.toString(), orderByClause, filter ) ;
	}

	/**
	 * Returns the database control's full list; no filtering or ordering is applied here.
	 */
	public AreaLocalVO[] obterListaAreaLocalVO() throws Exception {
		return dBAreaLocal.getListaAreaLocalVO();
	}
}
