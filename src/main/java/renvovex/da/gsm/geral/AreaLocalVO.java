/*
 * Serializable holder of an area's key and name, the top of the chain that LocalVO and SublocalVO
 * link upward through their parent fields.
 */
package renvovex.da.gsm.geral;

/**
 * An area of the company's premises (table GSM_AREA_LOCAL); cd_localizacao is CD_AREA_LOCAL.
 */
public class AreaLocalVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * LocalVO and SublocalVO use the same field name for their own keys.
	 */
	private long cd_localizacao;
	private String nm_area_local;

	public long getCd_localizacao() {
		return cd_localizacao;
	}

	public void setCd_localizacao(long cd_localizacao) {
		this.cd_localizacao = cd_localizacao;
	}

	public String getNm_area_local() {
		return nm_area_local;
	}

	public void setNm_area_local(String nm_area_local) {
		this.nm_area_local = nm_area_local;
	}
}
