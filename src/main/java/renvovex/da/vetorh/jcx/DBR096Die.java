package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;

import javax.sql.RowSet;

/**
 * Database Control de operações para a tabela R096Die
 */
public interface DBR096Die extends DatabaseControl, ControlExtension {
    /**
     * The two methods below take the same three arguments in opposite orders. The where and
     * order-by clauses are both Strings, so passing them swapped still compiles.
     */
    static final long serialVersionUID = 1L;

    /**
     * Recupera a lista de Epi's utilizado de acordo ficha CIAT do trabalhador
     * 
     * @param whereClause
     * @param orderByClause
     * @param filter
     * @return RowSet
     */
    @SQL(statement = "SELECT eu.CD_CIAT, r.CODEPI, r.DESEPI FROM R096EPI r, GSM_CIAT_EPI_UTILIZADO eu"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    RowSet getListaEpiUtilizadoPorCiat(String whereClause, String orderByClause,
            DatabaseFilter filter);

    /**
     * Recupera a lista de Epi's utilizados de acordo a ficha CIAT do
     * trabalhador
     * 
     * @param filter
     * @param whereClause
     * @param orderByClause
     * The where clause ends open (" WHERE " or "... AND "); the statement adds the join of the
     * EPI handed out (d) to the catalogue (r) there. A filter's own where clause and the order
     * apply to the rows this gives (NUMEMP, NUMCAD, CODEPI, DESEPI, DATENT under the alias r).
     * 
     * @return RowSet
     */
    @SQL(statement = "SELECT * FROM (SELECT d.NUMEMP, d.NUMCAD, r.CODEPI, r.DESEPI, d.DATENT"
        + " FROM R096DIE d, R096EPI r {sql: whereClause} d.CODEPI = r.CODEPI) r"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    RowSet getListaEpiUtilizado(DatabaseFilter filter,
            String whereClause, String orderByClause);

    /**
     * One EPI handed out, by collaborator (company and registration), EPI and day.
     */
    @SQL(statement = "SELECT d.CODEPI, r.DESEPI, d.DATENT FROM R096DIE d, R096EPI r WHERE r.CODEPI = d.CODEPI"
        + " AND d.NUMEMP = {vo.colaborador.empresa.cd_empresa} AND d.NUMCAD = {vo.colaborador.nu_matricula}"
        + " AND d.CODEPI = {vo.codEpi} AND d.DATENT = {vo.datEnt}")
    R096DieVO obterR096Die(R096DieVO vo);

    /**
     * The EPI handed out to a collaborator, by day and EPI.
     */
    @SQL(statement = "SELECT d.CODEPI, r.DESEPI, d.DATENT FROM R096DIE d, R096EPI r WHERE r.CODEPI = d.CODEPI"
        + " AND d.NUMEMP = {colaborador.empresa.cd_empresa} AND d.NUMCAD = {colaborador.nu_matricula}"
        + " ORDER BY d.DATENT, d.CODEPI")
    R096DieVO[] obterListaR096DiePorColaborador(ColaboradorVO colaborador);

}
