/*
 * Carries one lecture request as a serializable bean of getters and setters with no checks. Its
 * people (requester, approving manager, instructor and manager), type, subject and situation are
 * nested value objects. The scheduling and provider fields are plain values that stay null until a
 * caller sets them.
 */
package renvovex.da.gsm.solicitacoes.palestra;

import java.util.Date;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A lecture request (table GSM_SOLIC_PALESTRA). The request's area is its requester's area; the
 * suggested day, hour and place are where and when the lecture is held; contract and company
 * name the service provider of a type 4 lecture.
 */
public class SolicitacaoPalestraVO implements java.io.Serializable {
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
	 * Its code is one of the FL_STATUS codes of SituacaoSolicitacaoPalestraHome, 1 to 6.
	 */
	private SituacaoVO situacao;
	private ColaboradorVO solicitante;
	private ColaboradorVO gerenteAprovador;
	private ColaboradorVO instrutor;
	private ColaboradorVO gestor;
	/**
	 * When its code is 4, nu_contrato and nm_empresa_terceirizado name the provider; nothing here
	 * sets or clears them for other types.
	 */
	private TipoPalestraVO tipo_palestra;
	/**
	 * A nested AssuntoVO, so the subject's code and description travel together.
	 */
	private AssuntoVO assuntoVO;
	/**
	 * The suggested day and hour are two separate Date fields, so a caller reading the schedule
	 * needs both of them.
	 */
	private Date dt_sugerida;
	private Date hh_sugerida;
	/**
	 * The suggested place, as free text.
	 */
	private String nm_local_sugerido;
	/**
	 * The provider's contract number, kept as text; it belongs with nm_empresa_terceirizado for a
	 * type 4 lecture.
	 */
	private String nu_contrato;
	private String nm_empresa_terceirizado;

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

	public ColaboradorVO getGerenteAprovador() {
		return gerenteAprovador;
	}

	public void setGerenteAprovador(ColaboradorVO gerenteAprovador) {
		this.gerenteAprovador = gerenteAprovador;
	}

	public ColaboradorVO getInstrutor() {
		return instrutor;
	}

	public void setInstrutor(ColaboradorVO instrutor) {
		this.instrutor = instrutor;
	}

	public ColaboradorVO getGestor() {
		return gestor;
	}

	public void setGestor(ColaboradorVO gestor) {
		this.gestor = gestor;
	}

	public TipoPalestraVO getTipo_palestra() {
		return tipo_palestra;
	}

	public void setTipo_palestra(TipoPalestraVO tipo_palestra) {
		this.tipo_palestra = tipo_palestra;
	}

	public AssuntoVO getAssuntoVO() {
		return assuntoVO;
	}

	public void setAssuntoVO(AssuntoVO assuntoVO) {
		this.assuntoVO = assuntoVO;
	}

	public Date getDt_sugerida() {
		return dt_sugerida;
	}

	public void setDt_sugerida(Date dt_sugerida) {
		this.dt_sugerida = dt_sugerida;
	}

	public Date getHh_sugerida() {
		return hh_sugerida;
	}

	public void setHh_sugerida(Date hh_sugerida) {
		this.hh_sugerida = hh_sugerida;
	}

	public String getNm_local_sugerido() {
		return nm_local_sugerido;
	}

	public void setNm_local_sugerido(String nm_local_sugerido) {
		this.nm_local_sugerido = nm_local_sugerido;
	}

	public String getNu_contrato() {
		return nu_contrato;
	}

	public void setNu_contrato(String nu_contrato) {
		this.nu_contrato = nu_contrato;
	}

	public String getNm_empresa_terceirizado() {
		return nm_empresa_terceirizado;
	}

	public void setNm_empresa_terceirizado(String nm_empresa_terceirizado) {
		this.nm_empresa_terceirizado = nm_empresa_terceirizado;
	}
}
