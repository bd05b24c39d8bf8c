/*
 * Exercises the JCSTipoTrabalhoEspecial control: saving types by description, listing them as rows
 * filtered by a description, listing all of them as VOs, reading by code and deleting. Each
 * instance puts a clock-based tag in front of its descriptions, and descricoes reads
 * DS_TIPO_TRAB_ESPEC from a RowSet to its end.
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

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

class JCSTipoTrabalhoEspecialTest {

	private final JCSTipoTrabalhoEspecial control = ControlContainer.factory(JCSTipoTrabalhoEspecialFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	private TipoTrabalhoEspecialVO salvar(String descricao) throws Exception {
		TipoTrabalhoEspecialVO vo = new TipoTrabalhoEspecialVO();
		vo.setDs_tipo_trabalho_especial(descricao);
		return control.atualizarTipoTrabalhoEspecial(vo);
	}

	private static List<String> descricoes(RowSet lista) throws Exception {
		List<String> descricoes = new ArrayList<>();
		while (lista.next()) {
			descricoes.add(lista.getString("DS_TIPO_TRAB_ESPEC"));
		}
		return descricoes;
	}

	/** The list is ordered by description; the VO list carries code and description of every type. */
	@Test
	void salvaListaLeEElimina() throws Exception {
		TipoTrabalhoEspecialVO salvo = salvar(tag + " Trabalho em altura");
		salvar(tag + " Eletricidade");
		// The lower-case tag still matches, and Eletricidade comes first although it was saved
		// second.
		assertEquals(List.of(tag + " Eletricidade", tag + " Trabalho em altura"),
				descricoes(control.obterListaTipoTrabalhoEspecial(tag.toLowerCase(), null)));
		// The VO list takes no criteria and holds every type, so it is narrowed to the saved code,
		// which must appear exactly once with its description.
		assertEquals(List.of(tag + " Trabalho em altura"),
				Arrays.stream(control.obterListaTipoTrabalhoEspecialVO())
						.filter(vo -> vo.getCd_tipo_trabalho_especial() == salvo.getCd_tipo_trabalho_especial())
						.map(TipoTrabalhoEspecialVO::getDs_tipo_trabalho_especial).toList());

		TipoTrabalhoEspecialVO chave = new TipoTrabalhoEspecialVO();
		chave.setCd_tipo_trabalho_especial(salvo.getCd_tipo_trabalho_especial());
		assertEquals(tag + " Trabalho em altura", control.obterTipoTrabalhoEspecial(chave).getDs_tipo_trabalho_especial());

		control.eliminarTipoTrabalhoEspecial(chave);
		// Once the type is deleted, a read by its code returns null.
		assertNull(control.obterTipoTrabalhoEspecial(chave));
	}
}
