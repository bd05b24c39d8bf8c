/*
 * Tests the location control together with the area control it depends on: creating a location
 * under an area, listing by name and area criteria or by a filter, reading, updating, deleting,
 * and loading every location of one area as VOs. Names carry a per-instance tag, so list results
 * can be matched exactly even with other rows in the tables. Each expected row pairs a location
 * name with its area name, which shows that the list statement joins the two tables.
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

class JCSLocalTest {

	private final JCSLocal control = ControlContainer.factory(JCSLocalFactory.class).create();
	/**
	 * Used only to create the areas that the locations hang under.
	 */
	private final JCSAreaLocal areas = ControlContainer.factory(JCSAreaLocalFactory.class).create();
	private final String tag = "L" + System.nanoTime();

	/**
	 * Returns the saved area with its generated cd_localizacao, which the locations and the
	 * filters use.
	 */
	private AreaLocalVO area(String nome) throws Exception {
		AreaLocalVO vo = new AreaLocalVO();
		vo.setNm_area_local(tag + " " + nome);
		return areas.atualizarAreaLocal(vo);
	}

	private LocalVO salvar(String nome, AreaLocalVO area) throws Exception {
		LocalVO vo = new LocalVO();
		vo.setNm_local(tag + " " + nome);
		vo.setAreaLocal(area);
		return control.atualizarLocal(vo);
	}

	/**
	 * Each row becomes "location/area", so one string checks both sides of the join.
	 */
	private static List<String> linhas(RowSet lista) throws Exception {
		List<String> linhas = new ArrayList<>();
		while (lista.next()) {
			linhas.add(lista.getString("NM_LOCAL") + "/" + lista.getString("NM_AREA_LOCAL"));
		}
		return linhas;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		AreaLocalVO area = area("Aciaria");
		LocalVO salvo = salvar("Forno", area);
		// The tag as name criterion matches this instance's location within the given area.
		assertEquals(List.of(tag + " Forno/" + tag + " Aciaria"), linhas(control.obterListaLocal(tag, area, null)));

		LocalVO chave = new LocalVO();
		chave.setCd_localizacao(salvo.getCd_localizacao());
		LocalVO lido = control.obterLocal(chave);
		assertEquals(tag + " Forno", lido.getNm_local());
		assertEquals(area.getCd_localizacao(), lido.getAreaLocal().getCd_localizacao());

		// a local saved again as read keeps its area
		lido.setNm_local(tag + " Forno 2");
		control.atualizarLocal(lido);
		// A null name with only the area still finds the renamed row.
		assertEquals(List.of(tag + " Forno 2/" + tag + " Aciaria"), linhas(control.obterListaLocal(null, area, null)));

		control.eliminarLocal(chave);
		assertNull(control.obterLocal(chave));
		// After the delete, nothing with this tag is left.
		assertEquals(List.of(), linhas(control.obterListaLocal(tag, null, null)));
	}

	@Test
	void criteriosDaListaComWhereAberto() throws Exception {
		AreaLocalVO area1 = area("Area 1");
		AreaLocalVO area2 = area("Area 2");
		salvar("Sala D'Agua", area1);
		salvar("Sala Outra", area2);

		// name only, area only, both, neither: the statement's join follows the open text
		assertEquals(List.of(tag + " Sala D'Agua/" + tag + " Area 1"), linhas(control.obterListaLocal(" " + tag + " sala d'agua ", null, null)));
		assertEquals(List.of(tag + " Sala Outra/" + tag + " Area 2"), linhas(control.obterListaLocal(null, area2, null)));
		// Name and area must both match; "Sala Outra" is under area 2, so with area 1 the list is
		// empty.
		assertEquals(List.of(), linhas(control.obterListaLocal(tag + " Sala Outra", area1, null)));
		// An area with no code counts as no area criterion, so both locations come back.
		List<String> todos = linhas(control.obterListaLocal(null, new AreaLocalVO(), null));
		assertTrue(todos.contains(tag + " Sala D'Agua/" + tag + " Area 1") && todos.contains(tag + " Sala Outra/" + tag + " Area 2"));
	}

	@Test
	void filtroComWhereEOrdemProprios() throws Exception {
		AreaLocalVO area = area("Area");
		salvar("A", area);
		salvar("B", area);
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setOrderByClause(" ORDER BY NM_LOCAL DESC");
		// The filter's order replaces the default one, putting B before A.
		assertEquals(List.of(tag + " B/" + tag + " Area", tag + " A/" + tag + " Area"), linhas(control.obterListaLocal(tag, area, filtro)));

		// the filter's own where replaces the criteria, and the join still holds
		filtro.setWhereClause(" WHERE L.CD_AREA_LOCAL = " + area.getCd_localizacao());
		// The name "ignorado" has no effect once the filter's where is used; that where refers to
		// the location table as L.
		assertEquals(List.of(tag + " B/" + tag + " Area", tag + " A/" + tag + " Area"), linhas(control.obterListaLocal("ignorado", null, filtro)));
	}

	@Test
	void locaisDaAreaTrazemAArea() throws Exception {
		AreaLocalVO area = area("Porto");
		salvar("Cais", area);
		salvar("Armazem", area);
		salvar("Fora", area("Outra"));

		// The array is sorted by name, so Armazem comes before Cais, and the location in another
		// area is left out.
		LocalVO[] locais = control.obterListaLocalPorAreaLocalVO(area);
		assertEquals(2, locais.length);
		assertEquals(tag + " Armazem", locais[0].getNm_local());
		assertEquals(tag + " Cais", locais[1].getNm_local());
		assertEquals(tag + " Porto", locais[0].getAreaLocal().getNm_area_local());
		// Both locations share a single area VO instance.
		assertSame(locais[0].getAreaLocal(), locais[1].getAreaLocal());
	}
}
