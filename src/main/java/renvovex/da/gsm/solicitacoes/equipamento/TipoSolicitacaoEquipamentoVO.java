/*
 * Pairs an equipment request type's code with its display name in a serializable bean, built
 * either empty or from both values at once.
 */
package renvovex.da.gsm.solicitacoes.equipamento;

/**
 * A type of equipment request (the FL_TP_EQUIPAMENTO codes).
 */
public class TipoSolicitacaoEquipamentoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int cd_tipo;
	private String nm_tipo;

	/**
	 * Leaves the code 0 and the name null, for callers that fill the fields through the setters.
	 */
	public TipoSolicitacaoEquipamentoVO() {
	}

	public TipoSolicitacaoEquipamentoVO(int cd_tipo, String nm_tipo) {
		this.cd_tipo = cd_tipo;
		this.nm_tipo = nm_tipo;
	}

	public int getCd_tipo() {
		return cd_tipo;
	}

	public void setCd_tipo(int cd_tipo) {
		this.cd_tipo = cd_tipo;
	}

	public String getNm_tipo() {
		return nm_tipo;
	}

	public void setNm_tipo(String nm_tipo) {
		this.nm_tipo = nm_tipo;
	}
}
