/*
 * Declares the SQL for equipment-request history in GSM_HIST_SOLIC_EQUIPAMENTO. The other history
 * controls here take the key and situation from the history object. This insert instead takes the
 * key as a separate cdHistorico argument and the situation from the request object. The request
 * must therefore already hold its new situation when the row is written.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoEquipamento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * Shared by the inner select and the insert, whose VALUES list follows this column order, so
     * the two change together.
     */
    static final String COLUNAS = "CD_HIST_SOLIC_EQUIPAMENTO, CD_SOLIC_EQUIPAMENTO, FL_STATUS, NU_MATRICULA, CD_EMPRESA,"
        + " DT_HISTORICO, HH_HISTORICO, DS_HISTORICO";

    /**
     * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
     * of its open " WHERE " (whereClause), narrows them.
     */
    @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS + " FROM GSM_HIST_SOLIC_EQUIPAMENTO"
        + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao}) GSM_HIST_SOLIC_EQUIPAMENTO"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoEquipamentoVO solicitacao);

    /**
     * Passed to the insert as cdHistorico; each call consumes a sequence value.
     */
    @SQL(statement = "SELECT SEQ_HIST_SOLIC_EQUIPAMENTO.NEXTVAL FROM DUAL")
    long obterProximoCdHistoricoSolicitacaoEquipamento();

    /** The row records the request's situation after the step. */
    @SQL(statement = "INSERT INTO GSM_HIST_SOLIC_EQUIPAMENTO (" + COLUNAS + ") VALUES ({cdHistorico},"
        + " {solicitacao.cd_solicitacao}, {solicitacao.situacao.cd_situacao}, {historico.responsavel.nu_matricula},"
        + " {historico.responsavel.empresa.cd_empresa}, {historico.dt_historico}, {historico.hh_historico},"
        + " {historico.ds_historico})")
    void inserirHistoricoSolicitacaoEquipamento(long cdHistorico, HistoricoSolicitacaoEquipamentoVO historico,
        SolicitacaoEquipamentoVO solicitacao);

}
