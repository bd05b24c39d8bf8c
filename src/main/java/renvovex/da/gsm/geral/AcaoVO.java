/*
 * Serializable pair of an action code and its display name, built empty for bean-style filling or
 * with both values in one step.
 */
package renvovex.da.gsm.geral;

/**
 * An action a profile may take on a form or request.
 */
public class AcaoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 when the object is built with the empty constructor, so 0 means no action chosen.
	 */
	private int cd_acao;
	private String nm_acao;

	public AcaoVO() {
	}

	public AcaoVO(int cd_acao, String nm_acao) {
		this.cd_acao = cd_acao;
		this.nm_acao = nm_acao;
	}

	public int getCd_acao() {
		return cd_acao;
	}

	public void setCd_acao(int cd_acao) {
		this.cd_acao = cd_acao;
	}

	public String getNm_acao() {
		return nm_acao;
	}

	public void setNm_acao(String nm_acao) {
		this.nm_acao = nm_acao;
	}
}
