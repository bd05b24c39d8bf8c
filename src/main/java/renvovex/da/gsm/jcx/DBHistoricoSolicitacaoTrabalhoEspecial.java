/*
 * Declares the SQL for special-work request history in GSM_HIST_SOLIC_TRAB_ESPEC. It offers a
 * per-request list, a sequence key, an insert that takes key and situation from the history
 * object, and removal of a request's whole history. The list takes whereClause, orderByClause,
 * filter and request in that order. The equipment and profile controls put the filter first.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * Shared by the inner select and the insert, whose VALUES list follows this column order.
     */
    static final String COLUNAS = "CD_HIST_SOLIC_TRAB_ESPEC, CD_SOLIC_TRAB_ESPEC, FL_STATUS, NU_MATRICULA, CD_EMPRESA,"
        + " DT_HISTORICO, HH_HISTORICO, DS_HISTORICO";

    /**
     * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
     * of its open " WHERE ", narrows them.
     */
    @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS + " FROM GSM_HIST_SOLIC_TRAB_ESPEC"
        + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacaoTrabalhoEspecial.cd_solicitacao}) GSM_HIST_SOLIC_TRAB_ESPEC"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String whereClause, String orderByClause, DatabaseFilter filter, SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecial);

    /**
     * Set the result on historico.cd_historico before the insert.
     */
    @SQL(statement = "SELECT SEQ_HIST_SOLIC_TRAB_ESPEC.NEXTVAL FROM DUAL")
    long obterProximoCdHistoricoSolicitacaoTrabalhoEspecial();

    /**
     * FL_STATUS comes from historico.situacao, not from the request.
     */
    @SQL(statement = "INSERT INTO GSM_HIST_SOLIC_TRAB_ESPEC (" + COLUNAS + ") VALUES ({historico.cd_historico},"
        + " {solicitacao.cd_solicitacao}, {historico.situacao.cd_situacao}, {historico.responsavel.nu_matricula},"
        + " {historico.responsavel.empresa.cd_empresa}, {historico.dt_historico}, {historico.hh_historico},"
        + " {historico.ds_historico})")
    void inserirHistoricoSolicitacaoTrabalhoEspecial(HistoricoSolicitacaoTrabalhoEspecialVO historico,
        SolicitacaoTrabalhoEspecialVO solicitacao);

    /**
     * Removes every history row of the request and returns how many went.
     */
    @SQL(statement = "DELETE FROM GSM_HIST_SOLIC_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
    int excluirHistoricosPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao);
}
