/*
 * Serializable header of a project analysis request. It links people as ColaboradorVO objects and
 * the area as a TGIAreaResponsabilidadeVO, and checks nothing between them.
 */
package renvovex.da.gsm.solicitacoes.analiseProjeto;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * A project analysis request (table GSM_SOLIC_ANALIS_PROJ): its key and number, date, situation,
 * requester, approving manager and area.
 */
public class SolicitacaoAnaliseProjetoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key, 0 until assigned; nu_solicitacao is the separate display number.
	 */
	private long cd_solicitacao;
	private String nu_solicitacao;
	private java.util.Date dt_solicitacao;
	/**
	 * SituacaoSolicitacaoAnaliseProjetoHome.findByPrimaryKey fills it and returns null for codes
	 * outside 1 to 5.
	 */
	private SituacaoVO situacao;
	private ColaboradorVO solicitante;
	/**
	 * Separate from solicitante; both are null until set.
	 */
	private ColaboradorVO gerenteAprovador;
	private TGIAreaResponsabilidadeVO area;

	public long getCd_solicitacao() {
		return cd_solicitacao;
	}

	public void setCd_solicitacao(long cd_solicitacao) {
		this.cd_solicitacao = cd_solicitacao;
	}

	public String getNu_solicitacao() {
		return nu_solicitacao;
	}

	public void setNu_solicitacao(String nu_solicitacao) {
		this.nu_solicitacao = nu_solicitacao;
	}

	public java.util.Date getDt_solicitacao() {
		return dt_solicitacao;
	}

	public void setDt_solicitacao(java.util.Date dt_solicitacao) {
		this.dt_solicitacao = dt_solicitacao;
	}

	public SituacaoVO getSituacao() {
		return situacao;
	}

	public void setSituacao(SituacaoVO situacao) {
		this.situacao = situacao;
	}

	public ColaboradorVO getSolicitante() {
		return solicitante;
	}

	public void setSolicitante(ColaboradorVO solicitante) {
		this.solicitante = solicitante;
	}

	public ColaboradorVO getGerenteAprovador() {
		return gerenteAprovador;
	}

	public void setGerenteAprovador(ColaboradorVO gerenteAprovador) {
		this.gerenteAprovador = gerenteAprovador;
	}

	public TGIAreaResponsabilidadeVO getArea() {
		return area;
	}

	public void setArea(TGIAreaResponsabilidadeVO area) {
		this.area = area;
	}
}
