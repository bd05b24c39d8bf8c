/*
 * Implements JCSSituacaoGeradora. Single-record operations go straight to
 * eJBSituacaoGeradoraSession. obterListaSituacaoGeradora builds a SQL where fragment and a default
 * ordering from its arguments and passes them, with the filter, to
 * dBSituacaoGeradora.getListaSituacaoGeradora. Neither field is assigned in this class, so both
 * must be set before any method is called.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.DatabaseFilter;

public class JCSSituacaoGeradoraImpl implements JCSSituacaoGeradora, com.bea.control.ControlSource {

    static final long serialVersionUID = 1L;

    /**
     * @audit Relacao num para um.
     * @link aggregation 
     * #[regen=yes]
     */
    renvovex.da.gsm.jcx.DBSituacaoGeradora dBSituacaoGeradora;

    /**
     * @audit Relacao num para um.
     * @link aggregation 
     * #[regen=yes]
     */
    renvovex.da.gsm.jcx.EJBSituacaoGeradoraSession eJBSituacaoGeradoraSession;

    public renvovex.da.gsm.ciat.SituacaoGeradoraVO atualizarSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVO) throws Exception {
        return eJBSituacaoGeradoraSession.atualizarSituacaoGeradora(situacaoGeradoraVO);

    }

    public void eliminarSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVOChave) throws Exception {
        eJBSituacaoGeradoraSession.eliminarSituacaoGeradora(situacaoGeradoraVOChave);
    }

    public renvovex.da.gsm.ciat.SituacaoGeradoraVO obterSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVOChave) throws Exception {
        return eJBSituacaoGeradoraSession.obterSituacaoGeradora(situacaoGeradoraVOChave);
    }

    public javax.sql.RowSet obterListaSituacaoGeradora(long cdSituacaoGeradora, java.lang.String nmSituacaoGeradora, java.lang.String nuSituacaoGeradora, com.bea.control.DatabaseFilter filtro) throws Exception {
        String stOrderBy = " ORDER BY CD_SITUACAO_GERADORA ";
        StringBuffer whereClause = new StringBuffer();
        boolean primeiroAnd = false;

        // Matches every code at or above the given one, not only that code; zero or a negative
        // value adds no condition.
        if (cdSituacaoGeradora > 0) {
            whereClause.append(" WHERE ").append("CD_SITUACAO_GERADORA >= ").append(cdSituacaoGeradora);
            primeiroAnd = true;
        }

        if (nmSituacaoGeradora != null && !nmSituacaoGeradora.trim().equals("")) {

            // Whichever condition comes first opens with WHERE and each later one with AND, so no
            // connector is left at the end of the clause.
            if (primeiroAnd) {
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
                primeiroAnd = true;
            }
            // aspas simples duplicadas para o literal SQL
            whereClause.append(" ( UPPER( NM_SITUACAO_GERADORA) LIKE UPPER('%").append(nmSituacaoGeradora.trim().replaceAll("'", "''")).append("%') )");

        }

        // For code 10, no name and number "A-1", the clause becomes " WHERE CD_SITUACAO_GERADORA
        // >= 10 AND  ( UPPER( NU_SITUACAO_GERADORA) LIKE UPPER('%A-1%') )".
        if (nuSituacaoGeradora != null && !nuSituacaoGeradora.trim().equals("")) {

            if (primeiroAnd) {
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
                primeiroAnd = true;
            }
            whereClause.append(" ( UPPER( NU_SITUACAO_GERADORA) LIKE UPPER('%").append(nuSituacaoGeradora.trim().replaceAll("'", "''")).append("%') )");
        }

        if (filtro != null) {

            if (filtro.getWhereClause() != null && !filtro.getWhereClause().toString().trim().equals("")) {
                // A filter with its own where clause discards every condition built above and
                // leaves an empty fragment.
                whereClause = new StringBuffer();
            }

            // The default ordering by CD_SITUACAO_GERADORA is blanked when the filter carries an
            // order-by clause.
            if (filtro.getOrderByClause() != null && !filtro.getOrderByClause().toString().trim().equals("")) {
                stOrderBy = "";
            }

        } else {
            // A null filter is replaced by an empty DatabaseFilter, so the database control never
            // receives null.
            filtro = new DatabaseFilter();
        }

        return dBSituacaoGeradora.getListaSituacaoGeradora(whereClause.toString(), stOrderBy, filtro);
    }
}
