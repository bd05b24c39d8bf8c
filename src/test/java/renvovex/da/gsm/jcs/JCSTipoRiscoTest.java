/*
 * Exercises the JCSTipoRisco control: saving, listing as rows by a code bound and a name, reading
 * by code, updating in place and deleting, plus a list driven by a caller's own DatabaseFilter.
 * Each instance puts a clock-based tag in front of its names, so its rows can be picked out. The
 * nomes helper reads NM_TP_RISCO from a RowSet to its end.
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

import renvovex.da.gsm.geral.TipoRiscoVO;

class JCSTipoRiscoTest {

	private final JCSTipoRisco control = ControlContainer.factory(JCSTipoRiscoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private TipoRiscoVO salvar(String nome) throws Exception {
		TipoRiscoVO vo = new TipoRiscoVO();
		vo.setNm_tp_risco(nome);
		return control.atualizarTipoRisco(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			nomes.add(lista.getString("NM_TP_RISCO"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeAlteraEElimina() throws Exception {
		TipoRiscoVO salvo = salvar(tag + " Ruido");
		// Code 0 sets no effective bound, and the lower-case tag still matches, so the name search
		// ignores case.
		assertEquals(List.of(tag + " Ruido"), nomes(control.obterListaTipoRisco(0, tag.toLowerCase(), null)));

		TipoRiscoVO chave = new TipoRiscoVO();
		chave.setCd_tp_risco(salvo.getCd_tp_risco());
		salvo.setNm_tp_risco(tag + " Calor");
		// Saving a VO that already has a code keeps that code, so the row is updated rather than
		// inserted.
		assertEquals(salvo.getCd_tp_risco(), control.atualizarTipoRisco(salvo).getCd_tp_risco());
		assertEquals(tag + " Calor", control.obterTipoRisco(chave).getNm_tp_risco());

		control.eliminarTipoRisco(chave);
		// Once the row is deleted, a read by its code returns null.
		assertNull(control.obterTipoRisco(chave));
	}

	/** The code is a lower bound; a code alone ends the where clause in a number before the order. */
	@Test
	void codigoComoLimiteInferior() throws Exception {
		TipoRiscoVO primeiro = salvar(tag + " A");
		TipoRiscoVO segundo = salvar(tag + " B");
		// With B's code as the bound, A is left out, because A was saved first and has the lower
		// code.
		assertEquals(List.of(tag + " B"), nomes(control.obterListaTipoRisco(segundo.getCd_tp_risco(), tag, null)));
		RowSet lista = control.obterListaTipoRisco(primeiro.getCd_tp_risco(), null, null);
		List<String> todos = nomes(lista);
		// Only the first two rows are compared, because rows of other runs with higher codes also
		// pass the bound.
		assertEquals(List.of(tag + " A", tag + " B"), todos.subList(0, 2));
	}

	/** A filter with its own where clause replaces the criteria; its order replaces the default. */
	@Test
	void filtroProprio() throws Exception {
		salvar(tag + " A");
		salvar(tag + " B");
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NM_TP_RISCO LIKE '" + tag + "%'");
		filtro.setOrderByClause(" ORDER BY NM_TP_RISCO DESC");
		// The code 0 and the name "outro" are ignored. The tag holds only a letter and digits, so
		// it needs no quoting inside the LIKE.
		assertEquals(List.of(tag + " B", tag + " A"), nomes(control.obterListaTipoRisco(0, "outro", filtro)));
	}
}
