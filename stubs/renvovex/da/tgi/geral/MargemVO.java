package renvovex.da.tgi.geral;

/**
 * Stand-in for the TGI organisation system: a margin code ("P" or "B").
 */
public class MargemVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String cd_margem;

	public String getCd_margem() {
		return cd_margem;
	}

	public void setCd_margem(String cd_margem) {
		this.cd_margem = cd_margem;
	}
}
