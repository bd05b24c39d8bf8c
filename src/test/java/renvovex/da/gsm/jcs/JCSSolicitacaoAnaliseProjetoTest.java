/*
 * Tests the project-analysis request control: detail lists and access profiles, saving with the
 * people a request references, the situation workflow with its allowed actions, pending lists and
 * history, the refusal of actions a user may not take, attachments split between requester and
 * group, and the search with its visibility rule. Users are loaded through the HR consult, while
 * bare company and matricula keys get no profile at all. Requests go in a responsibility area
 * coded with the per-instance tag, which keeps the searches to this test's rows.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/** People of stubs.sql: Ana (requester), Bruno (manager), Elisa (analysis group), Fabio (another user). */
class JCSSolicitacaoAnaliseProjetoTest {

	private final JCSSolicitacaoAnaliseProjeto control = ControlContainer.factory(JCSSolicitacaoAnaliseProjetoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	/**
	 * A key with only company and matricula, as stored on a request.
	 */
	private static ColaboradorVO chave(int empresa, int matricula) {
		ColaboradorVO vo = new ColaboradorVO();
		vo.setEmpresa(new TGIEmpresaVO());
		vo.getEmpresa().setCd_empresa(empresa);
		vo.setNu_matricula(matricula);
		return vo;
	}

	/** A logged user as the HR consult gives him. */
	private static ColaboradorVO usuario(int empresa, int matricula) throws Exception {
		// The consult control is created directly by the container, not through a factory.
		return ControlContainer.create(JCSColaboradorCons.class).obterColaborador(chave(empresa, matricula));
	}

	private final ColaboradorVO ana = usuario(1, 1001);
	private final ColaboradorVO elisa = usuario(1, 1005);
	private final ColaboradorVO fabio = usuario(2, 2001);

	/**
	 * Declared so that the field initializers calling usuario may throw checked exceptions.
	 */
	JCSSolicitacaoAnaliseProjetoTest() throws Exception {
	}

	/**
	 * A new VO on each call with the same tag code, so every request of this instance lands in one
	 * area.
	 */
	private TGIAreaResponsabilidadeVO area() {
		TGIAreaResponsabilidadeVO area = new TGIAreaResponsabilidadeVO();
		area.setCd_area(tag);
		area.setId_area("1");
		area.setCd_versao("1");
		return area;
	}

	/**
	 * The requester is always 1001; a null date lets the control set today's.
	 */
	private SolicitacaoAnaliseProjetoVO nova(Date data) throws Exception {
		SolicitacaoAnaliseProjetoVO vo = new SolicitacaoAnaliseProjetoVO();
		vo.setSolicitante(chave(1, 1001));
		vo.setArea(area());
		vo.setDt_solicitacao(data);
		return control.atualizarSolicitacaoAnaliseProjeto(vo);
	}

	/**
	 * Reads by code only; gives null once the request is deleted.
	 */
	private SolicitacaoAnaliseProjetoVO ler(SolicitacaoAnaliseProjetoVO vo) throws Exception {
		SolicitacaoAnaliseProjetoVO chave = new SolicitacaoAnaliseProjetoVO();
		chave.setCd_solicitacao(vo.getCd_solicitacao());
		return control.obterSolicitacaoAnaliseProjeto(chave);
	}

	/** Sends the request as the user to the situation (0: the first action). */
	private int enviar(SolicitacaoAnaliseProjetoVO vo, ColaboradorVO usuario, int situacao) throws Exception {
		// Re-reading first makes the send start from the stored situation, not from a stale VO.
		SolicitacaoAnaliseProjetoVO lida = ler(vo);
		if (situacao > 0) {
			// Only the situation code is set; its name is left null.
			lida.setSituacao(new SituacaoVO(situacao, null));
		}
		HistoricoSolicitacaoAnaliseProjetoVO historico = new HistoricoSolicitacaoAnaliseProjetoVO();
		historico.setDs_historico(tag);
		return control.enviarSolicitacaoAnaliseProjeto(lida, historico, usuario).getSituacao().getCd_situacao();
	}

	private static int[] acoes(AcaoVO[] acoes) {
		return Arrays.stream(acoes).mapToInt(AcaoVO::getCd_acao).toArray();
	}

	private static List<String> coluna(RowSet lista, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getString(nome));
		}
		return valores;
	}

	/**
	 * Codes become strings to compare with the CD_SOLIC_ANALIS_PROJ column as read by getString.
	 */
	private static List<String> codigos(SolicitacaoAnaliseProjetoVO... vos) {
		List<String> codigos = new ArrayList<>();
		for (SolicitacaoAnaliseProjetoVO vo : vos) {
			codigos.add(String.valueOf(vo.getCd_solicitacao()));
		}
		return codigos;
	}

	/**
	 * Always limited to this instance's area and run without a filter.
	 */
	private List<String> pesquisa(String numero, ColaboradorVO solicitante, SituacaoVO situacao, Date inicio, Date fim,
			ColaboradorVO usuario) throws Exception {
		return coluna(control.obterListaSolicitacaoAnaliseProjeto(numero, solicitante, area(), situacao, inicio, fim,
				usuario, null), "CD_SOLIC_ANALIS_PROJ");
	}

	@Test
	void listasDoDetalheEPerfis() throws Exception {
		Map<?, ?> listas = control.iniDetalhe();
		SituacaoVO[] situacoes = (SituacaoVO[]) listas.get("listaSituacaoAnaliseProjeto");
		// The situation list holds codes 1 to 5 in order.
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, Arrays.stream(situacoes).mapToInt(SituacaoVO::getCd_situacao).toArray());

		// The group member gets profiles 2 and 1, the requester 1, and a bare key gets none.
		assertArrayEquals(new Integer[] { 2, 1 }, control.obterPerfilAcesso(elisa));
		assertArrayEquals(new Integer[] { 1 }, control.obterPerfilAcesso(ana));
		assertArrayEquals(new Integer[0], control.obterPerfilAcesso(chave(1, 1001)));
	}

	@Test
	void salvaLeComAsPessoasEElimina() throws Exception {
		SolicitacaoAnaliseProjetoVO vo = new SolicitacaoAnaliseProjetoVO();
		vo.setSolicitante(chave(1, 1001));
		vo.setGerenteAprovador(chave(1, 1002));
		vo.setArea(area());
		vo = control.atualizarSolicitacaoAnaliseProjeto(vo);
		// A new request's number is its code as text.
		assertEquals(String.valueOf(vo.getCd_solicitacao()), vo.getNu_solicitacao());

		SolicitacaoAnaliseProjetoVO lida = ler(vo);
		assertEquals(1, lida.getSituacao().getCd_situacao());
		assertEquals("Ana Souza", lida.getSolicitante().getNome());
		// The extension and the names come from the people data joined in when reading.
		assertEquals("4101", lida.getSolicitante().getRamalPrincipal().getNu_ramal());
		assertEquals("Bruno Lima", lida.getGerenteAprovador().getNome());
		assertEquals(tag, lida.getArea().getCd_area());
		// No date was given, so the request is dated today.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
				new SimpleDateFormat("dd/MM/yyyy").format(lida.getDt_solicitacao()));

		lida.setGerenteAprovador(null);
		control.atualizarSolicitacaoAnaliseProjeto(lida);
		// Clearing the manager and saving removes him from the stored request.
		assertNull(ler(vo).getGerenteAprovador());

		control.eliminarSolicitacaoAnaliseProjeto(lida);
		assertNull(ler(vo));
	}

	/** Requester sends, group returns, requester sends again, group executes; pending lists and history follow. */
	@Test
	void enviaPelasSituacoesComHistorico() throws Exception {
		SolicitacaoAnaliseProjetoVO vo = nova(null);
		// In situation 1 the requester may take actions 3 and 5 and may edit, while the group
		// member may not edit.
		assertArrayEquals(new int[] { 3, 5 }, acoes(control.obterListaAcaoSolicitacaoAnaliseProjeto(vo, ana)));
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertFalse(control.isSolicitacaoEditavel(vo, elisa));
		assertTrue(coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(ana, null), "CD_SOLIC_ANALIS_PROJ").containsAll(codigos(vo)));

		// Situation 0 in enviar means the first offered action, here 3.
		assertEquals(3, enviar(vo, ana, 0));
		assertFalse(control.isSolicitacaoEditavel(vo, ana));
		assertArrayEquals(new int[0], acoes(control.obterListaAcaoSolicitacaoAnaliseProjeto(vo, ana)));
		// In 3 the requester has no actions, the group has 4, 2 and 5, and the request moves from
		// the requester's pending list to the group's.
		assertArrayEquals(new int[] { 4, 2, 5 }, acoes(control.obterListaAcaoSolicitacaoAnaliseProjeto(vo, elisa)));
		assertFalse(coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(ana, null), "CD_SOLIC_ANALIS_PROJ").contains(codigos(vo).get(0)));
		assertTrue(coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(elisa, null), "CD_SOLIC_ANALIS_PROJ").containsAll(codigos(vo)));

		// The group returns it to 2, which makes it pending for the requester again.
		assertEquals(2, enviar(vo, elisa, 2));
		assertTrue(coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(ana, null), "CD_SOLIC_ANALIS_PROJ").containsAll(codigos(vo)));
		assertEquals(3, enviar(vo, ana, 0));
		assertEquals(4, enviar(vo, elisa, 0));
		// Once in 4, nobody has an action left.
		assertArrayEquals(new int[0], acoes(control.obterListaAcaoSolicitacaoAnaliseProjeto(vo, elisa)));

		RowSet historico = control.obterListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(vo, null);
		List<String> linhas = new ArrayList<>();
		while (historico.next()) {
			linhas.add(historico.getInt("FL_STATUS") + ":" + historico.getInt("NU_MATRICULA") + ":" + historico.getString("DS_HISTORICO"));
		}
		// Sorting makes the check independent of history order; each of the four sends left one
		// entry with the sender's matricula and the tag text.
		linhas.sort(null);
		assertEquals(List.of("2:1005:" + tag, "3:1001:" + tag, "3:1001:" + tag, "4:1005:" + tag), linhas);

		DatabaseFilter filtro = new DatabaseFilter();
		// The where text has no table alias and narrows the history to the two sends to 3.
		filtro.setWhereClause(" WHERE FL_STATUS = 3");
		assertEquals(2, coluna(control.obterListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(vo, filtro), "FL_STATUS").size());
	}

	/** An action not open to the user fails before anything is written. */
	@Test
	void acaoNaoPermitidaNaoGrava() throws Exception {
		SolicitacaoAnaliseProjetoVO vo = nova(null);
		// A user with no profile, the group skipping to 4 and the requester asking for 4 all
		// throw, and the request stays in 1.
		assertThrows(GSMException.class, () -> enviar(vo, fabio, 0));
		assertThrows(GSMException.class, () -> enviar(vo, elisa, 4));
		assertThrows(GSMException.class, () -> enviar(vo, ana, 4));
		assertEquals(1, ler(vo).getSituacao().getCd_situacao());

		assertEquals(3, enviar(vo, ana, 0));
		// In 3 only the group may cancel.
		assertThrows(GSMException.class, () -> enviar(vo, ana, 5));
		assertEquals(5, enviar(vo, elisa, 5));
		// After cancellation there are no actions, and sending again throws.
		assertArrayEquals(new int[0], acoes(control.obterListaAcaoSolicitacaoAnaliseProjeto(vo, ana)));
		assertThrows(GSMException.class, () -> enviar(vo, ana, 3));
		// Only the two accepted sends wrote history.
		assertEquals(List.of("3", "5"), sorted(coluna(
				control.obterListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(vo, null), "FL_STATUS")));
	}

	private static List<String> sorted(List<String> l) {
		// Sorts in place by numeric value, so "10" comes after "9"; the list must be mutable and
		// hold only numbers.
		l.sort((a, b) -> Long.compare(Long.parseLong(a), Long.parseLong(b)));
		return l;
	}

	@Test
	void anexos() throws Exception {
		SolicitacaoAnaliseProjetoVO vo = new SolicitacaoAnaliseProjetoVO();
		vo.setSolicitante(chave(1, 1001));
		AnexoAnaliseProjetoVO doSolicitante = new AnexoAnaliseProjetoVO();
		doSolicitante.setNm_anexo(tag + " planta.pdf");
		// Adding an attachment to an unsaved request saves the request first and returns it with a
		// code.
		vo = control.addSolicitacaoAnaliseProjetoAnexo(vo, doSolicitante);
		assertTrue(vo.getCd_solicitacao() > 0);
		AnexoAnaliseProjetoVO doGrupo = new AnexoAnaliseProjetoVO();
		doGrupo.setNm_anexo(tag + " parecer.pdf");
		// fl_grupo "1" marks the attachment as the group's.
		doGrupo.setFl_grupo("1");
		control.addSolicitacaoAnaliseProjetoAnexo(vo, doGrupo);

		assertEquals(List.of(tag + " planta.pdf"), coluna(control.obterListaAnexoPorSolicitacaoAnaliseProjeto(vo, null, null), "NM_ANEXO"));
		// A null flag lists the requester's attachments and "1" the group's; the filter's where
		// only narrows the chosen side.
		assertEquals(List.of(tag + " parecer.pdf"), coluna(control.obterListaAnexoPorSolicitacaoAnaliseProjeto(vo, null, "1"), "NM_ANEXO"));
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NM_ANEXO LIKE '%.pdf'");
		assertEquals(List.of(tag + " planta.pdf"), coluna(control.obterListaAnexoPorSolicitacaoAnaliseProjeto(vo, filtro, null), "NM_ANEXO"));

		AnexoAnaliseProjetoVO chave = new AnexoAnaliseProjetoVO();
		chave.setCd_anexo(doSolicitante.getCd_anexo());
		AnexoAnaliseProjetoVO lido = control.obterSolicitacaoAnaliseProjetoAnexo(vo, chave);
		lido.setNm_anexo(tag + " planta2.pdf");
		// Updating the read attachment renames it in place.
		control.atualizarSolicitacaoAnaliseProjetoAnexo(lido);
		assertEquals(tag + " planta2.pdf", control.obterSolicitacaoAnaliseProjetoAnexo(vo, chave).getNm_anexo());

		control.delSolicitacaoAnaliseProjetoAnexo(vo, chave);
		assertNull(control.obterSolicitacaoAnaliseProjetoAnexo(vo, chave));
		assertEquals(List.of(), coluna(control.obterListaAnexoPorSolicitacaoAnaliseProjeto(vo, null, null), "NM_ANEXO"));
	}

	@Test
	void pesquisaEPendentes() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		SolicitacaoAnaliseProjetoVO marco = nova(f.parse("15/03/2020 10:20"));
		SolicitacaoAnaliseProjetoVO abril = nova(f.parse("02/04/2020 00:00"));
		SolicitacaoAnaliseProjetoVO doFabio = new SolicitacaoAnaliseProjetoVO();
		doFabio.setSolicitante(chave(2, 2001));
		doFabio.setArea(area());
		doFabio = control.atualizarSolicitacaoAnaliseProjeto(doFabio);

		assertEquals(codigos(marco, abril, doFabio), sorted(pesquisa(null, null, null, null, null, elisa)));
		assertEquals(codigos(marco), pesquisa(marco.getNu_solicitacao(), null, null, null, null, elisa));
		assertEquals(codigos(doFabio), pesquisa(null, chave(2, 2001), null, null, null, elisa));
		// The start and end are both that midnight, yet the 10:20 request is found, so the end
		// date covers the whole day.
		assertEquals(codigos(marco), pesquisa(null, null, null, f.parse("15/03/2020 00:00"), f.parse("15/03/2020 00:00"), elisa));
		// A start alone sets no end.
		assertEquals(codigos(abril, doFabio), sorted(pesquisa(null, null, null, f.parse("01/04/2020 00:00"), null, elisa)));

		// a user outside the group sees his own requests and the executed or cancelled ones
		assertEquals(codigos(doFabio), pesquisa(null, null, null, null, null, fabio));
		enviar(marco, ana, 5);
		assertEquals(codigos(marco, doFabio), sorted(pesquisa(null, null, null, null, null, fabio)));
		assertEquals(codigos(marco), pesquisa(null, null, new SituacaoVO(5, null), null, null, fabio));
		// a filter's own where narrows his rows, it does not open everyone's
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE GSM_SOLIC_ANALIS_PROJ.CD_AREA = '" + tag + "'");
		assertEquals(codigos(marco, doFabio), sorted(coluna(control.obterListaSolicitacaoAnaliseProjeto(null, null, null, null, null, null, fabio, filtro), "CD_SOLIC_ANALIS_PROJ")));
		// The filter's where keeps his own-rows restriction, and the pending list with the same
		// filter shows only his open request.
		assertEquals(codigos(doFabio), coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(fabio, filtro), "CD_SOLIC_ANALIS_PROJ"));

		// A null user gets an empty pending list.
		assertEquals(List.of(), coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(null, null), "CD_SOLIC_ANALIS_PROJ"));
		List<String> pendentesFabio = coluna(control.obterListaSolicitacaoAnaliseProjetoPendente(fabio, null), "CD_SOLIC_ANALIS_PROJ");
		assertTrue(pendentesFabio.containsAll(codigos(doFabio)));
		// Another requester's draft is not pending for him.
		assertFalse(pendentesFabio.contains(codigos(abril).get(0)));
	}
}
