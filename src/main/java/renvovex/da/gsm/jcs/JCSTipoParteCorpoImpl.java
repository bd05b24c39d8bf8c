/*
 * Implements JCSTipoParteCorpo. Reads, updates, deletes and link changes are forwarded to the EJB
 * session. The two RowSet listings build SQL fragments: one over type names for DBTipoParteCorpo,
 * and one joining R086LLE rows to types for DBR086Lle.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.gsm.jcx.DBTipoParteCorpo;
import renvovex.da.gsm.jcx.EJBTipoParteCorpoSession;
import renvovex.da.vetorh.R086LleVO;
import renvovex.da.vetorh.jcx.DBR086Lle;

import javax.sql.RowSet;

public class JCSTipoParteCorpoImpl implements JCSTipoParteCorpo, ControlSource {
    
    static final long serialVersionUID = 1L;

    DBTipoParteCorpo dBTipoParteCorpo;
	

	EJBTipoParteCorpoSession ejbTipoParteCorpoSession;
	
	/**
	 * Serves both R086Lle listings: the RowSet one with built clauses and the array one by VO.
	 */
	DBR086Lle dBR086Lle;
   
   
    

	public TipoParteCorpoVO obterTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) 
		throws Exception 
    {
		return ejbTipoParteCorpoSession.obterTipoParteCorpo( tipoParteCorpoVO );
	}


	public void eliminarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) 
		throws Exception 
    {
		ejbTipoParteCorpoSession.eliminarTipoParteCorpo( tipoParteCorpoVO );
		
	}


	public TipoParteCorpoVO atualizarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) 
		throws Exception 
    {
		return ejbTipoParteCorpoSession.atualizarTipoParteCorpo( tipoParteCorpoVO );
	}


    public RowSet obterListaTipoParteCorpo( final String  nm_tp_parte_corpo,
										    DatabaseFilter filter) 
    {
		
		String orderByClause = " ORDER BY CD_TP_PARTE_CORPO ";
	    StringBuffer whereClause = new StringBuffer();
	   	
	  	// A null or blank name leaves the fragment empty; otherwise the trimmed name, with single
	  	// quotes doubled, goes into a case-insensitive substring match.
	  	if ( ( nm_tp_parte_corpo != null ) && ( ! nm_tp_parte_corpo.trim().equals( "" ) ) ) 
		{
		   whereClause.append( " WHERE " );
		   whereClause.append( " ( UPPER( NM_TP_PARTE_CORPO) LIKE UPPER('%" )
		   			  .append( nm_tp_parte_corpo.trim().replaceAll( "'", "''" ) )
		   			  .append( "%') )" );
	   }
	   
	   if ( filter != null ) {
		   if ( ( filter.getWhereClause() != null ) && ( ! filter.getWhereClause().toString().trim().equals( "" ) ) ) 
		   {
			   whereClause = new StringBuffer();
		   }
		   if ( ( filter.getOrderByClause() != null ) && ( ! filter.getOrderByClause().toString().trim().equals( "" ) ) ) {
			   orderByClause = "";
		   }
	   } 
	   else 
	   {
		   filter = new DatabaseFilter();
	   }

	   	// DBTipoParteCorpo takes the filter first and then the WHERE and ORDER BY fragments, an
	   	// argument order unlike the other listings here.
	   	return dBTipoParteCorpo.getListaTipoParteCorpo( 	filter,
																			  	whereClause.toString(),
																			  	orderByClause );		
    }

	public TipoParteCorpoVO addTipoParteCorpoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO )
		throws Exception
	{
		return ejbTipoParteCorpoSession
				.addTipoParteCorpoParteCorpo(tipoParteCorpoVO, r086lleVO);
	}
	
	
	public void delTipoParteCorpoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO ) 
		throws Exception 
	{
		// Link removal is delegated to the session method delTipoParteCorpo with the same two
		// arguments.
		ejbTipoParteCorpoSession
		.delTipoParteCorpo( tipoParteCorpoVO, r086lleVO );
	}
	
	
	/**
	 * Monta as cláusulas da consulta sobre R086LLE (R), a ligação (RP) e o tipo (P)
	 * e a executa em DBR086Lle.
	 */
	public RowSet obterListaParteCorpoPorTipoParteCorpo(final TipoParteCorpoVO tipoParteCorpoVO,
														DatabaseFilter filter)
	{
		String orderByClause = " ORDER BY CODLLE";
		StringBuffer whereClause = new StringBuffer();

		// These join conditions are always sent unless the filter supplies its own WHERE clause.
		whereClause.append( " WHERE R.CODLLE = RP.CODLLE" );
		whereClause.append( " AND RP.CD_TP_PARTE_CORPO = P.CD_TP_PARTE_CORPO" );

		// Example: code 3 appends " AND P.CD_TP_PARTE_CORPO = 3"; a null VO or a code of zero or
		// below lists rows linked to any type.
		if( tipoParteCorpoVO != null && tipoParteCorpoVO.getCd_tp_parte_corpo() > 0 )
		{
			whereClause.append( " AND P.CD_TP_PARTE_CORPO = " ).append( tipoParteCorpoVO.getCd_tp_parte_corpo() );
		}

		if( filter != null )
		{
			if( ( filter.getWhereClause() != null )
				&& ( ! filter.getWhereClause().toString().trim().equals( "" ) ) )
			{
				// A filter with its own WHERE clause drops the join conditions as well as the type
				// condition, leaving an empty fragment.
				whereClause = new StringBuffer();
			}
			if( ( filter.getOrderByClause() != null )
				&& ( ! filter.getOrderByClause().toString().trim().equals( "" ) ) )
			{
				orderByClause = "";
			}
		}
		else
		{
			// A null filter is replaced by an empty DatabaseFilter before the query runs.
			filter = new DatabaseFilter();
		}

		return dBR086Lle.getListaR086LlePorTipoParteCorpo( whereClause.toString(), orderByClause, filter );
	}
		
		
	public R086LleVO[] obterListaParteCorpoPorTipoParteCorpoVO( TipoParteCorpoVO tipoParteCorpoVO )
	{
		// No clause is built here; the VO goes straight to DBR086Lle and its array is returned as
		// is.
		return dBR086Lle.getListaR086LleVOPorTipoParteCorpo( tipoParteCorpoVO );
	}
	
}
