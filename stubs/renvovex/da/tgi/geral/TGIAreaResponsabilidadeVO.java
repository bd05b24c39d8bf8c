package renvovex.da.tgi.geral;

/**
 * Stand-in for the TGI organisation system: an area of responsibility, keyed by cd_area, id_area and cd_versao
 * (table TGI_AREA_RESPONSABILIDADE).
 */
public class TGIAreaResponsabilidadeVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String cd_area;
	private String id_area;
	private String cd_versao;
	private String nm_area;

	public String getCd_area() {
		return cd_area;
	}

	public void setCd_area(String cd_area) {
		this.cd_area = cd_area;
	}

	public String getId_area() {
		return id_area;
	}

	public void setId_area(String id_area) {
		this.id_area = id_area;
	}

	public String getCd_versao() {
		return cd_versao;
	}

	public void setCd_versao(String cd_versao) {
		this.cd_versao = cd_versao;
	}

	public String getNm_area() {
		return nm_area;
	}

	public void setNm_area(String nm_area) {
		this.nm_area = nm_area;
	}
}
