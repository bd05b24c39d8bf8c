/*
 * Exercises the JCSR096Epi control on the EPI catalogue R096EPI, which the tests fill through
 * DadosVetorh with tagged descriptions. The tests cover reading one EPI by code, the detail map
 * listing all EPIs, and the list of rows by code bound, description and a third text criterion, or
 * by a caller's filter.
 */
package renvovex.da.vetorh.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static renvovex.da.vetorh.jcs.DadosVetorh.codigo;
import static renvovex.da.vetorh.jcs.DadosVetorh.coluna;
import static renvovex.da.vetorh.jcs.DadosVetorh.inserir;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R096EpiVO;

class JCSR096EpiTest {

	private final JCSR096Epi control = ControlContainer.factory(JCSR096EpiFactory.class).create();
	private final String tag = "E" + System.nanoTime();

	private void epi(long codigo, String descricao) throws Exception {
		inserir("INSERT INTO R096EPI (CODEPI, DESEPI) VALUES (?, ?)", codigo, tag + " " + descricao);
	}

	@Test
	void leEDetalhe() throws Exception {
		long codigo = codigo();
		epi(codigo, "Bota");

		R096EpiVO chave = new R096EpiVO();
		chave.setCodEpi(codigo);
		assertEquals(tag + " Bota", control.obterR096Epi(chave).getDesEpi());
		chave.setCodEpi(-1);
		assertNull(control.obterR096Epi(chave));

		R096EpiVO[] detalhe = (R096EpiVO[]) control.iniDetalhe().get("listaR096Epi");
		assertTrue(Arrays.stream(detalhe).anyMatch(vo -> vo.getCodEpi() == codigo && vo.getDesEpi().equals(tag + " Bota")));
	}

	@Test
	void criteriosEMargem() throws Exception {
		long codigo = codigo();
		epi(codigo, "Luva");
		// The second code lies 50,000,000 above the first, beyond any value codigo() hands out, so
		// it clashes with no other row of the run.
		epi(codigo + 50_000_000L, "Mascara");

		assertEquals(List.of(tag + " Luva", tag + " Mascara"), coluna(control.obterListaR096Epi(0, tag, null, null), "DESEPI"));
		// The first code plus 1 drops Luva, and a blank third criterion adds no restriction.
		assertEquals(List.of(tag + " Mascara"), coluna(control.obterListaR096Epi(codigo + 1, tag, " ", null), "DESEPI"));
		// With the third criterion "ME" only Luva passes, and the name also selects it.
		assertEquals(List.of(tag + " Luva"), coluna(control.obterListaR096Epi(0, tag.toLowerCase() + " l", "ME", null), "DESEPI"));
		// With "P" as the third criterion, only Mascara passes.
		assertEquals(List.of(tag + " Mascara"), coluna(control.obterListaR096Epi(0, tag, "P", null), "DESEPI"));

		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE DESEPI LIKE '" + tag + "%'");
		filtro.setOrderByClause(" ORDER BY CODEPI DESC");
		// The filter replaces all the criteria, "ME" included, and orders the rows by code
		// descending.
		assertEquals(List.of(tag + " Mascara", tag + " Luva"), coluna(control.obterListaR096Epi(0, null, "ME", filtro), "DESEPI"));
	}
}
