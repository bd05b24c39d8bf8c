/*
 * Carries a situacao geradora, with a numeric code, a name and a number code, through plain
 * accessors; a CiatVO links to one.
 */
package renvovex.da.gsm.ciat;

/**
 * A situation that generated an accident (table GSM_SITUACAO_GERADORA).
 */
public class SituacaoGeradoraVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * When a CIAT is read back, the session fills just this code, from CD_SITUACAO_GERADORA, and
	 * leaves the name and number null.
	 */
	private long cd_situacao_geradora;
	private String nm_situacao_geradora;
	private String nu_situacao_geradora;

	public long getCd_situacao_geradora() {
		return cd_situacao_geradora;
	}

	public void setCd_situacao_geradora(long cd_situacao_geradora) {
		this.cd_situacao_geradora = cd_situacao_geradora;
	}

	public String getNm_situacao_geradora() {
		return nm_situacao_geradora;
	}

	public void setNm_situacao_geradora(String nm_situacao_geradora) {
		this.nm_situacao_geradora = nm_situacao_geradora;
	}

	public String getNu_situacao_geradora() {
		return nu_situacao_geradora;
	}

	public void setNu_situacao_geradora(String nu_situacao_geradora) {
		this.nu_situacao_geradora = nu_situacao_geradora;
	}
}
