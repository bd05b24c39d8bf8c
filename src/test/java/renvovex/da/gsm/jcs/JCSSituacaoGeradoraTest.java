/*
 * Tests the generating-situation control: save, list by code, name and number criteria, read and
 * delete. Each name is prefixed with a per-instance tag, so the list criteria pick out only this
 * test's rows.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.gsm.ciat.SituacaoGeradoraVO;

class JCSSituacaoGeradoraTest {

	private final JCSSituacaoGeradora control = ControlContainer.factory(JCSSituacaoGeradoraFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	/**
	 * Returns the saved VO with its generated cd_situacao_geradora.
	 */
	private SituacaoGeradoraVO salvar(String nome, String numero) throws Exception {
		SituacaoGeradoraVO vo = new SituacaoGeradoraVO();
		vo.setNm_situacao_geradora(nome);
		vo.setNu_situacao_geradora(numero);
		return control.atualizarSituacaoGeradora(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			nomes.add(lista.getString("NM_SITUACAO_GERADORA"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		SituacaoGeradoraVO salvo = salvar(tag + " Piso molhado", "S1");
		// A code of 0 sets no code restriction, and the tag as name matches the one saved row.
		assertEquals(List.of(tag + " Piso molhado"), nomes(control.obterListaSituacaoGeradora(0, tag, null, null)));

		SituacaoGeradoraVO chave = new SituacaoGeradoraVO();
		chave.setCd_situacao_geradora(salvo.getCd_situacao_geradora());
		assertEquals("S1", control.obterSituacaoGeradora(chave).getNu_situacao_geradora());

		control.eliminarSituacaoGeradora(chave);
		// After the delete a read by the same key gives null.
		assertNull(control.obterSituacaoGeradora(chave));
	}

	@Test
	void criteriosDaLista() throws Exception {
		SituacaoGeradoraVO primeiro = salvar(tag + " D'Avila", tag + "-x");
		salvar(tag + " Outra", tag + "-Y");

		// The name criterion is trimmed, matched without case and inside the name, with the
		// apostrophe taken as data.
		assertEquals(List.of(tag + " D'Avila"), nomes(control.obterListaSituacaoGeradora(0, " d'avila ", null, null)));
		// The number is matched without case: "-y" finds "-Y".
		assertEquals(List.of(tag + " Outra"), nomes(control.obterListaSituacaoGeradora(0, null, tag + "-y", null)));
		// A code one above the first row's leaves out the first row, even though both name and
		// number criteria match both rows.
		assertEquals(List.of(tag + " Outra"),
				nomes(control.obterListaSituacaoGeradora(primeiro.getCd_situacao_geradora() + 1, tag, tag, null)));
	}
}
