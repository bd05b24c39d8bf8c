package renvovex.da.gsm.solicitacoes.docAposentadoria;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A history entry of a professional profile request (table GSM_HIST_SOLIC_PERFILPROF). The caller
 * of enviarSolicitacaoPerfilProfissiografico gives the action taken (one of
 * obterListaAcoesPorPerfil, whose code is the situation it leads to), the text and the person
 * responsible; the session fills the situation and the date.
 */
public class HistoricoSolicitacaoPerfilProfissiograficoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_historico;
	private AcaoVO acao;
	private SituacaoVO situacao;
	private ColaboradorVO responsavel;
	private String ds_historico;
	private java.util.Date dt_historico;

	public long getCd_historico() {
		return cd_historico;
	}

	public void setCd_historico(long cd_historico) {
		this.cd_historico = cd_historico;
	}

	public AcaoVO getAcao() {
		return acao;
	}

	public void setAcao(AcaoVO acao) {
		this.acao = acao;
	}

	public SituacaoVO getSituacao() {
		return situacao;
	}

	public void setSituacao(SituacaoVO situacao) {
		this.situacao = situacao;
	}

	public ColaboradorVO getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(ColaboradorVO responsavel) {
		this.responsavel = responsavel;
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
}
