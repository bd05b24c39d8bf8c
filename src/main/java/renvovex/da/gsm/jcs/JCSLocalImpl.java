/*
 * Implements JCSLocal. Reads, updates and deletes of one LocalVO go straight to eJBLocalSession.
 * obterListaLocal builds a SQL where fragment and an ordering for dBLocal.getListaLocal.
 * obterListaLocalPorAreaLocalVO joins the locals from dBLocal with the area reloaded through
 * jcsAreaLocal. No field is assigned in this class, so all three must be set before any call.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.DatabaseFilter;

public class JCSLocalImpl implements JCSLocal, com.bea.control.ControlSource {

    static final long serialVersionUID = 1L;

    /**
     * @audit Relacao num para um.
     * @link aggregation
     * #[regen=yes]
     */
    renvovex.da.gsm.jcs.JCSAreaLocal jcsAreaLocal;

    /**
     * @audit Relacao num para um.
     * @link aggregation
     * #[regen=yes]
     */
    renvovex.da.gsm.jcx.DBLocal dBLocal;

    /**
     * @audit Relacao num para um.
     * @link aggregation
     * #[regen=yes]
     */
    renvovex.da.gsm.jcx.EJBLocalSession eJBLocalSession;

    public renvovex.da.gsm.geral.LocalVO atualizarLocal(renvovex.da.gsm.geral.LocalVO localVO) throws Exception {
        return eJBLocalSession.atualizarLocal(localVO);
    }

    public void eliminarLocal(renvovex.da.gsm.geral.LocalVO localVOChave) throws java.lang.Exception {
        eJBLocalSession.eliminarLocal(localVOChave);
    }

    public renvovex.da.gsm.geral.LocalVO obterLocal(renvovex.da.gsm.geral.LocalVO localVOChave) throws java.lang.Exception {
        return eJBLocalSession.obterLocal(localVOChave);
    }

    public javax.sql.RowSet obterListaLocal(java.lang.String nmLocal, renvovex.da.gsm.geral.AreaLocalVO areaLocalVOFiltro, com.bea.control.DatabaseFilter filtro) throws Exception {
        String stOrderBy = " ORDER BY CD_LOCAL";
        StringBuffer whereClause = new StringBuffer();
        boolean primeiroAnd = false;

        // For area code 5 and name " sala " the clause becomes " WHERE L.CD_AREA_LOCAL = 5 AND
        // (UPPER( NM_LOCAL) LIKE UPPER('%sala%') ) AND ". A null area or a non-positive code adds
        // no condition, and neither does a null or blank name.
        if (areaLocalVOFiltro != null && areaLocalVOFiltro.getCd_localizacao() > 0) {
            primeiroAnd = true;
            whereClause.append(" WHERE L.CD_AREA_LOCAL = ").append(areaLocalVOFiltro.getCd_localizacao());
        }
        if (nmLocal != null && !(nmLocal.trim()).equals("")) {

            if (primeiroAnd) {
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
                primeiroAnd = true;
            }
            // aspas simples duplicadas para o literal SQL
            whereClause.append(" (UPPER( NM_LOCAL) LIKE UPPER('%").append(nmLocal.trim().replaceAll("'", "''")).append("%') )");
        }

        // The clause always ends with a bare connector: WHERE when no condition was added, AND
        // otherwise.
        if (primeiroAnd) {
            whereClause.append(" AND ");
        } else {
            whereClause.append(" WHERE ");
        }

        if (filtro != null) {

            if (filtro.getWhereClause() != null && !filtro.getWhereClause().toString().trim().equals("")) {
                // When the filter carries its own where clause, the area and name conditions built
                // above are dropped and only " AND " is passed on.
                whereClause = new StringBuffer(" AND ");
            }

            if (filtro.getOrderByClause() != null && !filtro.getOrderByClause().toString().trim().equals("")) {
                stOrderBy = "";
            }

        } else {
            // A null filter becomes an empty DatabaseFilter, so getListaLocal never receives null.
            filtro = new DatabaseFilter();
        }

        return dBLocal.getListaLocal(whereClause.toString(), stOrderBy, filtro);
    }

    public renvovex.da.gsm.geral.LocalVO[] obterListaLocalPorAreaLocalVO(renvovex.da.gsm.geral.AreaLocalVO areaLocalVO) throws java.lang.Exception {
        renvovex.da.gsm.geral.LocalVO[] listaLocalVO = dBLocal.obterListaLocalPorAreaLocalVO(areaLocalVO);

        // Reloads the area only after the list has been fetched with the caller's key, then sets
        // that one AreaLocalVO instance on every element; an empty array comes back unchanged.
        areaLocalVO = jcsAreaLocal.obterAreaLocal(areaLocalVO);

        if (listaLocalVO.length > 0) {
            for (int x = 0; listaLocalVO.length > x; x++) {
                listaLocalVO[x].setAreaLocal(areaLocalVO);
            }
            return listaLocalVO;
        } else {
            return listaLocalVO;
        }
    }
    
}
