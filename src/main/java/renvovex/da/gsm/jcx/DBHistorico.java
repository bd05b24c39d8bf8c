/*
 * Declares the SQL for history entries in GSM_HISTORICO and their links to IRA and CIAT forms
 * through GSM_IRA_HISTORICO and GSM_CIAT_HISTORICO. A new entry takes its key from
 * obterProximoCdHistorico, is written by inserirHistorico, and is then linked. The per-form lists
 * join through the link table, so they add the situation stored with it. obterHistorico leaves out
 * the responsible person, whose matricula and company are read separately by obterResponsavel and
 * obterEmpresaDoResponsavel.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

import javax.sql.RowSet;

public interface DBHistorico extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * General list without the link's FL_STATUS. whereClause, if given, carries its own WHERE and
     * comes before the filter's.
     */
    @SQL(statement = "SELECT h.CD_HISTORICO, h.DS_HISTORICO, h.DT_HISTORICO, h.HH_HISTORICO, h.CD_EMPRESA, h.NU_MATRICULA"
        + " FROM GSM_HISTORICO h {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaHistorico(String whereClause, String orderByClause, DatabaseFilter filter);

    /** whereClause is " WHERE ", or " AND " after the filter's own where clause: the IRA condition follows it. */
    @SQL(statement = "SELECT h.CD_HISTORICO, h.DS_HISTORICO, h.DT_HISTORICO, h.HH_HISTORICO, h.CD_EMPRESA, h.NU_MATRICULA, ih.FL_STATUS"
        + " FROM GSM_HISTORICO h JOIN GSM_IRA_HISTORICO ih ON ih.CD_HISTORICO = h.CD_HISTORICO"
        + " {sql: dbf.whereClause} {sql: whereClause} ih.CD_IRA = {ira.cd_ira} {sql: orderByClause} {sql: dbf.orderByClause}")
    public RowSet getListaHistoricoPorIra(DatabaseFilter dbf,String whereClause, String orderByClause, IraVO ira);

    /** Links the history row to the IRA, with the situation the IRA is in. */
    @SQL(statement = "INSERT INTO GSM_IRA_HISTORICO (CD_IRA, CD_HISTORICO, FL_STATUS)"
        + " VALUES ({ira.cd_ira}, {historico.cd_historico}, {ira.situacao.cd_situacao})")
    void inserirIraHistorico(IraVO ira, HistoricoVO historico);

    /**
     * Deletes the IRA's history entries, found through the link table, and returns the count.
     */
    @SQL(statement = "DELETE FROM GSM_HISTORICO WHERE CD_HISTORICO IN"
        + " (SELECT CD_HISTORICO FROM GSM_IRA_HISTORICO WHERE CD_IRA = {ira.cd_ira})")
    int excluirHistoricoPorIra(IraVO ira);

    /** whereClause is " WHERE ", or " AND " after the filter's own where clause: the CIAT condition follows it. */
    @SQL(statement = "SELECT h.CD_HISTORICO, h.DS_HISTORICO, h.DT_HISTORICO, h.HH_HISTORICO, h.CD_EMPRESA, h.NU_MATRICULA, ch.FL_STATUS"
        + " FROM GSM_HISTORICO h JOIN GSM_CIAT_HISTORICO ch ON ch.CD_HISTORICO = h.CD_HISTORICO"
        + " {sql: dbf.whereClause} {sql: whereClause} ch.CD_CIAT = {ciat.cd_ciat} {sql: orderByClause} {sql: dbf.orderByClause}")
    public RowSet getListaHistoricoPorCiat(DatabaseFilter dbf,String whereClause, String orderByClause, CiatVO ciat);

    /** Links the history row to the CIAT, with the situation the CIAT is in. */
    @SQL(statement = "INSERT INTO GSM_CIAT_HISTORICO (CD_CIAT, CD_HISTORICO, FL_STATUS)"
        + " VALUES ({ciat.cd_ciat}, {historico.cd_historico}, {ciat.situacao.cd_situacao})")
    void inserirCiatHistorico(CiatVO ciat, HistoricoVO historico);

    /**
     * Same as excluirHistoricoPorIra, for the entries linked to the CIAT.
     */
    @SQL(statement = "DELETE FROM GSM_HISTORICO WHERE CD_HISTORICO IN"
        + " (SELECT CD_HISTORICO FROM GSM_CIAT_HISTORICO WHERE CD_CIAT = {ciat.cd_ciat})")
    int excluirHistoricoPorCiat(CiatVO ciat);

    /**
     * Set the result on vo.cd_historico before inserirHistorico, and reuse it for the link insert.
     */
    @SQL(statement = "SELECT SEQ_HISTORICO.NEXTVAL FROM DUAL")
    long obterProximoCdHistorico();

    /**
     * The responsible person is written from vo.responsavel as matricula and company.
     */
    @SQL(statement = "INSERT INTO GSM_HISTORICO (CD_HISTORICO, DS_HISTORICO, DT_HISTORICO, HH_HISTORICO, CD_EMPRESA, NU_MATRICULA)"
        + " VALUES ({vo.cd_historico}, {vo.ds_historico}, {vo.dt_historico}, {vo.hh_historico},"
        + " {vo.responsavel.empresa.cd_empresa}, {vo.responsavel.nu_matricula})")
    void inserirHistorico(HistoricoVO vo);

    /**
     * Rewrites every column but the key; returns 0 for an unknown key.
     */
    @SQL(statement = "UPDATE GSM_HISTORICO SET DS_HISTORICO = {vo.ds_historico}, DT_HISTORICO = {vo.dt_historico},"
        + " HH_HISTORICO = {vo.hh_historico}, CD_EMPRESA = {vo.responsavel.empresa.cd_empresa},"
        + " NU_MATRICULA = {vo.responsavel.nu_matricula} WHERE CD_HISTORICO = {vo.cd_historico}")
    int alterarHistorico(HistoricoVO vo);

    @SQL(statement = "DELETE FROM GSM_HISTORICO WHERE CD_HISTORICO = {vo.cd_historico}")
    int excluirHistorico(HistoricoVO vo);

    /**
     * Reads text, date and hour only, without the responsible person.
     */
    @SQL(statement = "SELECT CD_HISTORICO, DS_HISTORICO, DT_HISTORICO, HH_HISTORICO FROM GSM_HISTORICO"
        + " WHERE CD_HISTORICO = {vo.cd_historico}")
    HistoricoVO obterHistorico(HistoricoVO vo);

    /**
     * Selects only NU_MATRICULA. The IS NOT NULL test yields no row for an entry without a
     * responsible person.
     */
    @SQL(statement = "SELECT NU_MATRICULA FROM GSM_HISTORICO WHERE CD_HISTORICO = {vo.cd_historico} AND NU_MATRICULA IS NOT NULL")
    ColaboradorVO obterResponsavel(HistoricoVO vo);

    /**
     * Selects only CD_EMPRESA, again yielding no row when it is null.
     */
    @SQL(statement = "SELECT CD_EMPRESA FROM GSM_HISTORICO WHERE CD_HISTORICO = {vo.cd_historico} AND CD_EMPRESA IS NOT NULL")
    TGIEmpresaVO obterEmpresaDoResponsavel(HistoricoVO vo);
}
