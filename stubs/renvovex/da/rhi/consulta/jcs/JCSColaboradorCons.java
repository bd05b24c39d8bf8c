package renvovex.da.rhi.consulta.jcs;

import com.bea.control.Control;

import renvovex.da.rh.colaborador.ColaboradorPropertyToLoadVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * Stand-in for the HR consult system's collaborator control. Each method takes the collaborator
 * by its keys and returns it with the data named filled (null when it does not exist).
 */
public interface JCSColaboradorCons extends Control {

	/** By empresa.cd_empresa and nu_matricula: name, abbreviated name, logon, company, area. */
	public ColaboradorVO obterColaborador(ColaboradorVO colaborador) throws Exception;

	/** The same, by logon_Unico. */
	public ColaboradorVO obterColaboradorPorLogonUnico(ColaboradorVO colaborador) throws Exception;

	/** Adds the e-mail. */
	public ColaboradorVO obterEmailColaborador(ColaboradorVO colaborador) throws Exception;

	/** Adds the functional data: job title and the area of responsibility. */
	public ColaboradorVO obterDadosFuncionaisColaborador(ColaboradorVO colaborador) throws Exception;

	/** Adds the documental data: CPF. */
	public ColaboradorVO obterDadosDocumentaisColaborador(ColaboradorVO colaborador) throws Exception;

	/** Adds the main telephone extension. */
	public ColaboradorVO obterListaRamalTelefonicoColaborador(ColaboradorVO colaborador) throws Exception;

	/** By empresa.cd_empresa and nu_matricula, loading the properties asked. */
	public ColaboradorVO obterDadosColaborador(ColaboradorVO colaborador, ColaboradorPropertyToLoadVO propriedades)
			throws Exception;
}
