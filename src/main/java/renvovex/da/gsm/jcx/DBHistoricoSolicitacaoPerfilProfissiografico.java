/*
 * Declares the SQL for GSM_HIST_SOLIC_PERFILPROF, the history of
 * SolicitacaoPerfilProfissiograficoVO requests. It offers a per-request list, a sequence key, an
 * insert, and the request's situations in key order. The rows have no hour column, so DT_HISTORICO
 * alone dates a step.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoPerfilProfissiografico extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * Shared by the inner select and the insert, whose VALUES list follows this column order.
     */
    static final String COLUNAS = "CD_HIST_SOLIC_PERFILPROF, CD_SOLIC_PERFILPROF, FL_STATUS, NU_MATRICULA, CD_EMPRESA,"
        + " DT_HISTORICO, DS_HISTORICO";

    /**
     * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
     * of its open " WHERE ", narrows them.
     */
    @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS + " FROM GSM_HIST_SOLIC_PERFILPROF"
        + " WHERE CD_SOLIC_PERFILPROF = {solicitacao.cd_solicitacao}) GSM_HIST_SOLIC_PERFILPROF"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaHistoricoPorSolicitacaoPerfilProfissiografico(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoPerfilProfissiograficoVO solicitacao);

    /**
     * Set the result on historico.cd_historico before the insert. The same key orders the
     * situation list below.
     */
    @SQL(statement = "SELECT SEQ_HIST_SOLIC_PERFILPROF.NEXTVAL FROM DUAL")
    long obterProximoCdHistoricoSolicitacaoPerfilProfissiografico();

    /**
     * FL_STATUS is taken from historico.situacao, and the responsible person from
     * historico.responsavel.
     */
    @SQL(statement = "INSERT INTO GSM_HIST_SOLIC_PERFILPROF (" + COLUNAS + ") VALUES ({historico.cd_historico},"
        + " {solicitacao.cd_solicitacao}, {historico.situacao.cd_situacao}, {historico.responsavel.nu_matricula},"
        + " {historico.responsavel.empresa.cd_empresa}, {historico.dt_historico}, {historico.ds_historico})")
    void inserirHistoricoSolicitacaoPerfilProfissiografico(HistoricoSolicitacaoPerfilProfissiograficoVO historico,
        SolicitacaoPerfilProfissiograficoVO solicitacao);

    /** The situations the request went to, oldest first. */
    @SQL(statement = "SELECT FL_STATUS FROM GSM_HIST_SOLIC_PERFILPROF WHERE CD_SOLIC_PERFILPROF = {solicitacao.cd_solicitacao}"
        + " ORDER BY CD_HIST_SOLIC_PERFILPROF")
    Integer[] obterListaStatusPorSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacao);
}
