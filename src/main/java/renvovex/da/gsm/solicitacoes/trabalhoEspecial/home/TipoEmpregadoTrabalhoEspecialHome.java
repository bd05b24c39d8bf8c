package renvovex.da.gsm.solicitacoes.trabalhoEspecial.home;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoEmpregadoTrabalhoEspecialVO;

/**
 * The kinds of worker of a special work activity (FL_TIPO_COLABORADOR): 1 an employee
 * (colaborador), 2 a third party (terceirizado).
 */
public class TipoEmpregadoTrabalhoEspecialHome {

	public static final int EMPREGADO = 1;

	public static final int TERCEIRIZADO = 2;

	public TipoEmpregadoTrabalhoEspecialVO[] getListaTipoEmpregado() {
		return new TipoEmpregadoTrabalhoEspecialVO[] {
				new TipoEmpregadoTrabalhoEspecialVO(EMPREGADO, "Empregado"),
				new TipoEmpregadoTrabalhoEspecialVO(TERCEIRIZADO, "Terceirizado") };
	}
}
