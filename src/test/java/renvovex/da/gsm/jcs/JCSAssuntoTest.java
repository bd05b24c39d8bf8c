/*
 * Tests the subject control in one pass: two subjects are saved, listed by a tagged description,
 * one is read by code, deleted, and the list is checked again. descricoes drains a RowSet into its
 * descriptions in row order.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

class JCSAssuntoTest {

	private final JCSAssunto control = ControlContainer.factory(JCSAssuntoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private static List<String> descricoes(RowSet lista) throws Exception {
		List<String> descricoes = new ArrayList<>();
		while (lista.next()) {
			descricoes.add(lista.getString("DS_ASSUNTO"));
		}
		return descricoes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		AssuntoVO vo = new AssuntoVO();
		vo.setDs_assunto(tag + " Ergonomia");
		AssuntoVO salvo = control.atualizarAssunto(vo);
		AssuntoVO outro = new AssuntoVO();
		outro.setDs_assunto(tag + " Alergia");
		control.atualizarAssunto(outro);
		// Ergonomia is expected before Alergia, which is the order of saving, not ascending
		// description order.
		assertEquals(List.of(tag + " Ergonomia", tag + " Alergia"), descricoes(control.obterListaAssunto(tag, null)));

		AssuntoVO chave = new AssuntoVO();
		chave.setCd_assunto(salvo.getCd_assunto());
		assertEquals(tag + " Ergonomia", control.obterAssunto(chave).getDs_assunto());

		control.eliminarAssunto(chave);
		// Reading a deleted code returns null rather than throwing.
		assertNull(control.obterAssunto(chave));
		// The lower-case tag still finds the remaining subject, so the description search ignores
		// case.
		assertEquals(List.of(tag + " Alergia"), descricoes(control.obterListaAssunto(tag.toLowerCase(), null)));
	}
}
