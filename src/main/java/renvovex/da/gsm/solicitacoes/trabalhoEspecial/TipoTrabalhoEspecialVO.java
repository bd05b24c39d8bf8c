/*
 * Pairs the code of a special work type with its description in a serializable bean of plain
 * getters and setters.
 */
package renvovex.da.gsm.solicitacoes.trabalhoEspecial;

/**
 * A type of special work (table GSM_TIPO_TRAB_ESPEC: CD_TIPO_TRAB_ESPEC, DS_TIPO_TRAB_ESPEC).
 */
public class TipoTrabalhoEspecialVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Held as a long; an unset type reads as 0.
	 */
	private long cd_tipo_trabalho_especial;
	private String ds_tipo_trabalho_especial;

	public long getCd_tipo_trabalho_especial() {
		return cd_tipo_trabalho_especial;
	}

	public void setCd_tipo_trabalho_especial(long cd_tipo_trabalho_especial) {
		this.cd_tipo_trabalho_especial = cd_tipo_trabalho_especial;
	}

	public String getDs_tipo_trabalho_especial() {
		return ds_tipo_trabalho_especial;
	}

	public void setDs_tipo_trabalho_especial(String ds_tipo_trabalho_especial) {
		this.ds_tipo_trabalho_especial = ds_tipo_trabalho_especial;
	}
}
