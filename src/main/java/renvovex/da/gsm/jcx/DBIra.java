/*
 * Declares the SQL for IRA forms in GSM_IRA. A form gets its key from obterProximoCdIra and its
 * number within the year from obterProximoNuSequencialIra, and inserirIra receives the year and
 * that number as arguments. alterarIra then changes the other columns, while the situation changes
 * only through alterarSituacaoIra. obterIra and obterIraPorNuIra return the value object, and
 * obterChavesIra returns the stored situation and people codes as a RowSet.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

public interface DBIra extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /** The columns of GSM_IRA, unqualified (the lists name the table GSM_IRA, the CIPA list A). */
    static final String COLUNAS = "CD_IRA, NU_IRA, DT_IRA, FL_STATUS, NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR,"
        + " NU_MATRICULA_RELATOR, CD_EMPRESA_RELATOR, CD_AREA_LOCAL, CD_LOCAL, CD_SUBLOCAL, CD_TIPO_RISCO,"
        + " CD_PROBABILIDADE_OCORRENCIA, CD_GRAU_OCORRENCIA, CD_FACILIDADE_IMPLANTACAO, CD_CUSTO_IMPLANTACAO";

    /**
     * Year and sequence come back as ANO and NUMERO. whereClause, if given, carries its own WHERE
     * and precedes the filter's.
     */
    @SQL(statement = "SELECT " + COLUNAS + ", NU_ANO AS ANO, NU_SEQUENCIAL AS NUMERO FROM GSM_IRA"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaIra(String whereClause, String orderByClause, DatabaseFilter filter);

    /**
     * Returns only key, number, date and situation of the IRAs linked to the CIAT. whereClause
     * must be " WHERE ", or " AND " after the filter's WHERE.
     */
    @SQL(statement = "SELECT i.CD_IRA, i.NU_IRA, i.DT_IRA, i.FL_STATUS FROM GSM_IRA i JOIN GSM_CIAT_IRA ci ON ci.CD_IRA = i.CD_IRA"
        + " {sql: filter.whereClause} {sql: whereClause} ci.CD_CIAT = {ciat.cd_ciat} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaIraPorCiat(String whereClause, String orderByClause, DatabaseFilter filter, CiatVO ciat);

    /**
     * Same statement as getListaIra; any emitter condition arrives in whereClause or the filter.
     */
    @SQL(statement = "SELECT " + COLUNAS + ", NU_ANO AS ANO, NU_SEQUENCIAL AS NUMERO FROM GSM_IRA"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaIraPorEmissor(String whereClause, String orderByClause, DatabaseFilter filter);

    /** whereClause ends with an open " AND ": the numbered forms follow it. */
    @SQL(statement = "SELECT " + COLUNAS + ", NU_ANO AS ANO, NU_SEQUENCIAL AS NUMERO FROM GSM_IRA A"
        + " {sql: whereClause} A.NU_IRA IS NOT NULL {sql: orderByClause}")
    public RowSet getListaIraCipa(String whereClause, String orderByClause, DatabaseFilter filter);

    /**
     * Set the result on vo.cd_ira before inserirIra.
     */
    @SQL(statement = "SELECT SEQ_IRA.NEXTVAL FROM DUAL")
    long obterProximoCdIra();

    /** The next number of the year: each year's forms are numbered from 1. */
    @SQL(statement = "SELECT NVL(MAX(NU_SEQUENCIAL), 0) + 1 FROM GSM_IRA WHERE NU_ANO = {ano}")
    int obterProximoNuSequencialIra(int ano);

    /**
     * NU_IRA comes from vo.nu_ira, apart from the ano and sequencial arguments written to NU_ANO
     * and NU_SEQUENCIAL. FL_STATUS takes vo.situacao.cd_situacao. Example: with the year's forms
     * numbered up to 12, obterProximoNuSequencialIra returns 13, which is passed here as
     * sequencial.
     */
    @SQL(statement = "INSERT INTO GSM_IRA (CD_IRA, NU_IRA, NU_ANO, NU_SEQUENCIAL, DT_IRA, FL_STATUS,"
        + " NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR, NU_MATRICULA_RELATOR, CD_EMPRESA_RELATOR, CD_AREA_LOCAL,"
        + " CD_LOCAL, CD_SUBLOCAL, CD_TIPO_RISCO, CD_PROBABILIDADE_OCORRENCIA, CD_GRAU_OCORRENCIA,"
        + " CD_FACILIDADE_IMPLANTACAO, CD_CUSTO_IMPLANTACAO)"
        + " VALUES ({vo.cd_ira}, {vo.nu_ira}, {ano}, {sequencial}, {vo.dt_ira}, {vo.situacao.cd_situacao},"
        + " {vo.emissor.nu_matricula}, {vo.emissor.empresa.cd_empresa}, {vo.relator.nu_matricula},"
        + " {vo.relator.empresa.cd_empresa}, {vo.cd_area_local}, {vo.cd_local}, {vo.cd_sublocal}, {vo.cd_tipo_risco},"
        + " {vo.cd_probabilidade_ocorrencia}, {vo.cd_grau_ocorrencia}, {vo.cd_facilidade_implantacao},"
        + " {vo.cd_custo_implantacao})")
    void inserirIra(IraVO vo, int ano, int sequencial);

    /** Number and situation are not changed here. */
    @SQL(statement = "UPDATE GSM_IRA SET DT_IRA = {vo.dt_ira},"
        + " NU_MATRICULA_EMISSOR = {vo.emissor.nu_matricula}, CD_EMPRESA_EMISSOR = {vo.emissor.empresa.cd_empresa},"
        + " NU_MATRICULA_RELATOR = {vo.relator.nu_matricula}, CD_EMPRESA_RELATOR = {vo.relator.empresa.cd_empresa},"
        + " CD_AREA_LOCAL = {vo.cd_area_local}, CD_LOCAL = {vo.cd_local}, CD_SUBLOCAL = {vo.cd_sublocal},"
        + " CD_TIPO_RISCO = {vo.cd_tipo_risco}, CD_PROBABILIDADE_OCORRENCIA = {vo.cd_probabilidade_ocorrencia},"
        + " CD_GRAU_OCORRENCIA = {vo.cd_grau_ocorrencia}, CD_FACILIDADE_IMPLANTACAO = {vo.cd_facilidade_implantacao},"
        + " CD_CUSTO_IMPLANTACAO = {vo.cd_custo_implantacao} WHERE CD_IRA = {vo.cd_ira}")
    int alterarIra(IraVO vo);

    /**
     * Returns the number of rows updated, 0 for an unknown key.
     */
    @SQL(statement = "UPDATE GSM_IRA SET FL_STATUS = {vo.situacao.cd_situacao} WHERE CD_IRA = {vo.cd_ira}")
    int alterarSituacaoIra(IraVO vo);

    /**
     * Deletes only the GSM_IRA row. Attachments, history and complements have their own deletes in
     * DBAnexo, DBHistorico and DBIraComplemento.
     */
    @SQL(statement = "DELETE FROM GSM_IRA WHERE CD_IRA = {vo.cd_ira}")
    int excluirIra(IraVO vo);

    /**
     * Reads COLUNAS only, so NU_ANO and NU_SEQUENCIAL are not returned.
     */
    @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_IRA WHERE CD_IRA = {vo.cd_ira}")
    IraVO obterIra(IraVO vo);

    /**
     * Looks a form up by NU_IRA rather than by CD_IRA.
     */
    @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_IRA WHERE NU_IRA = {vo.nu_ira}")
    IraVO obterIraPorNuIra(IraVO vo);

    /** The stored codes behind the situation, the emitter and the relator. */
    @SQL(statement = "SELECT FL_STATUS, NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR, NU_MATRICULA_RELATOR, CD_EMPRESA_RELATOR"
        + " FROM GSM_IRA WHERE CD_IRA = {vo.cd_ira}")
    RowSet obterChavesIra(IraVO vo);

}
