package renvovex.da.gsm.geral;

/**
 * A situation of a form or request (the FL_STATUS codes the controls test for).
 */
public class SituacaoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int cd_situacao;
	private String nm_situacao;

	public SituacaoVO() {
	}

	public SituacaoVO(int cd_situacao, String nm_situacao) {
		this.cd_situacao = cd_situacao;
		this.nm_situacao = nm_situacao;
	}

	public int getCd_situacao() {
		return cd_situacao;
	}

	public void setCd_situacao(int cd_situacao) {
		this.cd_situacao = cd_situacao;
	}

	public String getNm_situacao() {
		return nm_situacao;
	}

	public void setNm_situacao(String nm_situacao) {
		this.nm_situacao = nm_situacao;
	}
}
