/*
 * Serializable record of one step in a project analysis request's history, carrying HistoricoVO's
 * fields plus the situation that results.
 */
package renvovex.da.gsm.solicitacoes.analiseProjeto;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A history entry of a project analysis request (table GSM_HIST_SOLIC_ANALIS_PROJ): its text, date
 * and time, who made it and the situation the request went to.
 */
public class HistoricoSolicitacaoAnaliseProjetoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_historico;
	private String ds_historico;
	/**
	 * Date and time are separate Date fields, each stored as the same instance the caller passes.
	 */
	private java.util.Date dt_historico;
	private java.util.Date hh_historico;
	/**
	 * Null until set.
	 */
	private ColaboradorVO responsavel;
	/**
	 * Its code is one of SituacaoSolicitacaoAnaliseProjetoHome's 1 to 5, not of the shared
	 * SituacaoHome list, though both use SituacaoVO.
	 */
	private SituacaoVO situacao;

	public long getCd_historico() {
		return cd_historico;
	}

	public void setCd_historico(long cd_historico) {
		this.cd_historico = cd_historico;
	}

	public String getDs_historico() {
		return ds_historico;
	}

	public void setDs_historico(String ds_historico) {
		this.ds_historico = ds_historico;
	}

	public java.util.Date getDt_historico() {
		return dt_historico;
	}

	public void setDt_historico(java.util.Date dt_historico) {
		this.dt_historico = dt_historico;
	}

	public java.util.Date getHh_historico() {
		return hh_historico;
	}

	public void setHh_historico(java.util.Date hh_historico) {
		this.hh_historico = hh_historico;
	}

	public ColaboradorVO getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(ColaboradorVO responsavel) {
		this.responsavel = responsavel;
	}

	public SituacaoVO getSituacao() {
		return situacao;
	}

	public void setSituacao(SituacaoVO situacao) {
		this.situacao = situacao;
	}
}
