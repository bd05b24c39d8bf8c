/*
 * Tests the area control: save, update, read by code, delete, the list's criteria and its
 * interplay with a filter, and the full VO array. Each test instance tags names with a nanoTime
 * prefix, and the list searches use that tag to see only their own rows. nomes drains a RowSet
 * into names in row order. By the tests' use, obterListaAreaLocal takes a starting code, a name
 * text and a filter.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;

class JCSAreaLocalTest {

	private final JCSAreaLocal control = ControlContainer.factory(JCSAreaLocalFactory.class).create();
	private final String tag = "A" + System.nanoTime();

	private AreaLocalVO salvar(String nome) throws Exception {
		AreaLocalVO vo = new AreaLocalVO();
		vo.setNm_area_local(nome);
		return control.atualizarAreaLocal(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			nomes.add(lista.getString("NM_AREA_LOCAL"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		AreaLocalVO salvo = salvar(tag + " Fundicao");
		assertEquals(List.of(tag + " Fundicao"), nomes(control.obterListaAreaLocal(0, tag, null)));

		// The saved VO already carries the generated code, so saving it again updates that row.
		salvo.setNm_area_local(tag + " Laminacao");
		control.atualizarAreaLocal(salvo);
		AreaLocalVO chave = new AreaLocalVO();
		chave.setCd_localizacao(salvo.getCd_localizacao());
		assertEquals(tag + " Laminacao", control.obterAreaLocal(chave).getNm_area_local());

		control.eliminarAreaLocal(chave);
		assertNull(control.obterAreaLocal(chave));
		assertEquals(List.of(), nomes(control.obterListaAreaLocal(0, tag, null)));
	}

	@Test
	void criteriosDaLista() throws Exception {
		AreaLocalVO primeira = salvar(tag + " D'Agua");
		salvar(tag + " Outra");

		// Case and surrounding spaces are ignored in the name text, and the apostrophe matches as
		// a plain character.
		assertEquals(List.of(tag + " D'Agua"), nomes(control.obterListaAreaLocal(0, " " + tag.toLowerCase() + " d'agua ", null)));
		// The code is a lower bound: one past the first row's code leaves only the row saved after
		// it.
		assertEquals(List.of(tag + " Outra"), nomes(control.obterListaAreaLocal(primeira.getCd_localizacao() + 1, tag, null)));
		// the code alone ends the where text in a number: the default order must still follow
		assertEquals(List.of(), nomes(control.obterListaAreaLocal(Long.MAX_VALUE / 2, null, null)));

		DatabaseFilter filtro = new DatabaseFilter();
		// A filter with only an ORDER BY keeps the name criterion and applies its own order, so
		// Outra comes before D'Agua.
		filtro.setOrderByClause(" ORDER BY NM_AREA_LOCAL DESC");
		assertEquals(List.of(tag + " Outra", tag + " D'Agua"), nomes(control.obterListaAreaLocal(0, tag, filtro)));
		// Once the filter has its own WHERE, the name argument is no longer applied: "ignorado"
		// matches no row, yet the filtered row comes back.
		filtro.setWhereClause(" WHERE NM_AREA_LOCAL = '" + tag + " Outra'");
		assertEquals(List.of(tag + " Outra"), nomes(control.obterListaAreaLocal(0, "ignorado", filtro)));
	}

	@Test
	void listaDeVOsTrazCodigoENome() throws Exception {
		AreaLocalVO salva = salvar(tag + " Patio");
		// The array holds every area, so the saved one is picked by its code rather than by its
		// position.
		AreaLocalVO lida = Arrays.stream(control.obterListaAreaLocalVO())
				.filter(a -> a.getCd_localizacao() == salva.getCd_localizacao()).findFirst().orElseThrow();
		assertEquals(tag + " Patio", lida.getNm_area_local());
	}
}
