/*
 * Tests the causing-agent control, created through ControlContainer: save, read by code, delete,
 * the list's search criteria and a filter's own order. Every name starts with a tag built from
 * nanoTime, so list searches by that tag see only rows this test instance saved. salvar saves a
 * new agent and returns what the control hands back, which carries the generated code. nomes
 * drains a RowSet into its names in row order.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;

class JCSAgenteCausadorTest {

	private final JCSAgenteCausador control = ControlContainer.factory(JCSAgenteCausadorFactory.class).create();
	/**
	 * One tag per test instance keeps rows saved by other tests out of the name searches.
	 */
	private final String tag = "T" + System.nanoTime();

	private AgenteCausadorVO salvar(String nome, String numero) throws Exception {
		AgenteCausadorVO vo = new AgenteCausadorVO();
		vo.setNm_agente_causador(nome);
		vo.setNu_agente_causador(numero);
		// The returned VO, not the one passed in, is what the tests read the generated code from.
		return control.atualizarAgenteCausador(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		// Names are kept in the order the control returns them, so each assertEquals also checks
		// the order.
		while (lista.next()) {
			nomes.add(lista.getString("NM_AGENTE_CAUSADOR"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		AgenteCausadorVO salvo = salvar(tag + " Queda", "N1");
		// By the tests' use, the list takes a starting code, a name text, a number text and a
		// filter; here only the name is set.
		assertEquals(List.of(tag + " Queda"), nomes(control.obterListaAgenteCausador(0, tag, null, null)));

		AgenteCausadorVO chave = new AgenteCausadorVO();
		chave.setCd_agente_causador(salvo.getCd_agente_causador());
		assertEquals("N1", control.obterAgenteCausador(chave).getNu_agente_causador());

		// After deletion, the read by code gives null and the name search comes back empty.
		control.eliminarAgenteCausador(chave);
		assertNull(control.obterAgenteCausador(chave));
		assertEquals(List.of(), nomes(control.obterListaAgenteCausador(0, tag, null, null)));
	}

	@Test
	void criteriosDaLista() throws Exception {
		AgenteCausadorVO primeiro = salvar(tag + " O'Brien", tag + "-X");
		salvar(tag + " Outro", tag + "-Y");

		// The name criterion ignores case and surrounding spaces, and a name with an apostrophe
		// still matches.
		assertEquals(List.of(tag + " O'Brien"), nomes(control.obterListaAgenteCausador(0, tag + " o'brien ", null, null)));
		// The number criterion alone, given in lower case, finds the row whose number is upper
		// case.
		assertEquals(List.of(tag + " Outro"), nomes(control.obterListaAgenteCausador(0, null, tag + "-y", null)));
		// A blank number acts as no criterion, and the code is a lower bound: starting at the
		// first row's code keeps both rows.
		assertEquals(List.of(tag + " O'Brien", tag + " Outro"),
				nomes(control.obterListaAgenteCausador(primeiro.getCd_agente_causador(), tag, " ", null)));
		// One past the first row's code leaves only the row saved after it.
		assertEquals(List.of(tag + " Outro"),
				nomes(control.obterListaAgenteCausador(primeiro.getCd_agente_causador() + 1, tag, null, null)));
	}

	@Test
	void filtroComOrdemPropria() throws Exception {
		salvar(tag + " A", "1");
		salvar(tag + " B", "2");
		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's own ORDER BY takes effect, so B comes before A.
		filtro.setOrderByClause(" ORDER BY NM_AGENTE_CAUSADOR DESC");
		assertEquals(List.of(tag + " B", tag + " A"), nomes(control.obterListaAgenteCausador(0, tag, null, filtro)));
	}

	@Test
	void salvaNovoDepoisAlterado() throws Exception {
		AgenteCausadorVO vo = salvar(tag + " Novo", "1");
		long codigo = vo.getCd_agente_causador();
		vo.setNm_agente_causador(tag + " Alterado");
		// Saving a VO that already has a code updates that row instead of inserting one, so the
		// code stays the same and only the new name is listed.
		assertEquals(codigo, control.atualizarAgenteCausador(vo).getCd_agente_causador());
		assertEquals(List.of(tag + " Alterado"), nomes(control.obterListaAgenteCausador(0, tag, null, null)));
	}
}
