/*
 * Exercises the JCSR034Fun control on employees of the HR table R034FUN. Because the control only
 * reads, the tests fill the table with plain inserts through DadosVetorh. Each employee gets a
 * fresh registration number from DadosVetorh.codigo, belongs to company 7 and collaborator type 1,
 * and carries a tagged name. Keys for reads are built from those three values.
 */
package renvovex.da.vetorh.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static renvovex.da.vetorh.jcs.DadosVetorh.codigo;
import static renvovex.da.vetorh.jcs.DadosVetorh.coluna;
import static renvovex.da.vetorh.jcs.DadosVetorh.inserir;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R016OrnVO;
import renvovex.da.vetorh.R034FunVO;

class JCSR034FunTest {

	private final JCSR034Fun control = ControlContainer.factory(JCSR034FunFactory.class).create();
	private final String tag = "F" + System.nanoTime();

	/**
	 * Inserts one employee with the given situation and area code and returns its registration
	 * number.
	 */
	private long funcionario(String nome, int sitafa, long area) throws Exception {
		long numcad = codigo();
		inserir("INSERT INTO R034FUN (NUMEMP, TIPCOL, NUMCAD, NOMFUN, SITAFA, CODORN) VALUES (7, 1, ?, ?, ?, ?)",
				numcad, tag + " " + nome, sitafa, area);
		return numcad;
	}

	private static R034FunVO chave(int numemp, int tipcol, long numcad) {
		R034FunVO vo = new R034FunVO();
		vo.setNumEmp(numemp);
		vo.setTipCol(tipcol);
		// The cast loses nothing, because codigo() stays below 50,000,000.
		vo.setNumCad((int) numcad);
		return vo;
	}

	@Test
	void funcionarioESuaArea() throws Exception {
		long area = codigo();
		inserir("INSERT INTO R016ORN (CODORN, NOMORN) VALUES (?, ?)", area, tag + " Caldeiraria");
		long numcad = funcionario("Ana", 1, area);

		assertEquals(tag + " Ana", control.obterFuncionario(chave(7, 1, numcad)).getNomFun());
		// The collaborator type is part of the key, so type 2 finds nothing.
		assertNull(control.obterFuncionario(chave(7, 2, numcad)));

		R016OrnVO chaveArea = new R016OrnVO();
		chaveArea.setNumEmp(7);
		chaveArea.setTipCol(1);
		chaveArea.setNumCad((int) numcad);
		R016OrnVO lida = control.obterAreaFuncionario(chaveArea);
		assertEquals(tag + " Caldeiraria", lida.getNomOrn());
		// The area is found through the employee's CODORN, and its code comes back as a Long.
		assertEquals(area, lida.getCodOrn().longValue());
	}

	@Test
	void criteriosDaLista() throws Exception {
		long bruno = funcionario("Bruno", 1, 0);
		funcionario("O'Hara", 1, 0);
		funcionario("Demitido", 132, 0);

		// Situation 132 keeps Demitido out of the list, and the other two come back ordered by
		// name.
		assertEquals(List.of(tag + " Bruno", tag + " O'Hara"), coluna(control.obterListaR034Fun(0, tag, null), "NOMFUN"));
		// The criterion is trimmed, ignores case and may hold an apostrophe.
		assertEquals(List.of(tag + " O'Hara"), coluna(control.obterListaR034Fun(0, tag.toLowerCase() + " o'h ", null), "NOMFUN"));
		// O'Hara's code is 10 higher and its situation passes, yet only Bruno comes back, so here
		// the code is not a lower bound.
		assertEquals(List.of(tag + " Bruno"), coluna(control.obterListaR034Fun(bruno, " ", null), "NOMFUN"));

		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NOMFUN LIKE '" + tag + "%'");
		filtro.setOrderByClause(" ORDER BY NOMFUN DESC");
		// The filter replaces the code, name and situation criteria, which brings Demitido back,
		// and the rows come in descending name order.
		assertEquals(List.of(tag + " O'Hara", tag + " Demitido", tag + " Bruno"),
				coluna(control.obterListaR034Fun(bruno, "Bruno", filtro), "NOMFUN"));
	}
}
