/*
 * Serializable holder of a risk type's numeric key and name; IraVO keeps only the key, in
 * cd_tipo_risco.
 */
package renvovex.da.gsm.geral;

/**
 * A type of risk (table GSM_TP_RISCO).
 */
public class TipoRiscoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_tp_risco;
	private String nm_tp_risco;

	public long getCd_tp_risco() {
		return cd_tp_risco;
	}

	public void setCd_tp_risco(long cd_tp_risco) {
		this.cd_tp_risco = cd_tp_risco;
	}

	public String getNm_tp_risco() {
		return nm_tp_risco;
	}

	public void setNm_tp_risco(String nm_tp_risco) {
		this.nm_tp_risco = nm_tp_risco;
	}
}
