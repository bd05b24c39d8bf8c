/*
 * Serializable holder of a sublocal's key, name and parent local, the bottom link of the location
 * chain.
 */
package renvovex.da.gsm.geral;

/**
 * A sublocal inside a local (table GSM_SUBLOCAL); cd_localizacao is CD_SUBLOCAL.
 */
public class SublocalVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_localizacao;
	private String nm_sublocal;
	/**
	 * Reaching the area goes through local.getAreaLocal(), and either link may be null.
	 */
	private LocalVO local;

	public long getCd_localizacao() {
		return cd_localizacao;
	}

	public void setCd_localizacao(long cd_localizacao) {
		this.cd_localizacao = cd_localizacao;
	}

	public String getNm_sublocal() {
		return nm_sublocal;
	}

	public void setNm_sublocal(String nm_sublocal) {
		this.nm_sublocal = nm_sublocal;
	}

	public LocalVO getLocal() {
		return local;
	}

	public void setLocal(LocalVO local) {
		this.local = local;
	}
}
