package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R034FunVO;

import javax.sql.RowSet;

/**
 * Database Control de operações para a tabela R034Fun
 */
public interface DBR034Fun extends DatabaseControl, ControlExtension {

	/**
	 * Implicitly public as an interface field. In getListaFuncionario the filter comes first, then
	 * the where and order-by clauses. Both clauses are Strings, so swapping them still compiles.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Gera uma lista do tipo ResultSet contendo dados dos funcionários e seus endereços.
	 * 
	 * @param filter Filtro para delimitar os nomes dos funcionários.
	 * @param w      Cláusula adicional para o WHERE do SQL inicial.
	 * @param o      Cláusula adicional para o ORDER BY do SQL inicial.
	 * @return Objeto de ResultSet.
	 */
	@SQL(statement = "SELECT NUMEMP, TIPCOL, NUMCAD, NOMFUN, SITAFA FROM R034FUN"
		+ " {sql: w} {sql: filter.whereClause} {sql: o} {sql: filter.orderByClause}")
	RowSet getListaFuncionario (DatabaseFilter filter, String w, String o);
	
	/**
	 * Recupera no banco de dados um funcionário de acordo com seu número de matrícula (nu_matricula) 
	 * e empresa (cd_empresa). Preenche seus endereços e locais de alocação.
	 * @param matriculaVO - Objeto contendo o número de matrícula e o código da empresa em que o 
	 * funcionário está alocado.
	 * @return R034FunVO - Objeto dos dados do funcionário.
	 */
	@SQL(statement = "SELECT NUMEMP, TIPCOL, NUMCAD, NOMFUN FROM R034FUN WHERE NUMEMP = {matriculaVO.numEmp}"
		+ " AND TIPCOL = {matriculaVO.tipCol} AND NUMCAD = {matriculaVO.numCad}")
	R034FunVO getFuncionarioVO (R034FunVO matriculaVO);
	
}
