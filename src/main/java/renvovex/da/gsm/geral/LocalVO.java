/*
 * Serializable holder of a local's key, name and parent area, one link of the area, local and
 * sublocal chain.
 */
package renvovex.da.gsm.geral;

/**
 * A local inside an area (table GSM_LOCAL); cd_localizacao is CD_LOCAL.
 */
public class LocalVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_localizacao;
	private String nm_local;
	/**
	 * Null until set; the parent's own cd_localizacao is the area key, not this local's.
	 */
	private AreaLocalVO areaLocal;

	public long getCd_localizacao() {
		return cd_localizacao;
	}

	public void setCd_localizacao(long cd_localizacao) {
		this.cd_localizacao = cd_localizacao;
	}

	public String getNm_local() {
		return nm_local;
	}

	public void setNm_local(String nm_local) {
		this.nm_local = nm_local;
	}

	public AreaLocalVO getAreaLocal() {
		return areaLocal;
	}

	public void setAreaLocal(AreaLocalVO areaLocal) {
		this.areaLocal = areaLocal;
	}
}
