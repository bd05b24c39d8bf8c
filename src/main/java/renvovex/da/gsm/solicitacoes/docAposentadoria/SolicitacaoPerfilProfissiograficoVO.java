/*
 * Serializable header of a professional profile request. It has the same fields as
 * SolicitacaoAnaliseProjetoVO plus the profile type, with people as ColaboradorVO objects and the
 * area as a TGIAreaResponsabilidadeVO. Nothing here checks that the fields agree with each other.
 */
package renvovex.da.gsm.solicitacoes.docAposentadoria;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * A professional profile request (table GSM_SOLIC_PERFILPROF): its key and number, date, type of
 * profile, situation, requester, approving manager and area.
 */
public class SolicitacaoPerfilProfissiograficoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key, 0 until assigned; nu_solicitacao is the separate display number.
	 */
	private long cd_solicitacao;
	private String nu_solicitacao;
	private java.util.Date dt_solicitacao;
	/**
	 * Null until a type is chosen; the type is identified by its int code, not by this object.
	 */
	private TipoPerfilProfissiograficoVO tipoPerfilProfissiografico;
	/**
	 * Null until set; read its code to know where the request stands.
	 */
	private SituacaoVO situacao;
	private ColaboradorVO solicitante;
	/**
	 * Kept apart from solicitante, and both are null until set.
	 */
	private ColaboradorVO gerenteAprovador;
	/**
	 * Null until an area is set.
	 */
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

	public TipoPerfilProfissiograficoVO getTipoPerfilProfissiografico() {
		return tipoPerfilProfissiografico;
	}

	public void setTipoPerfilProfissiografico(TipoPerfilProfissiograficoVO tipoPerfilProfissiografico) {
		this.tipoPerfilProfissiografico = tipoPerfilProfissiografico;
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
