/*
 * Serializable holder of a service type's numeric key and name, with only the default constructor,
 * so they start as 0 and null.
 */
package renvovex.da.gsm.geral;

/**
 * A type of service (table GSM_TP_SERVICO).
 */
public class TipoServicoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_tp_servico;
	private String nm_tp_servico;

	public long getCd_tp_servico() {
		return cd_tp_servico;
	}

	public void setCd_tp_servico(long cd_tp_servico) {
		this.cd_tp_servico = cd_tp_servico;
	}

	public String getNm_tp_servico() {
		return nm_tp_servico;
	}

	public void setNm_tp_servico(String nm_tp_servico) {
		this.nm_tp_servico = nm_tp_servico;
	}
}
