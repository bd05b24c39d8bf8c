/*
 * Exercises the JCSTerceirizado control: saving with a name and an identity number, listing as
 * rows, reading by code or by identity, and deleting. A tag taken from the clock for each instance
 * goes in front of names and identities, so this run's rows stand apart from others. The nomes
 * helper reads the NM_TERCEIRIZADO column of a RowSet to its end.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

class JCSTerceirizadoTest {

	private final JCSTerceirizado control = ControlContainer.factory(JCSTerceirizadoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private TerceirizadoVO salvar(String nome, String identidade) throws Exception {
		TerceirizadoVO vo = new TerceirizadoVO();
		vo.setNm_terceirizado(nome);
		vo.setNu_identidade(identidade);
		return control.atualizarTerceirizado(vo);
	}

	private static List<String> nomes(RowSet lista) throws Exception {
		List<String> nomes = new ArrayList<>();
		while (lista.next()) {
			nomes.add(lista.getString("NM_TERCEIRIZADO"));
		}
		return nomes;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		TerceirizadoVO salvo = salvar(tag + " Maria", tag + "-123");
		assertEquals(List.of(tag + " Maria"), nomes(control.obterListaTerceirizado(tag, null, null)));

		TerceirizadoVO chave = new TerceirizadoVO();
		chave.setCd_terceirizado(salvo.getCd_terceirizado());
		assertEquals(tag + "-123", control.obterTerceirizado(chave).getNu_identidade());

		TerceirizadoVO porIdentidade = new TerceirizadoVO();
		porIdentidade.setNu_identidade(tag + "-123");
		// Looking up by identity alone finds the same record as reading by code.
		assertEquals(salvo.getCd_terceirizado(), control.obterTerceirizadoPorNuIdentidade(porIdentidade).getCd_terceirizado());

		control.eliminarTerceirizado(chave);
		assertNull(control.obterTerceirizado(chave));
		// After the deletion, both lookups return null.
		assertNull(control.obterTerceirizadoPorNuIdentidade(porIdentidade));
	}

	/** Name and identity are substrings, joined by AND; the list is ordered by name. */
	@Test
	void criteriosDaLista() throws Exception {
		salvar(tag + " Zeca", tag + "-77");
		salvar(tag + " Ana", tag + "-78");
		// This row shares the tag only in its identity, so a name criterion holding the tag leaves
		// it out.
		salvar("Outro", tag + "-99");

		// A blank identity adds no restriction, and Ana comes before Zeca although Ana was saved
		// after.
		assertEquals(List.of(tag + " Ana", tag + " Zeca"), nomes(control.obterListaTerceirizado(tag + " ", " ", null)));
		assertEquals(List.of(tag + " Zeca"), nomes(control.obterListaTerceirizado(null, tag + "-77", null)));
		// The name criterion is trimmed and ignores case. "-7" matches both identities, so the
		// name alone decides between them.
		assertEquals(List.of(tag + " Ana"), nomes(control.obterListaTerceirizado(" ana", tag + "-7", null)));
	}
}
