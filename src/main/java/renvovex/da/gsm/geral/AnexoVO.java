/*
 * Serializable holder of an attachment's numeric key and file name; it carries no file content,
 * unlike AnexoLaudoVO's byte array.
 */
package renvovex.da.gsm.geral;

/**
 * An attachment (table GSM_ANEXO), known by its name.
 */
public class AnexoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_anexo;
	private String nm_anexo;

	public long getCd_anexo() {
		return cd_anexo;
	}

	public void setCd_anexo(long cd_anexo) {
		this.cd_anexo = cd_anexo;
	}

	public String getNm_anexo() {
		return nm_anexo;
	}

	public void setNm_anexo(String nm_anexo) {
		this.nm_anexo = nm_anexo;
	}
}
