package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoPalestra extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	/**
 	 * The rows of the request solicitacao. The caller's open " WHERE " (whereClause) is the inner query's own WHERE on
 	 * the request; a filter's where clause, which replaces whereClause, applies to those rows.
 	 */
 	@SQL(statement = "SELECT * FROM (SELECT CD_SOLIC_PALESTRA, NU_MATRICULA, CD_EMPRESA, DT_HISTORICO, HH_HISTORICO, FL_STATUS"
 	    + " FROM GSM_HIST_SOLIC_PALESTRA WHERE CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao}) GSM_HIST_SOLIC_PALESTRA"
 	    + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestra(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoPalestraVO solicitacao);

 	@SQL(statement = "INSERT INTO GSM_HIST_SOLIC_PALESTRA (CD_SOLIC_PALESTRA, NU_MATRICULA, CD_EMPRESA, DT_HISTORICO, HH_HISTORICO, FL_STATUS)"
 	    + " VALUES ({vo.cd_solicitacao}, {hist.responsavel.nu_matricula}, {hist.responsavel.empresa.cd_empresa},"
 	    + " CURRENT_DATE, LOCALTIMESTAMP(0), {vo.situacao.cd_situacao})")
 	void inserirHistoricoSolicitacaoPalestra(SolicitacaoPalestraVO vo, HistoricoSolicitacaoPalestraVO hist);

 	@SQL(statement = "DELETE FROM GSM_HIST_SOLIC_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
 	int excluirHistoricoSolicitacaoPalestra(SolicitacaoPalestraVO vo);
}
