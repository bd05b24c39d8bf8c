/*
 * Serializable pair of a profile type's int code and display name, built empty for bean-style
 * filling or with both values in one step.
 */
package renvovex.da.gsm.solicitacoes.docAposentadoria;

/**
 * A type of professional profile request (the FL_TIPO_PERFILPROF codes).
 */
public class TipoPerfilProfissiograficoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * An int, unlike the long keys of the request records, and 0 when built empty.
	 */
	private int cd_tp_perfilProf;
	private String nm_tp_perfilProf;

	public TipoPerfilProfissiograficoVO() {
	}

	/**
	 * Stores both values as given, with no check that the code is known.
	 */
	public TipoPerfilProfissiograficoVO(int cd_tp_perfilProf, String nm_tp_perfilProf) {
		this.cd_tp_perfilProf = cd_tp_perfilProf;
		this.nm_tp_perfilProf = nm_tp_perfilProf;
	}

	public int getCd_tp_perfilProf() {
		return cd_tp_perfilProf;
	}

	public void setCd_tp_perfilProf(int cd_tp_perfilProf) {
		this.cd_tp_perfilProf = cd_tp_perfilProf;
	}

	public String getNm_tp_perfilProf() {
		return nm_tp_perfilProf;
	}

	public void setNm_tp_perfilProf(String nm_tp_perfilProf) {
		this.nm_tp_perfilProf = nm_tp_perfilProf;
	}
}
