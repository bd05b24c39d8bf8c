/*
 * Tests the attachment control's save, read, update, delete and list order. obterListaAnexo takes
 * no search text, so meus keeps only the rows whose name starts with this instance's tag. It also
 * strips the tag and the space that salvar put after it. Every expected list is therefore written
 * with bare file names.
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

import renvovex.da.gsm.geral.AnexoVO;

class JCSAnexoTest {

	private final JCSAnexo control = ControlContainer.factory(JCSAnexoFactory.class).create();
	private final String tag = "X" + System.nanoTime();

	private AnexoVO salvar(String nome) throws Exception {
		AnexoVO vo = new AnexoVO();
		vo.setNm_anexo(tag + " " + nome);
		return control.atualizarAnexo(vo);
	}

	/** The names of this test's rows, in the order the list gives them. */
	private List<String> meus(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			if (lista.getString("NM_ANEXO").startsWith(tag)) {
				// Cutting tag.length() + 1 characters removes the tag and its space; for example,
				// tag + " b.doc" becomes "b.doc".
				nomes.add(lista.getString("NM_ANEXO").substring(tag.length() + 1));
			}
		}
		return nomes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		AnexoVO salvo = salvar("planta.pdf");
		assertEquals(List.of("planta.pdf"), meus(control.obterListaAnexo(null)));

		AnexoVO chave = new AnexoVO();
		chave.setCd_anexo(salvo.getCd_anexo());
		AnexoVO lido = control.obterAnexo(chave);
		// The new name keeps the tag, so meus and the later reads still recognise the row.
		lido.setNm_anexo(tag + " foto.jpg");
		// An update keeps the code the row already had.
		assertEquals(salvo.getCd_anexo(), control.atualizarAnexo(lido).getCd_anexo());
		assertEquals(tag + " foto.jpg", control.obterAnexo(chave).getNm_anexo());

		control.eliminarAnexo(chave);
		assertNull(control.obterAnexo(chave));
		assertEquals(List.of(), meus(control.obterListaAnexo(null)));
	}

	@Test
	void ordemPorNomeOuDoFiltro() throws Exception {
		salvar("b.doc");
		salvar("c.doc");
		salvar("a.doc");
		// With a null filter the list comes in ascending name order, even though the rows were
		// saved as b, c, a.
		assertEquals(List.of("a.doc", "b.doc", "c.doc"), meus(control.obterListaAnexo(null)));

		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's WHERE drops b.doc and its ORDER BY reverses the order, leaving c, then a.
		filtro.setWhereClause(" WHERE NM_ANEXO <> '" + tag + " b.doc'");
		filtro.setOrderByClause(" ORDER BY NM_ANEXO DESC");
		assertEquals(List.of("c.doc", "a.doc"), meus(control.obterListaAnexo(filtro)));
	}
}
