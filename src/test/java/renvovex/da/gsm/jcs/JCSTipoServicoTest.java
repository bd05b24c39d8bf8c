/*
 * Exercises the JCSTipoServico control: saving, listing as rows by a code bound and a name,
 * reading by code, updating in place and deleting. Each instance puts a clock-based tag in front
 * of its names, and nomes reads NM_TP_SERVICO from a RowSet to its end.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.gsm.geral.TipoServicoVO;

class JCSTipoServicoTest {

	private final JCSTipoServico control = ControlContainer.factory(JCSTipoServicoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private TipoServicoVO salvar(String nome) throws Exception {
		TipoServicoVO vo = new TipoServicoVO();
		vo.setNm_tp_servico(nome);
		return control.atualizarTipoServico(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			nomes.add(lista.getString("NM_TP_SERVICO"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeAlteraEElimina() throws Exception {
		TipoServicoVO salvo = salvar(tag + " Limpeza");
		// Code 0 sets no effective bound, and the lower-case tag still matches, so the name search
		// ignores case.
		assertEquals(List.of(tag + " Limpeza"), nomes(control.obterListaTipoServico(0, tag.toLowerCase(), null)));

		TipoServicoVO chave = new TipoServicoVO();
		chave.setCd_tp_servico(salvo.getCd_tp_servico());
		salvo.setNm_tp_servico(tag + " Vigilancia");
		// Saving a VO that already has a code keeps that code, so the row is updated rather than
		// inserted.
		assertEquals(salvo.getCd_tp_servico(), control.atualizarTipoServico(salvo).getCd_tp_servico());
		assertEquals(tag + " Vigilancia", control.obterTipoServico(chave).getNm_tp_servico());

		control.eliminarTipoServico(chave);
		// Once the row is deleted, a read by its code returns null.
		assertNull(control.obterTipoServico(chave));
	}

	/** The code is a lower bound; a code alone ends the where clause in a number before the order. */
	@Test
	void codigoComoLimiteInferior() throws Exception {
		TipoServicoVO primeiro = salvar(tag + " A");
		TipoServicoVO segundo = salvar(tag + " B");
		// With B's code as the bound, A is left out, because A was saved first and has the lower
		// code.
		assertEquals(List.of(tag + " B"), nomes(control.obterListaTipoServico(segundo.getCd_tp_servico(), tag, null)));
		RowSet lista = control.obterListaTipoServico(primeiro.getCd_tp_servico(), null, null);
		List<String> todos = nomes(lista);
		// Only the first two rows are compared, because rows of other runs with higher codes also
		// pass the bound.
		assertEquals(List.of(tag + " A", tag + " B"), todos.subList(0, 2));
	}
}
