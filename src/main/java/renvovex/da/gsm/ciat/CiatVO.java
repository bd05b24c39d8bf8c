/*
 * Holds one CIAT and its links as small VOs. When the CIAT session reads one back, it fills each
 * linked VO with its keys alone: people by registration number and company, the rest by code. A
 * link whose column is null stays null. The session's save sets the code, number, situation and,
 * when missing, the date of a new CIAT.
 */
package renvovex.da.gsm.ciat;

import java.util.Date;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.geral.TipoServicoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * A CIAT, an accident report (table GSM_CIAT). The people, the company and the location are
 * held by their keys and filled from the other systems by the control.
 */
public class CiatVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 0 means not yet saved: the session then takes a code from the sequence, and each add method
	 * saves the CIAT first.
	 */
	private long cd_ciat;
	/**
	 * Set on the first save as the year's next number, a slash and the year, e.g. number 12 gives
	 * "12/" followed by the year.
	 */
	private String nu_ciat;
	/**
	 * When empty on the first save, this is set to today at midnight; it is read back from the
	 * DT_CIAT timestamp.
	 */
	private Date dt_ciat;
	/**
	 * Stored as FL_STATUS and reloaded from the stored row after an update. enviarCiat takes a
	 * nonzero code here as the situation asked, while null, 0 or the stored code moves the CIAT to
	 * the first open action.
	 */
	private SituacaoVO situacao;
	/**
	 * People are read from the NU_MATRICULA_ and CD_EMPRESA_ columns with a role suffix, and are
	 * null when the registration column is null.
	 */
	private ColaboradorVO emissor;
	private ColaboradorVO acidentado;
	private ColaboradorVO testemunha1;
	private ColaboradorVO testemunha2;
	private ColaboradorVO colaboradorAprovador;
	/**
	 * Company, location and the links below are read back carrying their code alone.
	 */
	private TGIEmpresaVO empresa;
	private LocalizacaoG04VO localizacao;
	private AreaLocalVO areaLocal;
	private LocalVO local;
	private SublocalVO sublocal;
	private TipoServicoVO tipoServico;
	private AgenteCausadorVO agenteCausador;
	private SituacaoGeradoraVO situacaoGeradora;

	public long getCd_ciat() {
		return cd_ciat;
	}

	public void setCd_ciat(long cd_ciat) {
		this.cd_ciat = cd_ciat;
	}

	public String getNu_ciat() {
		return nu_ciat;
	}

	public void setNu_ciat(String nu_ciat) {
		this.nu_ciat = nu_ciat;
	}

	public Date getDt_ciat() {
		return dt_ciat;
	}

	public void setDt_ciat(Date dt_ciat) {
		this.dt_ciat = dt_ciat;
	}

	public SituacaoVO getSituacao() {
		return situacao;
	}

	public void setSituacao(SituacaoVO situacao) {
		this.situacao = situacao;
	}

	public ColaboradorVO getEmissor() {
		return emissor;
	}

	public void setEmissor(ColaboradorVO emissor) {
		this.emissor = emissor;
	}

	public ColaboradorVO getAcidentado() {
		return acidentado;
	}

	public void setAcidentado(ColaboradorVO acidentado) {
		this.acidentado = acidentado;
	}

	public ColaboradorVO getTestemunha1() {
		return testemunha1;
	}

	public void setTestemunha1(ColaboradorVO testemunha1) {
		this.testemunha1 = testemunha1;
	}

	public ColaboradorVO getTestemunha2() {
		return testemunha2;
	}

	public void setTestemunha2(ColaboradorVO testemunha2) {
		this.testemunha2 = testemunha2;
	}

	public ColaboradorVO getColaboradorAprovador() {
		return colaboradorAprovador;
	}

	public void setColaboradorAprovador(ColaboradorVO colaboradorAprovador) {
		this.colaboradorAprovador = colaboradorAprovador;
	}

	public TGIEmpresaVO getEmpresa() {
		return empresa;
	}

	public void setEmpresa(TGIEmpresaVO empresa) {
		this.empresa = empresa;
	}

	public LocalizacaoG04VO getLocalizacao() {
		return localizacao;
	}

	public void setLocalizacao(LocalizacaoG04VO localizacao) {
		this.localizacao = localizacao;
	}

	public AreaLocalVO getAreaLocal() {
		return areaLocal;
	}

	public void setAreaLocal(AreaLocalVO areaLocal) {
		this.areaLocal = areaLocal;
	}

	public LocalVO getLocal() {
		return local;
	}

	public void setLocal(LocalVO local) {
		this.local = local;
	}

	public SublocalVO getSublocal() {
		return sublocal;
	}

	public void setSublocal(SublocalVO sublocal) {
		this.sublocal = sublocal;
	}

	public TipoServicoVO getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(TipoServicoVO tipoServico) {
		this.tipoServico = tipoServico;
	}

	public AgenteCausadorVO getAgenteCausador() {
		return agenteCausador;
	}

	public void setAgenteCausador(AgenteCausadorVO agenteCausador) {
		this.agenteCausador = agenteCausador;
	}

	public SituacaoGeradoraVO getSituacaoGeradora() {
		return situacaoGeradora;
	}

	public void setSituacaoGeradora(SituacaoGeradoraVO situacaoGeradora) {
		this.situacaoGeradora = situacaoGeradora;
	}
}
