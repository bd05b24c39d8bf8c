/*
 * Pairs the code of a kind of worker of a special work activity with its display name, built
 * either empty or from both values.
 */
package renvovex.da.gsm.solicitacoes.trabalhoEspecial;

/**
 * A kind of worker of a special work activity (the FL_TIPO_COLABORADOR codes).
 */
public class TipoEmpregadoTrabalhoEspecialVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int cd_tipo_empregado;
	private String nm_tipo_empregado;

	/**
	 * Leaves the code 0, which matches neither worker type, and the name null until the setters
	 * run.
	 */
	public TipoEmpregadoTrabalhoEspecialVO() {
	}

	/**
	 * TipoEmpregadoTrabalhoEspecialHome builds its two entries with this constructor, using
	 * EMPREGADO 1 and TERCEIRIZADO 2.
	 */
	public TipoEmpregadoTrabalhoEspecialVO(int cd_tipo_empregado, String nm_tipo_empregado) {
		this.cd_tipo_empregado = cd_tipo_empregado;
		this.nm_tipo_empregado = nm_tipo_empregado;
	}

	public int getCd_tipo_empregado() {
		return cd_tipo_empregado;
	}

	public void setCd_tipo_empregado(int cd_tipo_empregado) {
		this.cd_tipo_empregado = cd_tipo_empregado;
	}

	public String getNm_tipo_empregado() {
		return nm_tipo_empregado;
	}

	public void setNm_tipo_empregado(String nm_tipo_empregado) {
		this.nm_tipo_empregado = nm_tipo_empregado;
	}
}
