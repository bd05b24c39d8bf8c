package renvovex.da.gsm.solicitacoes.analiseProjeto;

/**
 * An attachment of a project analysis request (table GSM_ANEXO_ANALIS_PROJ), known by its name;
 * FL_GRUPO '1' marks an attachment of the analysis group.
 */
public class AnexoAnaliseProjetoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_anexo;
	private String nm_anexo;
	private String fl_grupo;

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

	public String getFl_grupo() {
		return fl_grupo;
	}

	public void setFl_grupo(String fl_grupo) {
		this.fl_grupo = fl_grupo;
	}
}
