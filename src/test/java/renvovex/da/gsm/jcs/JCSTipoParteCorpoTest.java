/*
 * Exercises the JCSTipoParteCorpo control: saving, listing, reading and deleting types, and
 * linking types to body parts of the HR table R086LLE. Types are saved through salvar with tagged
 * names, and the links point at seeded part codes built by parte. The links are read back in two
 * ways: as RowSet rows through coluna, and as R086LleVO arrays that partesVO reduces to their
 * codes.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.vetorh.R086LleVO;

class JCSTipoParteCorpoTest {

	private final JCSTipoParteCorpo control = ControlContainer.factory(JCSTipoParteCorpoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private TipoParteCorpoVO salvar(String nome) throws Exception {
		TipoParteCorpoVO vo = new TipoParteCorpoVO();
		vo.setNm_tp_parte_corpo(nome);
		return control.atualizarTipoParteCorpo(vo);
	}

	/** A body part of the HR table (R086LLE, seeded with codes 1 to 4). */
	private static R086LleVO parte(long codigo) {
		R086LleVO vo = new R086LleVO();
		vo.setCodLle(codigo);
		return vo;
	}

	private static List<String> coluna(RowSet lista, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getString(nome));
		}
		return valores;
	}

	private List<Long> partesVO(TipoParteCorpoVO tipo) {
		// Maps the linked parts to their codes and keeps the order the control returns.
		return Arrays.stream(control.obterListaParteCorpoPorTipoParteCorpoVO(tipo)).map(R086LleVO::getCodLle).toList();
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		TipoParteCorpoVO salvo = salvar(tag + " Membros");
		salvar(tag + " Tronco");
		// Both types match the tag and come back ordered by name.
		assertEquals(List.of(tag + " Membros", tag + " Tronco"), coluna(control.obterListaTipoParteCorpo(tag, null), "NM_TP_PARTE_CORPO"));
		// The leading space and the lower case do not prevent the match.
		assertEquals(List.of(tag + " Tronco"), coluna(control.obterListaTipoParteCorpo(" tronco", null), "NM_TP_PARTE_CORPO"));

		TipoParteCorpoVO chave = new TipoParteCorpoVO();
		chave.setCd_tp_parte_corpo(salvo.getCd_tp_parte_corpo());
		assertEquals(tag + " Membros", control.obterTipoParteCorpo(chave).getNm_tp_parte_corpo());

		control.eliminarTipoParteCorpo(chave);
		assertNull(control.obterTipoParteCorpo(chave));
	}

	/** Linking, the lists of a type's body parts (rows and VOs), unlinking, and deleting a linked type. */
	@Test
	void ligaListaEDesligaPartesDoCorpo() throws Exception {
		TipoParteCorpoVO membros = salvar(tag + " Membros");
		TipoParteCorpoVO cabeca = salvar(tag + " Cabeca");
		control.addTipoParteCorpoParteCorpo(membros, parte(4));
		control.addTipoParteCorpoParteCorpo(membros, parte(3));
		// Linking part 3 a second time still leaves it only once in the lists below.
		control.addTipoParteCorpoParteCorpo(membros, parte(3));
		control.addTipoParteCorpoParteCorpo(cabeca, parte(1));

		RowSet lista = control.obterListaParteCorpoPorTipoParteCorpo(membros, null);
		// Each row carries the linked part's description from R086LLE.
		assertEquals(List.of("Maos", "Pes"), coluna(lista, "DESLLE"));
		// Part 4 was linked first, yet the codes come back in ascending order.
		assertEquals(List.of(3L, 4L), partesVO(membros));
		assertEquals(List.of(1L), partesVO(cabeca));

		// A type VO with no code sets no type criterion, so rows of every type come back, this
		// test's two among them.
		List<String> todos = coluna(control.obterListaParteCorpoPorTipoParteCorpo(new TipoParteCorpoVO(), null), "NM_TP_PARTE_CORPO");
		assertTrue(todos.containsAll(List.of(tag + " Membros", tag + " Cabeca")));

		control.delTipoParteCorpoParteCorpo(membros, parte(4));
		assertEquals(List.of(3L), partesVO(membros));

		control.eliminarTipoParteCorpo(membros);
		// Deleting a type that still has links succeeds and leaves it with no parts, while the
		// other type keeps its link.
		assertEquals(List.of(), partesVO(membros));
		assertEquals(List.of(1L), partesVO(cabeca));
	}
}
