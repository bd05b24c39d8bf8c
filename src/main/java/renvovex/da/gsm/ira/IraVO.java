/*
 * Serializable form holding an IRA's header and classification. The emitter and relator are
 * ColaboradorVO objects, but the location and risk type are bare keys, so their names come from
 * AreaLocalVO, LocalVO, SublocalVO and TipoRiscoVO records read elsewhere. For these keys 0 means
 * none chosen. The four int assessment codes hold keys of the four Home maps, each offering 1 to
 * 3, so 0 there also means unset.
 */
package renvovex.da.gsm.ira;

import java.util.Date;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A risk report, IRA (table GSM_IRA). The situation is one of SituacaoHome's codes (FL_STATUS); the
 * emitter and the relator are kept by company and registration number; the area, local and
 * sublocal, the risk type and the probability, degree, ease and cost codes are the choices of the
 * detail lists.
 */
public class IraVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_ira;
	/**
	 * Display number, kept apart from the numeric key cd_ira.
	 */
	private String nu_ira;
	/**
	 * Date only; unlike the history records there is no separate time field.
	 */
	private Date dt_ira;
	/**
	 * SituacaoHome.findByPrimaryKey supplies a fresh instance for a code, or null for an unknown
	 * one.
	 */
	private SituacaoVO situacao;
	private ColaboradorVO emissor;
	private ColaboradorVO relator;
	/**
	 * The three location keys are independent longs; nothing here checks that the sublocal belongs
	 * to the local or the local to the area.
	 */
	private long cd_area_local;
	private long cd_local;
	private long cd_sublocal;
	private long cd_tipo_risco;
	/**
	 * Key of ProbabilidadeOcorrenciaHome's map, 1 Baixa to 3 Alta.
	 */
	private int cd_probabilidade_ocorrencia;
	/**
	 * Key of GrauOcorrenciaHome's map, 1 Leve to 3 Grave.
	 */
	private int cd_grau_ocorrencia;
	/**
	 * Key of FacilidadeImplantacaoHome's map, 1 Facil to 3 Dificil.
	 */
	private int cd_facilidade_implantacao;
	/**
	 * Key of CustoImplantacaoHome's map, 1 Baixo to 3 Alto.
	 */
	private int cd_custo_implantacao;

	public long getCd_ira() {
		return cd_ira;
	}

	public void setCd_ira(long cd_ira) {
		this.cd_ira = cd_ira;
	}

	public String getNu_ira() {
		return nu_ira;
	}

	public void setNu_ira(String nu_ira) {
		this.nu_ira = nu_ira;
	}

	public Date getDt_ira() {
		return dt_ira;
	}

	public void setDt_ira(Date dt_ira) {
		this.dt_ira = dt_ira;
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

	public ColaboradorVO getRelator() {
		return relator;
	}

	public void setRelator(ColaboradorVO relator) {
		this.relator = relator;
	}

	public long getCd_area_local() {
		return cd_area_local;
	}

	public void setCd_area_local(long cd_area_local) {
		this.cd_area_local = cd_area_local;
	}

	public long getCd_local() {
		return cd_local;
	}

	public void setCd_local(long cd_local) {
		this.cd_local = cd_local;
	}

	public long getCd_sublocal() {
		return cd_sublocal;
	}

	public void setCd_sublocal(long cd_sublocal) {
		this.cd_sublocal = cd_sublocal;
	}

	public long getCd_tipo_risco() {
		return cd_tipo_risco;
	}

	public void setCd_tipo_risco(long cd_tipo_risco) {
		this.cd_tipo_risco = cd_tipo_risco;
	}

	public int getCd_probabilidade_ocorrencia() {
		return cd_probabilidade_ocorrencia;
	}

	public void setCd_probabilidade_ocorrencia(int cd_probabilidade_ocorrencia) {
		this.cd_probabilidade_ocorrencia = cd_probabilidade_ocorrencia;
	}

	public int getCd_grau_ocorrencia() {
		return cd_grau_ocorrencia;
	}

	public void setCd_grau_ocorrencia(int cd_grau_ocorrencia) {
		this.cd_grau_ocorrencia = cd_grau_ocorrencia;
	}

	public int getCd_facilidade_implantacao() {
		return cd_facilidade_implantacao;
	}

	public void setCd_facilidade_implantacao(int cd_facilidade_implantacao) {
		this.cd_facilidade_implantacao = cd_facilidade_implantacao;
	}

	public int getCd_custo_implantacao() {
		return cd_custo_implantacao;
	}

	public void setCd_custo_implantacao(int cd_custo_implantacao) {
		this.cd_custo_implantacao = cd_custo_implantacao;
	}
}
