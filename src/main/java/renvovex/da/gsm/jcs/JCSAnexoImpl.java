/*
 * Implements JCSAnexo in two ways: single-record operations go straight to an EJB session control,
 * and the listing hands a where clause, an order-by defaulting to NM_ANEXO and the filter to a
 * database control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.jcx.DBAnexo;
import renvovex.da.gsm.jcx.EJBAnexoSession;

public class JCSAnexoImpl implements JCSAnexo, ControlSource {
	static final long serialVersionUID = 1L;

	DBAnexo dBAnexo;

	EJBAnexoSession eJBAnexoSession;
	
	 public AnexoVO atualizarAnexo( AnexoVO anexoVO ) throws Exception{
	   return eJBAnexoSession.atualizarAnexo( anexoVO );
	}
	public void eliminarAnexo( AnexoVO anexoVO ) throws Exception{
	  eJBAnexoSession.eliminarAnexo( anexoVO );
	}
	public AnexoVO obterAnexo( AnexoVO anexoVO ) throws Exception{
	   return eJBAnexoSession.obterAnexo( anexoVO );
	}
	/**
	 * No condition is ever appended here, so the where string passed on is always empty; only the
	 * order-by can vary.
	 */
	public javax.sql.RowSet obterListaAnexo( DatabaseFilter filter ) throws Exception {
		String orderByClause = " ORDER BY NM_ANEXO ";
		StringBuffer whereClause = new StringBuffer() ;

		
		if ( filter != null ){
			if ( ( filter.getWhereClause() != null ) && !( filter.getWhereClause().toString().trim().equals("") ) ){
				whereClause = new StringBuffer() ;
			}
			// A filter with its own non-blank order-by clears the default NM_ANEXO ordering. A
			// null filter is replaced by a new DatabaseFilter before the call.
			if ( ( filter.getOrderByClause() != null ) && !( filter.getOrderByClause().toString().trim().equals("") ) ){
				orderByClause = "" ;
			}  
		} else {
			filter = new DatabaseFilter();
		}

		return dBAnexo.getListaAnexo( whereClause.toString(), orderByClause, filter ) ;
	}
}
