/*
 * Declares the SQL for project-analysis request history. Each GSM_HIST_SOLIC_ANALIS_PROJ row
 * belongs to one request and records text, date, hour, situation and responsible person. Rows are
 * read per request and added one at a time with a key from SEQ_HIST_SOLIC_ANALIS_PROJ.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoAnaliseProjeto extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /** whereClause is " WHERE ", or " AND " after the filter's own where clause: the request condition follows it. */
    @SQL(statement = "SELECT GSM_HIST_SOLIC_ANALIS_PROJ.CD_HIST_SOLIC_ANALIS_PROJ, GSM_HIST_SOLIC_ANALIS_PROJ.CD_SOLIC_ANALIS_PROJ,"
        + " GSM_HIST_SOLIC_ANALIS_PROJ.DS_HISTORICO, GSM_HIST_SOLIC_ANALIS_PROJ.DT_HISTORICO, GSM_HIST_SOLIC_ANALIS_PROJ.HH_HISTORICO,"
        + " GSM_HIST_SOLIC_ANALIS_PROJ.FL_STATUS, GSM_HIST_SOLIC_ANALIS_PROJ.NU_MATRICULA, GSM_HIST_SOLIC_ANALIS_PROJ.CD_EMPRESA"
        + " FROM GSM_HIST_SOLIC_ANALIS_PROJ {sql: filter.whereClause} {sql: whereClause}"
        + " GSM_HIST_SOLIC_ANALIS_PROJ.CD_SOLIC_ANALIS_PROJ = {solicitacaoAnaliseProjetoVO.cd_solicitacao}"
        + " {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(String whereClause, String orderByClause, DatabaseFilter filter, SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO);

    /**
     * Set the result on historico.cd_historico before the insert.
     */
    @SQL(statement = "SELECT SEQ_HIST_SOLIC_ANALIS_PROJ.NEXTVAL FROM DUAL")
    long obterProximoCdHistoricoSolicitacaoAnaliseProjeto();

    /**
     * FL_STATUS comes from historico.situacao, not from the request, so the history object carries
     * the step's situation. NU_MATRICULA and CD_EMPRESA come from historico.responsavel.
     */
    @SQL(statement = "INSERT INTO GSM_HIST_SOLIC_ANALIS_PROJ (CD_HIST_SOLIC_ANALIS_PROJ, CD_SOLIC_ANALIS_PROJ, DS_HISTORICO,"
        + " DT_HISTORICO, HH_HISTORICO, FL_STATUS, NU_MATRICULA, CD_EMPRESA) VALUES ({historico.cd_historico},"
        + " {solicitacao.cd_solicitacao}, {historico.ds_historico}, {historico.dt_historico}, {historico.hh_historico},"
        + " {historico.situacao.cd_situacao}, {historico.responsavel.nu_matricula}, {historico.responsavel.empresa.cd_empresa})")
    void inserirHistoricoSolicitacaoAnaliseProjeto(HistoricoSolicitacaoAnaliseProjetoVO historico, SolicitacaoAnaliseProjetoVO solicitacao);

}
