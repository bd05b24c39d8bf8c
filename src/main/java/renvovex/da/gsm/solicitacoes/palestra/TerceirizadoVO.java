/*
 * Describes one outsourced worker, with a numeric code, a name and an identity number. It is also
 * used by special work activities, not only by lectures.
 */
package renvovex.da.gsm.solicitacoes.palestra;

/**
 * An outsourced worker (table GSM_TERCEIRIZADO).
 */
public class TerceirizadoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key of the worker; an unset worker reads as 0.
	 */
	private long cd_terceirizado;
	private String nm_terceirizado;
	/**
	 * Kept as a String, so any leading zeros or separators in the number survive as given.
	 */
	private String nu_identidade;

	public long getCd_terceirizado() {
		return cd_terceirizado;
	}

	public void setCd_terceirizado(long cd_terceirizado) {
		this.cd_terceirizado = cd_terceirizado;
	}

	public String getNm_terceirizado() {
		return nm_terceirizado;
	}

	public void setNm_terceirizado(String nm_terceirizado) {
		this.nm_terceirizado = nm_terceirizado;
	}

	public String getNu_identidade() {
		return nu_identidade;
	}

	public void setNu_identidade(String nu_identidade) {
		this.nu_identidade = nu_identidade;
	}
}
