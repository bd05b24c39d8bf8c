/*
 * Sublocation control: updates, deletes and single reads go straight to the EJB session. List
 * queries build SQL WHERE and ORDER BY fragments for DBSublocal. The per-location list fills each
 * sublocation with the location read through jcsLocal.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.jcx.DBSublocal;
import renvovex.da.gsm.jcx.EJBSublocalSession;

import javax.sql.RowSet;

public class JCSSublocalImpl implements JCSSublocal, ControlSource {

    static final long serialVersionUID = 1L;
    /**
     * Used only by obterListaSublocalPorLocalVO, to read the full location attached to each
     * returned sublocation.
     */
    JCSLocal jcsLocal;
    
    DBSublocal dBSublocal;
    EJBSublocalSession eJBSublocalSession;
    
    public SublocalVO atualizarSublocal( SublocalVO sublocalVO )
    	throws Exception 
    {
		return eJBSublocalSession.atualizarSublocal( sublocalVO );
    }

	public void eliminarSublocal(SublocalVO sublocalVO) 
		throws Exception 
    {
		eJBSublocalSession.eliminarSublocal( sublocalVO );
		
	}

	public SublocalVO obterSublocal(SublocalVO sublocalVO) 
		throws Exception 
    {
		return eJBSublocalSession.obterSublocal( sublocalVO );
	}

    /**
     * Monta a consulta de sublocais filtrando por local e nome.
     * A cláusula WHERE montada sempre termina em WHERE ou AND; se o filtro
     * informado já trouxer cláusulas próprias, as padrão são descartadas.
     */
    public RowSet obterListaSublocal( final String  nmSublocal,
    								  final LocalVO localVOFiltro,
    								  DatabaseFilter  filter )
    	throws Exception 
    {
        String orderByClause = " ORDER BY CD_SUBLOCAL";
        StringBuffer whereClause = new StringBuffer();
        boolean concatenou = false;
        
        // A location code of zero or below counts as no location, so no SL.CD_LOCAL condition is
        // added.
        if ( localVOFiltro != null && localVOFiltro.getCd_localizacao() > 0 )
        {
        	whereClause.append( " WHERE SL.CD_LOCAL = " ).append( localVOFiltro.getCd_localizacao() );
        	concatenou = true;
        }
        
        if (nmSublocal != null && !nmSublocal.trim().equals("")) 
        {
            if ( concatenou )
            {
            	whereClause.append( " AND " );
            }
            else
            {
            	whereClause.append( " WHERE " );
            	concatenou = true;
            }
            
            // Single quotes are doubled, SQL's escape for a quote inside a literal; e.g. location
            // 5 and name " O'Neil " give " WHERE SL.CD_LOCAL = 5 AND  (UPPER( NM_SUBLOCAL) LIKE
            // UPPER('%O''Neil%') )".
            whereClause.append( " (UPPER( NM_SUBLOCAL) LIKE UPPER('%" )
                       .append( nmSublocal.trim().replaceAll( "'", "''" ) ).append( "%') )" );            
        }

        // The trailing keyword is added even when no condition was written, so a missing location
        // and a blank name leave just " WHERE ".
        if ( concatenou )
        {
            whereClause.append(" AND ");
        }
        else 
        {
        	whereClause.append(" WHERE ");
        }        

        if (filter != null) 
        {
            // The location and name conditions are dropped; the filter's own WHERE comes first and
            // " AND " joins the statement's condition to it.
            if ((filter.getWhereClause() != null) && !filter.getWhereClause().toString().trim().equals("")) 
            {
                whereClause = new StringBuffer(" AND ");
            }
            if ((filter.getOrderByClause() != null) && !filter.getOrderByClause().toString().trim().equals("")) 
            {
                // An empty order clause lets the filter's own ordering apply instead of
                // CD_SUBLOCAL.
                orderByClause = "";
            }            
        }
        else 
        {
            // A null filter is replaced by an empty one, so DBSublocal never receives null.
            filter = new DatabaseFilter();
        }

		return dBSublocal.getListaSublocal( whereClause.toString(),
																			 orderByClause,
																			 filter);		
    }

    public SublocalVO[] obterListaSublocalPorLocalVO( final LocalVO localVO )
    	throws Exception
    {	
    	final SublocalVO[] listaSublocalVO = dBSublocal.getListaSublocalPorLocalVO( localVO );
    	
		// The location is read once, even when the list is empty, and that same LocalVO instance
		// is set on every element.
		final LocalVO localLido = jcsLocal.obterLocal( localVO );
    	
    	// Both branches return the same array, so an empty array comes back unchanged.
    	if( listaSublocalVO.length > 0 )
    	{
			for(int i=0; listaSublocalVO.length > i; i++)
			{
				listaSublocalVO[i].setLocal(localLido);
			}
		
			return listaSublocalVO;
    	}	
		
		return listaSublocalVO;
	}
    
}
