/*
 * Carries one special work request as a serializable bean of getters and setters with no checks.
 * Its situation, type, people and area are nested value objects. Unlike the equipment request, it
 * holds its area in a field of its own rather than reading it from the requester.
 */
package renvovex.da.gsm.solicitacoes.trabalhoEspecial;

import java.util.Date;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * A special work request (table GSM_SOLIC_TRAB_ESPEC): its people are kept by their keys
 * (matricula and company), its area by CD_AREA, ID_AREA and CD_VERSAO.
 */
public class SolicitacaoTrabalhoEspecialVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key of the request; a primitive long, so an unsaved request reads as 0.
	 */
	private long cd_solicitacao;
	/**
	 * The request number, held as text apart from the numeric key.
	 */
	private String nu_solicitacao;
	private Date dt_solicitacao;
	/**
	 * Its code is one of the FL_STATUS codes of SituacaoSolicitacaoTrabalhoEspecialHome, 1 to 8.
	 */
	private SituacaoVO situacao;
	/**
	 * The special work type, whose code matches CD_TIPO_TRAB_ESPEC.
	 */
	private TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO;
	private ColaboradorVO solicitante;
	private ColaboradorVO gerenteAprovador;
	/**
	 * The area of responsibility, kept as a whole VO; its CD_AREA, ID_AREA and CD_VERSAO are the
	 * request's area columns.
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

	public TipoTrabalhoEspecialVO getTipoTrabalhoEspecialVO() {
		return tipoTrabalhoEspecialVO;
	}

	public void setTipoTrabalhoEspecialVO(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) {
		this.tipoTrabalhoEspecialVO = tipoTrabalhoEspecialVO;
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
