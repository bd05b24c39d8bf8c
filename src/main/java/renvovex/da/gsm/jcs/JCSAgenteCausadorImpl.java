/*
 * Implements JCSAgenteCausador in two ways: single-record update, delete and fetch go straight to
 * an EJB session control, and the listing builds SQL where and order-by fragments that a database
 * control runs. Neither control field is assigned anywhere in this class, so both must already be
 * set before any method is called.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;
import renvovex.da.gsm.jcx.DBAgenteCausador;
import renvovex.da.gsm.jcx.EJBAgenteCausadorSession;

public class JCSAgenteCausadorImpl implements JCSAgenteCausador, ControlSource {
	static final long serialVersionUID = 1L;

	DBAgenteCausador dBAgenteCausador;

	EJBAgenteCausadorSession eJBAgenteCausadorSession;

	public JCSAgenteCausadorImpl() {
	}


	public AgenteCausadorVO atualizarAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception{
	   return eJBAgenteCausadorSession.atualizarAgenteCausador( agenteCausadorVO );
   }
	 public void eliminarAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception{
	   eJBAgenteCausadorSession.eliminarAgenteCausador( agenteCausadorVO );
	 }
   public AgenteCausadorVO obterAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception{
      return eJBAgenteCausadorSession.obterAgenteCausador( agenteCausadorVO );
   }

	/**
	 * A numeric code above zero acts as a lower bound, while name and number become
	 * case-insensitive substring matches. Whichever conditions are present are joined with AND
	 * after a single WHERE.
	 */
	public javax.sql.RowSet obterListaAgenteCausador( long cdAgenteCausador, String nmAgenteCausador,String nuAgenteCausador,
												   DatabaseFilter filter ) throws Exception {
		String orderByClause = " ORDER BY NM_AGENTE_CAUSADOR ";
		StringBuffer whereClause = new StringBuffer() ;
		// Records whether WHERE has been written yet, so that each later condition is prefixed
		// with AND instead.
		boolean concatenou = false;

		if ( cdAgenteCausador > 0 ){
			whereClause.append(" WHERE ").append( "CD_AGENTE_CAUSADOR >= " ).append( cdAgenteCausador ) ;
			concatenou = true;
		}
		if ( ( nmAgenteCausador != null ) && !( nmAgenteCausador.trim().equals("") ) ){
			if ( concatenou ){
				whereClause.append( " AND " );				
			} else {
				whereClause.append( " WHERE " );
				concatenou = true;
			}
			// Single quotes are doubled so the value stays inside the SQL literal: for example,
			// it's becomes it''s, which gives LIKE UPPER('%it''s%').
			whereClause.append( " ( UPPER( NM_AGENTE_CAUSADOR) LIKE UPPER('%" ).append(nmAgenteCausador.trim().replaceAll("'", "''")).append("%') )") ;
		}
		if ( ( nuAgenteCausador != null ) && !( nuAgenteCausador.trim().equals("") ) ){
			if ( concatenou ){
				whereClause.append( " AND " );				
			} else {
				whereClause.append( " WHERE " );
				concatenou = true;
			}
			whereClause.append( " ( UPPER( NU_AGENTE_CAUSADOR) LIKE UPPER('%" ).append(nuAgenteCausador.trim().replaceAll("'", "''")).append("%') )") ;
		}
		// If the filter has its own non-blank where or order-by clause, the built fragment of that
		// kind is replaced with an empty string. A null filter is swapped for a new
		// DatabaseFilter, so the database control never receives null.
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

		return dBAgenteCausador.getListaAgenteCausador( whereClause.toString(), orderByClause, filter ) ;
	}

}
