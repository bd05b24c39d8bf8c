/*
 * Exercises the JCSSublocal control against the database: saving, listing as rows, reading by
 * code, renaming, deleting, and fetching the array of a local's sublocals. Each test instance
 * takes its own tag from the clock and puts it in front of every name, so the rows a test creates
 * can be told apart from rows left by other runs. Every sublocal is saved under a local that
 * local(...) creates first. The linhas helper turns each returned RowSet into "sublocal/local"
 * strings, so the assertions compare plain lists.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;

class JCSSublocalTest {

	private final JCSSublocal control = ControlContainer.factory(JCSSublocalFactory.class).create();
	private final JCSLocal locais = ControlContainer.factory(JCSLocalFactory.class).create();
	private final String tag = "S" + System.nanoTime();

	/**
	 * Saves a new area and then a local under that area, and returns the saved local, whose code
	 * later criteria and filters use. Each call makes its own area, and all of them carry the same
	 * tagged name.
	 */
	private LocalVO local(String nome) throws Exception {
		AreaLocalVO area = new AreaLocalVO();
		area.setNm_area_local(tag + " Area");
		LocalVO vo = new LocalVO();
		vo.setNm_local(tag + " " + nome);
		vo.setAreaLocal(ControlContainer.factory(JCSAreaLocalFactory.class).create().atualizarAreaLocal(area));
		return locais.atualizarLocal(vo);
	}

	private SublocalVO salvar(String nome, LocalVO local) throws Exception {
		SublocalVO vo = new SublocalVO();
		vo.setNm_sublocal(tag + " " + nome);
		vo.setLocal(local);
		return control.atualizarSublocal(vo);
	}

	/**
	 * Walks the cursor to its end, so a RowSet can be read this way only once.
	 */
	private static List<String> linhas(RowSet lista) throws Exception {
		List<String> linhas = new ArrayList<>();
		while (lista.next()) {
			linhas.add(lista.getString("NM_SUBLOCAL") + "/" + lista.getString("NM_LOCAL"));
		}
		return linhas;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		LocalVO local = local("Oficina");
		SublocalVO salvo = salvar("Bancada", local);
		// The name and the local together select only the one row.
		assertEquals(List.of(tag + " Bancada/" + tag + " Oficina"), linhas(control.obterListaSublocal(tag, local, null)));

		SublocalVO chave = new SublocalVO();
		// A key that holds only the code is enough to read the sublocal.
		chave.setCd_localizacao(salvo.getCd_localizacao());
		SublocalVO lido = control.obterSublocal(chave);
		assertEquals(local.getCd_localizacao(), lido.getLocal().getCd_localizacao());

		// a sublocal saved again as read keeps its local
		lido.setNm_sublocal(tag + " Bancada 2");
		control.atualizarSublocal(lido);
		// With no name criterion, the local alone finds only the renamed row, so the second save
		// updated that row rather than adding one.
		assertEquals(List.of(tag + " Bancada 2/" + tag + " Oficina"), linhas(control.obterListaSublocal(null, local, null)));

		control.eliminarSublocal(chave);
		assertNull(control.obterSublocal(chave));
		// After the deletion, the tag matches nothing.
		assertEquals(List.of(), linhas(control.obterListaSublocal(tag, null, null)));
	}

	@Test
	void criteriosDaListaComWhereAberto() throws Exception {
		LocalVO local1 = local("Local 1");
		LocalVO local2 = local("Local 2");
		salvar("Box D'Agua", local1);
		salvar("Box Outro", local2);

		// Padding spaces, lower case and the apostrophe in the criterion still match the saved
		// name.
		assertEquals(List.of(tag + " Box D'Agua/" + tag + " Local 1"), linhas(control.obterListaSublocal(" " + tag + " box d'agua ", null, null)));
		assertEquals(List.of(tag + " Box Outro/" + tag + " Local 2"), linhas(control.obterListaSublocal(null, local2, null)));
		// Name and local are joined by AND: Box Outro belongs to local 2, so asking for it under
		// local 1 yields nothing.
		assertEquals(List.of(), linhas(control.obterListaSublocal(tag + " Box Outro", local1, null)));
		List<String> todos = linhas(control.obterListaSublocal(null, null, null));
		// With no criteria, rows from other runs come back too, so the test checks only that these
		// two are present.
		assertTrue(todos.contains(tag + " Box D'Agua/" + tag + " Local 1") && todos.contains(tag + " Box Outro/" + tag + " Local 2"));
	}

	@Test
	void filtroComWhereEOrdemProprios() throws Exception {
		LocalVO local = local("Local");
		salvar("A", local);
		salvar("B", local);
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setOrderByClause(" ORDER BY NM_SUBLOCAL DESC");
		filtro.setWhereClause(" WHERE SL.CD_LOCAL = " + local.getCd_localizacao());
		// The filter's own where and order replace the criteria, so the name "ignorado" is not
		// applied and the rows come back in descending name order.
		assertEquals(List.of(tag + " B/" + tag + " Local", tag + " A/" + tag + " Local"), linhas(control.obterListaSublocal("ignorado", null, filtro)));
	}

	@Test
	void sublocaisDoLocalTrazemOLocal() throws Exception {
		LocalVO local = local("Galpao");
		salvar("Norte", local);
		salvar("Leste", local);
		salvar("Fora", local("Outro"));

		// A sublocal of another local was saved as well, but only the two of this local come back,
		// sorted by name, with Leste first although it was saved second.
		SublocalVO[] sublocais = control.obterListaSublocalPorLocalVO(local);
		assertEquals(2, sublocais.length);
		assertEquals(tag + " Leste", sublocais[0].getNm_sublocal());
		assertEquals(tag + " Norte", sublocais[1].getNm_sublocal());
		assertEquals(tag + " Galpao", sublocais[0].getLocal().getNm_local());
		assertEquals(tag + " Area", sublocais[0].getLocal().getAreaLocal().getNm_area_local());
		// Both sublocals share one LocalVO instance, and that instance also carries its area.
		assertSame(sublocais[0].getLocal(), sublocais[1].getLocal());
	}
}
