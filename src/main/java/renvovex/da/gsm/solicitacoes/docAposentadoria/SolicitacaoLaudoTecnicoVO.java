/*
 * Serializable header of a technical report request. Unlike the project analysis and professional
 * profile requests it has no area or approving manager field, and it names the provider in plain
 * text rather than as a ColaboradorVO.
 */
package renvovex.da.gsm.solicitacoes.docAposentadoria;

import java.util.Date;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A technical report request (table GSM_SOLIC_LAUDO): the legal group's requester asks the
 * retirement group for a report on a collaborator (colaboradorVO), made by a service provider
 * (nm_prestador). The request's area is its collaborator's area.
 */
public class SolicitacaoLaudoTecnicoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 0 until a key is assigned.
	 */
	private long cd_solicitacao;
	private String nu_solicitacao;
	/**
	 * Date only, with no separate time.
	 */
	private Date dt_solicitacao;
	private SituacaoVO situacao;
	private ColaboradorVO solicitante;
	/**
	 * The collaborator the report is about, distinct from solicitante; the request's area is
	 * reached through this object, so it must be set before the area is needed.
	 */
	private ColaboradorVO colaboradorVO;
	/**
	 * Plain text, so no key links the provider to a collaborator record.
	 */
	private String nm_prestador;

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

	public Date getDt_solicitacao() {
		return dt_solicitacao;
	}

	public void setDt_solicitacao(Date dt_solicitacao) {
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

	public ColaboradorVO getColaboradorVO() {
		return colaboradorVO;
	}

	public void setColaboradorVO(ColaboradorVO colaboradorVO) {
		this.colaboradorVO = colaboradorVO;
	}

	public String getNm_prestador() {
		return nm_prestador;
	}

	public void setNm_prestador(String nm_prestador) {
		this.nm_prestador = nm_prestador;
	}
}
