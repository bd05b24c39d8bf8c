/*
 * Holds one equipment request as a serializable bean of getters and setters with no checks, so any
 * field stays null or zero until a caller sets it. Its type, situation and two people are nested
 * value objects rather than bare codes. The area has no field of its own here; it is read from the
 * requester.
 */
package renvovex.da.gsm.solicitacoes.equipamento;

import java.util.Date;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * An equipment (EPI/EPC) request (table GSM_SOLIC_EQUIPAMENTO). Its area (CD_AREA, ID_AREA,
 * CD_VERSAO) is the requester's area of responsibility (solicitante.areaResp).
 */
public class SolicitacaoEquipamentoVO implements java.io.Serializable {
	/**
	 * Fixed serialization id; keep it while the serialized form stays compatible, or stored or
	 * sent copies stop reading back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key of the request; a primitive long, so a request not yet saved reads as 0, never
	 * null.
	 */
	private long cd_solicitacao;
	/**
	 * The request number, kept as text and apart from the numeric key cd_solicitacao.
	 */
	private String nu_solicitacao;
	private Date dt_solicitacao;
	/**
	 * One of the types from TipoSolicitacaoEquipamentoHome: 1 for EPI, 2 for EPC.
	 */
	private TipoSolicitacaoEquipamentoVO tipoSolicitacaoEquipamentoVO;
	/**
	 * Its code is one of the FL_STATUS codes of SituacaoSolicitacaoEquipamentoHome, 1 to 8.
	 */
	private SituacaoVO situacao;
	private ColaboradorVO solicitante;
	private ColaboradorVO gerenteAprovador;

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

	public TipoSolicitacaoEquipamentoVO getTipoSolicitacaoEquipamentoVO() {
		return tipoSolicitacaoEquipamentoVO;
	}

	public void setTipoSolicitacaoEquipamentoVO(TipoSolicitacaoEquipamentoVO tipoSolicitacaoEquipamentoVO) {
		this.tipoSolicitacaoEquipamentoVO = tipoSolicitacaoEquipamentoVO;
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
}
