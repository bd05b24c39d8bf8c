/*
 * Exercises the history control end to end: saving new and existing entries, listing, reading by
 * code and deleting, plus the default and filter-driven order of the list. Rows written here carry
 * a per-instance tag as a prefix of DS_HISTORICO. The meus helper keeps only tagged rows, so other
 * data in the shared table does not disturb the assertions. Each entry stores the day at midnight
 * in one field and the hour on 01/01/1970 in another.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

class JCSHistoricoTest {

	private final JCSHistorico control = ControlContainer.factory(JCSHistoricoFactory.class).create();
	/**
	 * The nanoTime value makes the prefix differ from one test instance to the next.
	 */
	private final String tag = "H" + System.nanoTime();

	private static Date data(String texto) throws Exception {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(texto);
	}

	/**
	 * Saves a new entry with no responsible; the hour goes on the epoch day, so only its time of
	 * day counts.
	 */
	private HistoricoVO salvar(String texto, String dia, String hora) throws Exception {
		HistoricoVO vo = new HistoricoVO();
		vo.setDs_historico(tag + " " + texto);
		vo.setDt_historico(data(dia + " 00:00"));
		vo.setHh_historico(data("01/01/1970 " + hora));
		return control.atualizarHistorico(vo);
	}

	/** The texts of this test's rows, in the order the list gives them. */
	private List<String> meus(RowSet lista) throws Exception {
		List<String> textos = new ArrayList<>();
		while (lista.next()) {
			if (lista.getString("DS_HISTORICO").startsWith(tag)) {
				// substring(tag.length() + 1) drops the tag and the space after it, so "H123
				// Enviado" becomes "Enviado".
				textos.add(lista.getString("DS_HISTORICO").substring(tag.length() + 1));
			}
		}
		return textos;
	}

	@Test
	void salvaListaLeEElimina() throws Exception {
		ColaboradorVO responsavel = new ColaboradorVO();
		responsavel.setEmpresa(new TGIEmpresaVO());
		responsavel.getEmpresa().setCd_empresa(7);
		responsavel.setNu_matricula(4711);
		HistoricoVO novo = new HistoricoVO();
		novo.setDs_historico(tag + " Enviado");
		novo.setDt_historico(data("10/03/2024 00:00"));
		novo.setHh_historico(data("01/01/1970 14:30"));
		novo.setResponsavel(responsavel);
		HistoricoVO salvo = control.atualizarHistorico(novo);
		assertEquals(List.of("Enviado"), meus(control.obterListaHistorico(null)));

		HistoricoVO chave = new HistoricoVO();
		chave.setCd_historico(salvo.getCd_historico());
		HistoricoVO lido = control.obterHistorico(chave);
		assertEquals(tag + " Enviado", lido.getDs_historico());
		assertEquals(data("10/03/2024 00:00"), lido.getDt_historico());
		assertEquals(data("01/01/1970 14:30"), lido.getHh_historico());
		assertEquals(4711, lido.getResponsavel().getNu_matricula());
		assertEquals(7, lido.getResponsavel().getEmpresa().getCd_empresa());

		lido.setDs_historico(tag + " Devolvido");
		// Saving a read entry again updates it in place: the code stays the same and the list
		// shows only the new text.
		assertEquals(salvo.getCd_historico(), control.atualizarHistorico(lido).getCd_historico());
		assertEquals(List.of("Devolvido"), meus(control.obterListaHistorico(null)));

		control.eliminarHistorico(chave);
		assertNull(control.obterHistorico(chave));
		assertEquals(List.of(), meus(control.obterListaHistorico(null)));
	}

	@Test
	void ordemPorDataEHoraOuDoFiltro() throws Exception {
		HistoricoVO semResponsavel = salvar("tarde", "10/03/2024", "16:00");
		assertNull(control.obterHistorico(semResponsavel).getResponsavel());
		salvar("dia seguinte", "11/03/2024", "08:00");
		salvar("manha", "10/03/2024", "09:00");
		// An empty filter keeps the default order by date, then hour: 10/03 09:00, 10/03 16:00,
		// 11/03 08:00, whatever order they were saved in.
		assertEquals(List.of("manha", "tarde", "dia seguinte"), meus(control.obterListaHistorico(new DatabaseFilter())));

		DatabaseFilter filtro = new DatabaseFilter();
		// The where text is written against alias h of the list statement; the tag makes it
		// exclude only this test's next-day row.
		filtro.setWhereClause(" WHERE h.DS_HISTORICO <> '" + tag + " dia seguinte'");
		filtro.setOrderByClause(" ORDER BY h.HH_HISTORICO DESC");
		// The filter's own order replaces the default one, so by hour descending 16:00 comes
		// before 09:00.
		assertEquals(List.of("tarde", "manha"), meus(control.obterListaHistorico(filtro)));
	}
}
