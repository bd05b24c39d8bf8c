package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoLaudoTecnico extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /**
     * The rows of the request solicitacao. The caller's open " WHERE " (whereClause) is the inner query's own WHERE on
     * the request; a filter's where clause, which replaces whereClause, applies to those rows. DT_HISTORICO
     * holds the time too, so the newest step comes first.
     */
    @SQL(statement = "SELECT * FROM (SELECT CD_SOLIC_LAUDO, NU_MATRICULA, CD_EMPRESA, DT_HISTORICO, FL_STATUS"
        + " FROM GSM_HIST_SOLIC_LAUDO WHERE CD_SOLIC_LAUDO = {solicitacao.cd_solicitacao}) GSM_HIST_SOLIC_LAUDO"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnico(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoLaudoTecnicoVO solicitacao);

    @SQL(statement = "INSERT INTO GSM_HIST_SOLIC_LAUDO (CD_SOLIC_LAUDO, NU_MATRICULA, CD_EMPRESA, DT_HISTORICO, FL_STATUS)"
        + " VALUES ({vo.cd_solicitacao}, {hist.responsavel.nu_matricula}, {hist.responsavel.empresa.cd_empresa},"
        + " LOCALTIMESTAMP(0), {vo.situacao.cd_situacao})")
    void inserirHistoricoSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo, HistoricoSolicitacaoLaudoTecnicoVO hist);

    @SQL(statement = "DELETE FROM GSM_HIST_SOLIC_LAUDO WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
    int excluirHistoricoSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);
}
