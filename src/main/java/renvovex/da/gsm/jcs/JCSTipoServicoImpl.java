/*
 * Implements JCSTipoServico. Update, read and delete go directly to the EJB session. The listing
 * builds a WHERE fragment from a minimum code and a name, plus an ORDER BY clause, and passes them
 * with the filter to DBTipoServico.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoServicoVO;
import renvovex.da.gsm.jcx.DBTipoServico;
import renvovex.da.gsm.jcx.EJBTipoServicoSession;

import javax.sql.RowSet;

public class JCSTipoServicoImpl implements JCSTipoServico, ControlSource {
    
    static final long serialVersionUID = 1L;

    DBTipoServico dBTipoServico;
    

	/**
	 * Target of every single-record operation; the listing uses only dBTipoServico.
	 */
	EJBTipoServicoSession eJBTipoServicoSession;
    
    
    /**
    * @see renvovex.da.gsm.jcs.JCSTipoServico#atualizarTipoServico( renvovex.da.gsm.geral.TipoServicoVO )     
    */        
    public TipoServicoVO atualizarTipoServico(final TipoServicoVO tipoServicoVO)
        throws Exception 
    {
        
		return eJBTipoServicoSession.atualizarTipoServico( tipoServicoVO );
    }

    /**
    * @see renvovex.da.gsm.jcs.JCSTipoServico#obterTipoServico( renvovex.da.gsm.geral.TipoServicoVO )     
    */     
    public TipoServicoVO obterTipoServico(final TipoServicoVO tipoServicoVO)
        throws Exception 
    {
        
        return eJBTipoServicoSession.obterTipoServico( tipoServicoVO );
    }
    
    /**
    * @see renvovex.da.gsm.jcs.JCSTipoServico#eliminarTipoServico( renvovex.da.gsm.geral.TipoServicoVO )     
    */     
    public void eliminarTipoServico(final TipoServicoVO tipoServicoVO)
        throws Exception 
    {
        
        eJBTipoServicoSession.eliminarTipoServico( tipoServicoVO );
    }

	/**
	 * @see renvovex.da.gsm.jcs.JCSTipoServico#obterListaTipoServico(long, java.lang.String, com.bea.control.DatabaseFilter)
	 */
    public RowSet obterListaTipoServico( final long cdTpServico,
                                         final String nm_tp_servico,
										 DatabaseFilter filter ) 
		throws Exception 
	{	
	    String orderByClause = "ORDER BY CD_TP_SERVICO";
	    boolean concatenou = false;
	    StringBuffer whereClause = new StringBuffer();
	   	
	   	// The code is a lower bound, not an exact match; zero or below adds no code condition.
	   	if( cdTpServico > 0 )
	   	{
	   		whereClause.append( " WHERE " ).append( "CD_TP_SERVICO >= " ).append( cdTpServico );
	   		concatenou = true;
	   	}
	   	
	    if ((nm_tp_servico != null) && !nm_tp_servico.trim().equals("")) {
	        
	        if (concatenou) {
	            whereClause.append(" AND ");
	        }
	        else {
	            whereClause.append(" WHERE ");
	        }
	        
	        // Example: code 4 and name "abc" give " WHERE CD_TP_SERVICO >= 4 AND  ( UPPER(
	        // NM_TP_SERVICO) LIKE UPPER('%abc%') )"; a blank name adds nothing, and single quotes
	        // are doubled.
	        whereClause.append(" ( UPPER( NM_TP_SERVICO) LIKE UPPER('%")
	        					.append(nm_tp_servico.trim().replaceAll("'", "''"))
								.append("%') )");
	    }
	   
	    if (filter != null) {
	        if ((filter.getWhereClause() != null) && !filter.getWhereClause().toString().trim().equals("")) {                
	            // A filter with its own WHERE clause discards both the code and name conditions,
	            // leaving an empty fragment.
	            whereClause = new StringBuffer();
	        }
	        if ((filter.getOrderByClause() != null) && !filter.getOrderByClause().toString().trim().equals("")) {
	            // The filter's own ordering then replaces ORDER BY CD_TP_SERVICO.
	            orderByClause = "";
	        }        
	    }
	    else {
	        // A null filter becomes an empty DatabaseFilter, so DBTipoServico always receives one.
	        filter = new DatabaseFilter();
	    }
	     	    
	    
		return dBTipoServico.getListaTipoServico( whereClause.toString(),	
												 orderByClause,
												 filter );	

	}
  
}
