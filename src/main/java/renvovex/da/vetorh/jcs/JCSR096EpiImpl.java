/*
 * Serves EPI catalogue data: single lookups go to the EJBR096EpiSession control, while list
 * queries build SQL text for the DBR096Epi database control. obterListaR096Epi turns its search
 * arguments into a WHERE fragment and a default order. A non-blank where or order clause in the
 * caller's DatabaseFilter then replaces them, because the statement splices both sets in sequence.
 * iniDetalhe returns the whole catalogue in a map.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcx.DBR096Epi;
import renvovex.da.vetorh.jcx.EJBR096EpiSession;

import java.util.HashMap;
import java.util.Map;

import javax.sql.RowSet;

public class JCSR096EpiImpl implements JCSR096Epi, ControlSource {
    
    static final long serialVersionUID = 1L;
    DBR096Epi dBR096Epi;
    EJBR096EpiSession eJBR096EpiSession;
    
    public R096EpiVO obterR096Epi(R096EpiVO epiVO) throws Exception {
        return this.eJBR096EpiSession.obterR096Epi(epiVO);
    }
    
    /**
     * Example: codepi 10, desepi "O'X", sMargem "ME" and a null filter give " WHERE CODEPI >= 10
     * AND  ( UPPER( DESEPI) LIKE UPPER('%O''X%') ) AND  CODEPI < 50000000 ", ordered by CODEPI.
     */
    public RowSet obterListaR096Epi(long codepi, String desepi, String sMargem, DatabaseFilter filter)
            throws Exception {
        
        String orderByClause = " ORDER BY CODEPI ";
        
        StringBuffer whereClause = new StringBuffer();
        
        boolean bConcatenou = false;
        
        // Zero or a negative code adds no condition; a positive code is a lower bound, not an
        // exact match.
        if (codepi > 0) {
            whereClause.append(" WHERE ").append("CODEPI >= ").append(codepi);
            bConcatenou = true;
        }
        
        if (desepi != null && !desepi.trim().equals("")) {
            if (bConcatenou)
                whereClause.append(" AND ");
            else {
                whereClause.append(" WHERE ");
                bConcatenou = true;
            }
            
            // Aspas simples duplicadas para não quebrar o literal SQL
            whereClause.append(" ( UPPER( DESEPI) LIKE UPPER('%").append(desepi.trim().replace("'", "''"))
                    .append("%') )");
        }
        
        if (sMargem != null && !sMargem.trim().equals("")) {
            if (bConcatenou)
                whereClause.append(" AND ");
            else {
                whereClause.append(" WHERE ");
                bConcatenou = true;
            }
            
            // Only the exact, case-sensitive value ME selects codes below the limit; any other
            // non-blank value selects the rest.
            if (sMargem.equals("ME"))
                whereClause.append(" CODEPI < 50000000 ");
            else
                whereClause.append(" CODEPI >= 50000000 ");
        }
        
        if (filter != null) {
            // A non-blank filter where clause discards every condition built above, so the
            // filter's clause becomes the only condition text.
            if (filter != null && filter.getWhereClause() != null
                    && !filter.getWhereClause().toString().trim().equals(""))
                whereClause = new StringBuffer();
            
            if (filter != null && filter.getOrderByClause() != null
                    && !filter.getOrderByClause().toString().trim().equals(""))
                orderByClause = "";
        } else {
            // The statement reads filter.whereClause and filter.orderByClause, so an empty filter
            // is passed instead of null.
            filter = new DatabaseFilter();
        }
        
        return this.dBR096Epi.getListaR096Epi(filter, whereClause.toString(), orderByClause);
    }
    
    public Map iniDetalhe() throws Exception {
        
        Map hashMap = new HashMap();
        DatabaseFilter filter = new DatabaseFilter();
        
        // Empty clauses and a fresh filter select every R096EPI row.
        R096EpiVO[] listaR096Epi = this.dBR096Epi.getListaR096EpiVO(filter, "",
                "");
        
        hashMap.put("listaR096Epi", listaR096Epi);
        
        return hashMap;
    }
}
