/*
 * Pairs a lecture subject's numeric code with its description in a serializable bean of plain
 * getters and setters, with no checks.
 */
package renvovex.da.gsm.solicitacoes.palestra;

/**
 * A subject of a lecture (table GSM_ASSUNTO).
 */
public class AssuntoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_assunto;
	private String ds_assunto;

	public long getCd_assunto() {
		return cd_assunto;
	}

	public void setCd_assunto(long cd_assunto) {
		this.cd_assunto = cd_assunto;
	}

	public String getDs_assunto() {
		return ds_assunto;
	}

	public void setDs_assunto(String ds_assunto) {
		this.ds_assunto = ds_assunto;
	}
}
