package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.vetorh.R096EpiVO;

import javax.sql.RowSet;

/**
 * Database Control de operacoes para a tabela R096Epi
 */
public interface DBR096Epi extends DatabaseControl, ControlExtension {

    /**
     * getListaR096Epi and getListaR096EpiVO take the filter first, then the where and order-by
     * clauses. JCSR096EpiImpl passes its built clauses to the RowSet form and empty strings to the
     * array form.
     */
    static final long serialVersionUID = 1L;

    /**
     * Recupera um Rowset de uma tabela R096Epi do banco de dados, de acordo com
     * os parametros passados.
     * 
     * @param filter
     * @param whereClause
     * @param orderByClause
     * @return Objeto de ResultSet.
     */
    @SQL(statement = "SELECT CODEPI, DESEPI FROM R096EPI"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    RowSet getListaR096Epi(DatabaseFilter filter, String whereClause,
            String orderByClause);

    /**
     * Recupera os VO's de uma tabela R096Epi.
     * 
     * @param filter
     * @param whereClause
     * @param orderByClause
     * @return Array de objetos de R096EpiVO
     */
    @SQL(statement = "SELECT CODEPI, DESEPI FROM R096EPI"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    R096EpiVO[] getListaR096EpiVO(DatabaseFilter filter, String whereClause,
            String orderByClause);

    /**
     * Recupera uma lista do tipo ResultSet de acordo com a ficha CIAT
     * passada como parâmetro.
     * 
     * @param filter
     * @param w
     * @param o
     * @param vo
     * @return Objeto de ResultSet.
     */
    @SQL(statement = "SELECT c.CD_CIAT, c.NU_CIAT, r.CODEPI, r.DESEPI FROM GSM_CIAT c"
        + " JOIN GSM_CIAT_EPI_RECOMENDADO er ON er.CD_CIAT = c.CD_CIAT JOIN R096EPI r ON r.CODEPI = er.CODEPI"
        + " {sql: filter.whereClause} {sql: w} c.CD_CIAT = {vo.cd_ciat} {sql: o} {sql: filter.orderByClause}")
    RowSet getListaEpiRecomendadoPorCiat(DatabaseFilter filter, String w,
            String o, CiatVO vo);

    @SQL(statement = "SELECT CODEPI, DESEPI FROM R096EPI WHERE CODEPI = {vo.codEpi}")
    R096EpiVO obterR096Epi(R096EpiVO vo);
}
