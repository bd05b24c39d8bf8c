/*
 * Serializable holder of an attachment's key, its file name and its whole content in memory as a
 * byte array.
 */
package renvovex.da.gsm.solicitacoes.docAposentadoria;

/**
 * A file attached to a technical report request (table GSM_ANEXO_LAUDO).
 */
public class AnexoLaudoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_anexo;
	private String nm_anexo;
	/**
	 * The same array reference is kept and returned, and it is null until content is set.
	 */
	private byte[] bl_anexo;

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

	public byte[] getBl_anexo() {
		return bl_anexo;
	}

	public void setBl_anexo(byte[] bl_anexo) {
		this.bl_anexo = bl_anexo;
	}
}
