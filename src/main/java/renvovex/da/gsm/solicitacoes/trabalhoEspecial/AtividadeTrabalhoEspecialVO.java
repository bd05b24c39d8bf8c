/*
 * Describes one activity of a special work request, with its key, its text and its worker. The
 * worker is held in two fields, an employee and an outsourced worker, and the class itself ties
 * neither to the other.
 */
package renvovex.da.gsm.solicitacoes.trabalhoEspecial;

import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * An activity of a special work request (table GSM_ATIV_TRAB_ESPEC), done by an employee
 * (colaborador, FL_TIPO_COLABORADOR 1) or by a third party (terceirizado, 2): see
 * TipoEmpregadoTrabalhoEspecialHome.
 */
public class AtividadeTrabalhoEspecialVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Numeric key of the activity; an unsaved activity reads as 0.
	 */
	private long cd_atividade;
	private String ds_atividade;
	/**
	 * Filled when the worker is an employee, type 1 (EMPREGADO).
	 */
	private ColaboradorVO colaborador;
	/**
	 * Filled when the worker is an outsourced worker, type 2 (TERCEIRIZADO); no setter clears the
	 * other field when this one is set.
	 */
	private TerceirizadoVO terceirizado;

	public long getCd_atividade() {
		return cd_atividade;
	}

	public void setCd_atividade(long cd_atividade) {
		this.cd_atividade = cd_atividade;
	}

	public String getDs_atividade() {
		return ds_atividade;
	}

	public void setDs_atividade(String ds_atividade) {
		this.ds_atividade = ds_atividade;
	}

	public ColaboradorVO getColaborador() {
		return colaborador;
	}

	public void setColaborador(ColaboradorVO colaborador) {
		this.colaborador = colaborador;
	}

	public TerceirizadoVO getTerceirizado() {
		return terceirizado;
	}

	public void setTerceirizado(TerceirizadoVO terceirizado) {
		this.terceirizado = terceirizado;
	}
}
