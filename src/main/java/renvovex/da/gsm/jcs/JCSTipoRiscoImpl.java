/*
 * Implements JCSTipoRisco. Update, read and delete go directly to the EJB session. The listing
 * builds a WHERE fragment from a minimum code and a name, plus an ORDER BY clause, and hands them
 * with the filter to DBTipoRisco.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoRiscoVO;
import renvovex.da.gsm.jcx.DBTipoRisco;
import renvovex.da.gsm.jcx.EJBTipoRiscoSession;

import javax.sql.RowSet;

public class JCSTipoRiscoImpl implements JCSTipoRisco, ControlSource {
    
    static final long serialVersionUID = 1L;

    /**
     * Target of every single-record operation; the listing uses only dBTipoRisco.
     */
    EJBTipoRiscoSession eJBTipoRiscoSession;
    
    
    DBTipoRisco dBTipoRisco;
   
    
  
    /**
    * @see renvovex.da.gsm.jcs.JCSTipoRisco#atualizarTipoRisco( renvovex.da.gsm.geral.TipoRiscoVO )     
    */        
    public TipoRiscoVO atualizarTipoRisco(final TipoRiscoVO tipoRiscoVO)
        throws Exception 
    {
        
        return eJBTipoRiscoSession.atualizarTipoRisco( tipoRiscoVO );
    }

    /**
    * @see renvovex.da.gsm.jcs.JCSTipoRisco#obterTipoRisco( renvovex.da.gsm.geral.TipoRiscoVO )     
    */ 
    public TipoRiscoVO obterTipoRisco(final TipoRiscoVO tipoRiscoVO)
        throws Exception 
    {
        
        return eJBTipoRiscoSession.obterTipoRisco( tipoRiscoVO );
    }

    /**
    * @see renvovex.da.gsm.jcs.JCSTipoRisco#eliminarTipoRisco( renvovex.da.gsm.geral.TipoRiscoVO )     
    */     
    public void eliminarTipoRisco(final TipoRiscoVO tipoRiscoVO)
        throws Exception 
    {
        eJBTipoRiscoSession.eliminarTipoRisco( tipoRiscoVO );
        
    }
    
	/**
	 * @see renvovex.da.gsm.jcs.JCSTipoRisco#obterListaTipoRisco(long, java.lang.String, com.bea.control.DatabaseFilter)
	 */
    public RowSet obterListaTipoRisco( final long cd_tp_risco,  
			                           final String nm_tp_risco,
									   DatabaseFilter filter ) 
		throws Exception 
	{		

	    String orderByClause = "ORDER BY CD_TP_RISCO";
	    boolean concatenou = false;
	    StringBuffer whereClause = new StringBuffer();
	   	
	   	// The code acts as a lower bound, not an exact match; zero or a negative value adds no
	   	// code condition.
	   	if( cd_tp_risco > 0L )
	   	{
	   		whereClause.append( " WHERE " ).append( "CD_TP_RISCO >= " ).append( cd_tp_risco );
	   		concatenou = true;
	   	}
	   	
	    if ((nm_tp_risco != null) && !nm_tp_risco.trim().equals("")) 
	    {	        
	        if (concatenou) 
	        {
	            whereClause.append( " AND " );
	        }
	        else 
	        {
	            whereClause.append( " WHERE " );	     
	        }
	        
	        // Example: code 10 and name "abc" give " WHERE CD_TP_RISCO >= 10 AND  ( UPPER(
	        // NM_TP_RISCO) LIKE UPPER('%abc%') )"; single quotes in the name are doubled.
	        whereClause.append( " ( UPPER( NM_TP_RISCO) LIKE UPPER('%" )
	        		       .append( nm_tp_risco.trim().replaceAll( "'", "''" ) )
					       .append( "%') )" );
			
	    }
	   
	    if (filter != null) 
	    {
	        if ( ( filter.getWhereClause() != null ) && ( ! filter.getWhereClause().toString().trim().equals( "" ) ) ) 
	        {
	            // A filter with its own WHERE clause discards both the code and name conditions.
	            whereClause = new StringBuffer();
	        }
	        if ( ( filter.getOrderByClause() != null ) && ( ! filter.getOrderByClause().toString().trim().equals( "" ) ) ) 
	        {
	            // The filter's ordering then replaces ORDER BY CD_TP_RISCO.
	            orderByClause = "";	 
	        }        
	    }
	    else {
	        // A null filter becomes an empty DatabaseFilter, so DBTipoRisco always receives one.
	        filter = new DatabaseFilter();
	    }
	       
	    
		return dBTipoRisco.getListaTipoRisco( whereClause.toString(),	
				   							  orderByClause,
				   							  filter );
		
	}
  
}
