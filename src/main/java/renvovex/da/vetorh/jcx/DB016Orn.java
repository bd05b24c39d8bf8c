package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.da.vetorh.R016OrnVO;

/**
 * DatabaseControl que possui o método de obtenção dos dados de localização de um funcionário.
 * 
 */
public interface DB016Orn extends DatabaseControl, ControlExtension {

	/**
	 * Declared on an interface, so it is implicitly public and is reachable as
	 * DB016Orn.serialVersionUID.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Recupera no banco de dados os dados de localização de um funcionário, incluindo sua
	 * empresa, esc/div/uep e atividade.
	 * @param matriculaVO - Objeto contendo a empresa, o tipo de colaborador e a matrícula do funcionário.
	 * @return R016OrnVO - Dados de localização do funcionário.
	 */
	@SQL(statement = "SELECT F.NUMEMP, F.TIPCOL, F.NUMCAD, O.CODORN, O.NOMORN FROM R034FUN F, R016ORN O"
		+ " WHERE O.CODORN = F.CODORN AND F.NUMEMP = {matriculaVO.numEmp}"
		+ " AND F.TIPCOL = {matriculaVO.tipCol} AND F.NUMCAD = {matriculaVO.numCad}")
	R016OrnVO getAreaFuncionarioVO (R016OrnVO matriculaVO);
}
