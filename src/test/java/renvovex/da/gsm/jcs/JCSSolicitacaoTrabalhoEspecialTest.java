/*
 * Exercises the special-work request control through a control container: each test creates
 * requests with helper methods, moves them through situations with actions taken by fixed users,
 * and checks what the control returns or stores. Four collaborators are loaded once before all
 * tests and shared by every test. Before each send or action query, the helpers rebuild a key-only
 * request and read it back, so the control acts on the stored state rather than on the caller's
 * copy. Lists come back as RowSets, which coluna drains into column values so that order and
 * contents can be compared. Most tests leave their requests in the store, so the search assertions
 * check containment, while per-request child lists are compared exactly.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoEmpregadoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096EpiVO;

class JCSSolicitacaoTrabalhoEspecialTest {

	/**
	 * JUnit Jupiter creates a new test instance for each test method by default, so each test gets
	 * its own control from the factory.
	 */
	private final JCSSolicitacaoTrabalhoEspecial control = ControlContainer
			.factory(JCSSolicitacaoTrabalhoEspecialFactory.class).create();

	/** The requester (area SSE), the division manager of DME, another manager, the special work group. */
	private static ColaboradorVO ana, bruno, carla, elisa;

	@BeforeAll
	static void pessoas() throws Exception {
		JCSGSMObterColaborador pessoas = ControlContainer.factory(JCSGSMObterColaboradorFactory.class).create();
		ana = pessoas.obterDadosColaboradorPorLogonUnico("asouza");
		bruno = pessoas.obterDadosColaboradorPorLogonUnico("blima");
		carla = pessoas.obterDadosColaboradorPorLogonUnico("cdias");
		elisa = pessoas.obterDadosColaboradorPorLogonUnico("emartins");
	}

	/**
	 * Saves a request from ana, of type 1, in bruno's responsible area, and returns the VO the
	 * control hands back. The tests expect that VO to carry the new code and situation 1. A null
	 * approver yields a request that no approver may act on.
	 */
	private SolicitacaoTrabalhoEspecialVO nova(ColaboradorVO aprovador) throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = new SolicitacaoTrabalhoEspecialVO();
		vo.setSolicitante(ana);
		vo.setGerenteAprovador(aprovador);
		// salvaLeComPessoasEElimina expects this area to read back as "DME". This area is also
		// what lets bruno act on a request as the area's division manager even when he is not its
		// approver.
		vo.setArea(bruno.getAreaResp());
		TipoTrabalhoEspecialVO tipo = new TipoTrabalhoEspecialVO();
		tipo.setCd_tipo_trabalho_especial(1);
		vo.setTipoTrabalhoEspecialVO(tipo);
		return control.atualizarSolicitacaoTrabalhoEspecial(vo);
	}

	/**
	 * Reads by key alone, so no other field of the caller's copy takes part in the read. Once the
	 * request is eliminated, the test expects null here.
	 */
	private SolicitacaoTrabalhoEspecialVO ler(SolicitacaoTrabalhoEspecialVO vo) throws Exception {
		SolicitacaoTrabalhoEspecialVO chave = new SolicitacaoTrabalhoEspecialVO();
		chave.setCd_solicitacao(vo.getCd_solicitacao());
		return control.obterSolicitacaoTrabalhoEspecial(chave);
	}

	/**
	 * The history carries only the action code and the responsible; the AcaoVO description is
	 * null. The same helper builds entries for sending and, with action 0, for notification.
	 */
	private static HistoricoSolicitacaoTrabalhoEspecialVO historico(int acao, ColaboradorVO responsavel) {
		HistoricoSolicitacaoTrabalhoEspecialVO historico = new HistoricoSolicitacaoTrabalhoEspecialVO();
		historico.setAcao(new AcaoVO(acao, null));
		historico.setResponsavel(responsavel);
		return historico;
	}

	/** Reads the request back and takes the action as the user; the new situation. */
	private int enviar(SolicitacaoTrabalhoEspecialVO vo, int acao, ColaboradorVO usuario) throws Exception {
		// The user is both the history's responsible and the acting user. The result is the
		// situation code of the returned VO. For example, ana sending a new request with action 3
		// gives 3.
		return control.enviarSolicitacaoTrabalhoEspecial(ler(vo), historico(acao, usuario), usuario).getSituacao()
				.getCd_situacao();
	}

	/**
	 * Reads the stored situation; used after a rejected send to show that the failure left the
	 * request unchanged.
	 */
	private int situacao(SolicitacaoTrabalhoEspecialVO vo) throws Exception {
		return ler(vo).getSituacao().getCd_situacao();
	}

	/**
	 * Keeps the control's order, which the tests compare. For example, the approver of a request
	 * in situation 3 gets [5, 2, 8].
	 */
	private List<Integer> acoes(SolicitacaoTrabalhoEspecialVO vo, ColaboradorVO usuario) throws Exception {
		List<Integer> codigos = new ArrayList<>();
		for (AcaoVO acao : control.obterListaAcaoSolicitacaoTrabalhoEspecial(ler(vo), usuario)) {
			codigos.add(acao.getCd_acao());
		}
		return codigos;
	}

	/**
	 * Advances the RowSet from its current position to the end, so a RowSet can be drained this
	 * way only once. Row order is preserved, which the exact list assertions depend on.
	 */
	private static List<Long> coluna(RowSet lista, String nome) throws Exception {
		List<Long> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getLong(nome));
		}
		return valores;
	}

	/**
	 * Only the WHERE clause is set. The tests pass text starting with " WHERE" and expect the
	 * control to combine it with its own conditions.
	 */
	private static DatabaseFilter filtro(String where) {
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(where);
		return filtro;
	}

	@Test
	void listasDoDetalheEPerfis() throws Exception {
		// The map is keyed by list name, and its values are cast to arrays. Any other stored type
		// would fail here with a ClassCastException.
		Map<?, ?> listas = control.iniDetalhe();
		SituacaoVO[] situacoes = (SituacaoVO[]) listas.get("listaSituacaoTrabalhoEspecial");
		assertEquals(8, situacoes.length);
		assertEquals(2, ((TipoEmpregadoTrabalhoEspecialVO[]) listas.get("listaTipoEmpregadoTrabalhoEspecial")).length);

		// Every listed user gets profiles 1 and 4, bruno gets 2 in front of them and elisa gets 3.
		// A null user yields an empty array, not null or an exception.
		assertArrayEquals(new Integer[] { 1, 4 }, control.obterPerfilAcesso(ana));
		assertArrayEquals(new Integer[] { 2, 1, 4 }, control.obterPerfilAcesso(bruno));
		assertArrayEquals(new Integer[] { 3, 1, 4 }, control.obterPerfilAcesso(elisa));
		assertArrayEquals(new Integer[0], control.obterPerfilAcesso(null));
	}

	@Test
	void salvaLeComPessoasEElimina() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(bruno);
		assertTrue(vo.getCd_solicitacao() > 0);
		// The request number is the code as text; a code of 42 gives "42".
		assertEquals(String.valueOf(vo.getCd_solicitacao()), vo.getNu_solicitacao());
		assertEquals(1, vo.getSituacao().getCd_situacao());

		SolicitacaoTrabalhoEspecialVO lida = ler(vo);
		assertEquals(ana.getNome(), lida.getSolicitante().getNome());
		assertEquals(bruno.getNome(), lida.getGerenteAprovador().getNome());
		assertEquals(1, lida.getTipoTrabalhoEspecialVO().getCd_tipo_trabalho_especial());
		assertEquals("DME", lida.getArea().getCd_area());

		// Saving a read copy with a changed approver updates the existing request, since the
		// reread by the same key shows carla.
		lida.setGerenteAprovador(carla);
		control.atualizarSolicitacaoTrabalhoEspecial(lida);
		assertEquals(carla.getNome(), ler(vo).getGerenteAprovador().getNome());

		control.eliminarSolicitacaoTrabalhoEspecial(lida);
		assertNull(ler(vo));
	}

	@Test
	void enviaPelasSituacoesComHistorico() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(bruno);
		// In situation 1, the requester is offered actions 3 and 8 and may edit the request, while
		// the approver may not edit it.
		assertEquals(List.of(3, 8), acoes(vo, ana));
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertFalse(control.isSolicitacaoEditavel(vo, bruno));

		// Traced path: ana's action 3 gives situation 3, bruno's 5 gives 5, and elisa's 6 and 7
		// give 6 and 7. In situation 7, elisa is offered no actions.
		assertEquals(3, enviar(vo, 3, ana));
		assertFalse(control.isSolicitacaoEditavel(vo, ana));
		assertEquals(List.of(5, 2, 8), acoes(vo, bruno));
		assertEquals(5, enviar(vo, 5, bruno));
		assertEquals(6, enviar(vo, 6, elisa));
		assertEquals(7, enviar(vo, 7, elisa));
		assertEquals(List.of(), acoes(vo, elisa));

		// Each history row becomes "status:registration". Sorting the strings makes the check
		// independent of row order. Registrations 1001, 1002 and 1005 belong to ana, bruno and
		// elisa.
		RowSet historico = control.obterListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null);
		List<String> passos = new ArrayList<>();
		while (historico.next()) {
			passos.add(historico.getInt("FL_STATUS") + ":" + historico.getInt("NU_MATRICULA"));
		}
		passos.sort(null);
		assertEquals(List.of("3:1001", "5:1002", "6:1005", "7:1005"), passos);
	}

	@Test
	void soQuemAguardaPodeEnviar() throws Exception {
		// With no approver, ana's send fails with GSMException and the request stays in situation
		// 1. Bruno's send fails too.
		SolicitacaoTrabalhoEspecialVO vo = nova(null);
		assertThrows(GSMException.class, () -> enviar(vo, 3, ana));
		assertEquals(1, situacao(vo));
		assertThrows(GSMException.class, () -> enviar(vo, 3, bruno));

		// Setting carla as approver on the test's copy and saving makes ana's send go through.
		// After that, neither ana nor elisa may take action 5 in situation 3.
		vo.setGerenteAprovador(carla);
		control.atualizarSolicitacaoTrabalhoEspecial(vo);
		assertEquals(3, enviar(vo, 3, ana));
		assertThrows(GSMException.class, () -> enviar(vo, 5, ana));
		assertThrows(GSMException.class, () -> enviar(vo, 5, elisa));
		assertEquals(3, situacao(vo));

		// Bruno is not the approver, but the division manager of the request's area
		assertEquals(2, enviar(vo, 2, bruno));
		// Action 2 returns the request to the requester, who may edit it again. Elisa may not take
		// action 7 from situation 2.
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertThrows(GSMException.class, () -> enviar(vo, 7, elisa));
	}

	@Test
	void devolveAoGerenteAprovadorNaoEncontrado() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(carla);
		enviar(vo, 3, ana);
		SolicitacaoTrabalhoEspecialVO lida = ler(vo);
		lida.setGerenteAprovador(desconhecido());
		lida.setTipoTrabalhoEspecialVO(null);
		// The stored approver becomes a collaborator the control cannot find, and the type is
		// cleared. The following sends then expect situation 5 from bruno and situation 4 from
		// elisa.
		control.atualizarSolicitacaoTrabalhoEspecial(lida);
		// a request without type goes to the group
		assertEquals(5, enviar(vo, 5, bruno));
		// the requester's division manager exists, the approver is not found
		assertEquals(4, enviar(vo, 4, elisa));
	}

	/**
	 * Registration 9999 in ana's company with its own logon. The tests expect the control to find
	 * no such collaborator, neither as approver nor as notification responsible.
	 */
	private static ColaboradorVO desconhecido() {
		ColaboradorVO ninguem = new ColaboradorVO();
		ninguem.setNu_matricula(9999);
		ninguem.setEmpresa(ana.getEmpresa());
		ninguem.setLogon_Unico("ninguem");
		return ninguem;
	}

	@Test
	void notificaOSolicitanteSoNaSituacao5() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(bruno);
		enviar(vo, 3, ana);
		// In situation 3, notifying prints nothing.
		assertEquals("", notificar(vo));
		enviar(vo, 5, bruno);
		// In situation 5, the printed message names both the requester's and the responsible's
		// addresses.
		String mensagem = notificar(vo);
		assertTrue(mensagem.contains("ana.souza@renvovex.example"), mensagem);
		assertTrue(mensagem.contains("bruno.lima@renvovex.example"), mensagem);
		// a responsible not found sends nothing, without an error
		control.notificarSolicitante(ler(vo), historico(0, desconhecido()));
	}

	/**
	 * Captures System.out while the notification runs, so the message is checked as printed text.
	 * The finally block restores the original stream even if the call throws. The autoflush stream
	 * writes everything to the buffer before it is read.
	 */
	private String notificar(SolicitacaoTrabalhoEspecialVO vo) throws Exception {
		SolicitacaoTrabalhoEspecialVO lida = ler(vo);
		PrintStream saida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto, true));
		try {
			control.notificarSolicitante(lida, historico(0, bruno));
		} finally {
			System.setOut(saida);
		}
		return texto.toString();
	}

	@Test
	void atividadesDeEmpregadoETerceirizado() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(bruno);
		TerceirizadoVO terceirizado = new TerceirizadoVO();
		// The nano-time suffix gives each run a distinct outsourced worker name to save.
		terceirizado.setNm_terceirizado("Terceiro " + System.nanoTime());
		terceirizado = ControlContainer.factory(JCSTerceirizadoFactory.class).create().atualizarTerceirizado(terceirizado);

		AtividadeTrabalhoEspecialVO soldador = new AtividadeTrabalhoEspecialVO();
		soldador.setTerceirizado(terceirizado);
		soldador.setDs_atividade("Soldagem");
		// The add call fills the activity code into the passed VO, which getCd_atividade reads
		// afterwards. The list is expected to hold vigia, added second, ahead of soldador.
		control.addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(soldador, vo);
		AtividadeTrabalhoEspecialVO vigia = new AtividadeTrabalhoEspecialVO();
		vigia.setColaborador(ana);
		vigia.setDs_atividade("Vigia");
		control.addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(vigia, vo);
		assertEquals(List.of(vigia.getCd_atividade(), soldador.getCd_atividade()), coluna(
				control.obterListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null), "CD_ATIV_TRAB_ESPEC"));

		soldador.setDs_atividade("Soldagem TIG");
		control.atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(soldador, vo);
		// An activity saved with an outsourced worker reads back with no collaborator.
		AtividadeTrabalhoEspecialVO lida = control.obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(soldador);
		assertEquals("Soldagem TIG", lida.getDs_atividade());
		assertEquals(terceirizado.getNm_terceirizado(), lida.getTerceirizado().getNm_terceirizado());
		assertNull(lida.getColaborador());
		assertEquals(ana.getNome(),
				control.obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(vigia).getColaborador().getNome());

		// a filter's own WHERE narrows the request's rows only
		nova(bruno);
		// A second request exists when this runs. The filter with type 2 returns only soldador,
		// the outsourced activity of this request, and nothing from the other request.
		assertEquals(List.of(soldador.getCd_atividade()), coluna(control.obterListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo,
				filtro(" WHERE FL_TIPO_COLABORADOR = 2")), "CD_ATIV_TRAB_ESPEC"));

		// After vigia is deleted, only soldador remains listed for the request.
		control.delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(vigia, vo);
		assertEquals(List.of(soldador.getCd_atividade()), coluna(
				control.obterListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null), "CD_ATIV_TRAB_ESPEC"));
	}

	/**
	 * The EPI code is the key, and the quantity is the only other field set.
	 */
	private static EpiTrabalhoEspecialVO epi(long codigo, int quantidade) {
		EpiTrabalhoEspecialVO epi = new EpiTrabalhoEspecialVO();
		R096EpiVO r096Epi = new R096EpiVO();
		r096Epi.setCodEpi(codigo);
		epi.setEpi(r096Epi);
		epi.setQt_epi(quantidade);
		return epi;
	}

	@Test
	void episComTrocaDeChave() throws Exception {
		SolicitacaoTrabalhoEspecialVO vo = nova(bruno);
		control.addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(epi(10, 2), vo);
		control.addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(epi(20, 1), vo);
		assertEquals(List.of(20L, 10L), coluna(control.obterListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null), "CD_EPI"));

		// This updates only the quantity for key 10. The call after it replaces key 20 with 30 and
		// quantity 3. The list then reads 30, 10, keeping the slot the old key had.
		control.atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(epi(10, 5), vo);
		control.atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(epi(20, 1), epi(30, 3), vo);
		assertEquals(List.of(30L, 10L), coluna(control.obterListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null), "CD_EPI"));

		// The lookup goes by key 30; the probe's quantity of 0 does not affect it. The description
		// read back comes from the EPI catalog.
		EpiTrabalhoEspecialVO lido = control.obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(epi(30, 0), vo);
		assertEquals(3, lido.getQt_epi());
		assertEquals("Oculos de protecao", lido.getEpi().getDesEpi());

		control.delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(epi(10, 0), vo);
		assertEquals(List.of(30L), coluna(control.obterListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(vo, null), "CD_EPI"));
	}

	/**
	 * The content is the name's bytes in the platform default charset, the same encoding used for
	 * the comparison when the attachment is read back.
	 */
	private static AnexoTrabalhoEspecialVO anexo(String nome) {
		AnexoTrabalhoEspecialVO anexo = new AnexoTrabalhoEspecialVO();
		anexo.setNm_anexo(nome);
		anexo.setBl_anexo(nome.getBytes());
		return anexo;
	}

	@Test
	void anexos() throws Exception {
		AnexoTrabalhoEspecialVO a = anexo("a.txt");
		AnexoTrabalhoEspecialVO b = anexo("b.txt");
		// the request is saved with its first attachment
		SolicitacaoTrabalhoEspecialVO vo = new SolicitacaoTrabalhoEspecialVO();
		vo.setSolicitante(ana);
		// Adding an attachment to an unsaved request saves the request, and the returned VO
		// carries its new code. Later attachments go to the saved VO.
		vo = control.addSolicitacaoTrabalhoEspecialAnexo(vo, a);
		assertTrue(vo.getCd_solicitacao() > 0);
		control.addSolicitacaoTrabalhoEspecialAnexo(vo, b);
		// These other requests, one with its own b.txt attachment, check that listing and name
		// filtering stay within this request.
		nova(bruno);
		control.addSolicitacaoTrabalhoEspecialAnexo(nova(bruno), anexo("b.txt"));

		assertEquals(List.of(a.getCd_anexo(), b.getCd_anexo()),
				coluna(control.obterListaAnexoPorSolicitacaoTrabalhoEspecial(vo, null), "CD_ANEXO"));
		assertEquals(List.of(b.getCd_anexo()), coluna(control.obterListaAnexoPorSolicitacaoTrabalhoEspecial(vo,
				filtro(" WHERE NM_ANEXO = 'b.txt'")), "CD_ANEXO"));
		assertArrayEquals("a.txt".getBytes(), control.obterSolicitacaoTrabalhoEspecialAnexo(vo, a).getBl_anexo());

		// After deletion, reading the attachment returns null and only b remains listed.
		control.delSolicitacaoTrabalhoEspecialAnexo(vo, a);
		assertNull(control.obterSolicitacaoTrabalhoEspecialAnexo(vo, a));
		assertEquals(List.of(b.getCd_anexo()), coluna(control.obterListaAnexoPorSolicitacaoTrabalhoEspecial(vo, null), "CD_ANEXO"));
	}

	/** The requests found by number for the user, each checked to match the number. */
	private List<Long> porNumero(long numero, ColaboradorVO usuario) throws Exception {
		// Only the number and the user are given. The check is a substring test, so a row numbered
		// 112 would also pass a search for 12.
		RowSet lista = control.obterListaSolicitacaoTrabalhoEspecial(String.valueOf(numero), null, null, null, null, null, null,
				usuario, null);
		List<Long> achadas = new ArrayList<>();
		while (lista.next()) {
			assertTrue(lista.getString("NU_SOLIC_TRAB_ESPEC").contains(String.valueOf(numero)));
			achadas.add(lista.getLong("CD_SOLIC_TRAB_ESPEC"));
		}
		return achadas;
	}

	@Test
	void pesquisaEPendentesPorPerfil() throws Exception {
		// Builds four requests that end in situations 1, 3, 5 and 7.
		SolicitacaoTrabalhoEspecialVO rascunho = nova(bruno);
		SolicitacaoTrabalhoEspecialVO aprovacao = nova(bruno);
		enviar(aprovacao, 3, ana);
		SolicitacaoTrabalhoEspecialVO grupo = nova(bruno);
		enviar(grupo, 3, ana);
		enviar(grupo, 5, bruno);
		SolicitacaoTrabalhoEspecialVO executada = nova(bruno);
		enviar(executada, 3, ana);
		enviar(executada, 5, bruno);
		enviar(executada, 6, elisa);
		enviar(executada, 7, elisa);
		long r = rascunho.getCd_solicitacao(), a = aprovacao.getCd_solicitacao(), g = grupo.getCd_solicitacao(),
				e = executada.getCd_solicitacao();

		Date hoje = new Date();
		// With requester, area, type, today as both date bounds, and elisa as user, all four
		// requests are found.
		List<Long> todas = coluna(control.obterListaSolicitacaoTrabalhoEspecial(null, ana, bruno.getAreaResp(),
				rascunho.getTipoTrabalhoEspecialVO(), null, hoje, hoje, elisa, null), "CD_SOLIC_TRAB_ESPEC");
		assertTrue(todas.containsAll(List.of(r, a, g, e)), todas.toString());

		// a user in none of them sees the executed one only; the filters hold for it too
		List<Long> deCarla = coluna(control.obterListaSolicitacaoTrabalhoEspecial(null, ana, null, null, null, hoje, hoje, carla, null),
				"CD_SOLIC_TRAB_ESPEC");
		// carla takes part in none of the four requests, so she sees only the executed one.
		assertTrue(deCarla.contains(e) && !deCarla.contains(r) && !deCarla.contains(a) && !deCarla.contains(g));
		assertTrue(porNumero(r, ana).contains(r));
		assertFalse(porNumero(r, carla).contains(e));
		// a filter's own WHERE narrows the rows the user may see instead of replacing them
		List<Long> filtradas = coluna(control.obterListaSolicitacaoTrabalhoEspecial(null, null, null, null, null, null, null, carla,
				filtro(" WHERE GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN (1, 7)")), "CD_SOLIC_TRAB_ESPEC");
		// With carla's filter on statuses 1 and 7, the executed request remains and the draft does
		// not.
		assertTrue(filtradas.contains(e) && !filtradas.contains(r), filtradas.toString());

		// Each user's pending requests match their role: ana sees the draft, bruno the one
		// awaiting approval and elisa the one with the group.
		List<Long> pendentesAna = coluna(control.obterListaSolicitacaoTrabalhoEspecialPendente(ana, null), "CD_SOLIC_TRAB_ESPEC");
		List<Long> pendentesBruno = coluna(control.obterListaSolicitacaoTrabalhoEspecialPendente(bruno, null), "CD_SOLIC_TRAB_ESPEC");
		List<Long> pendentesElisa = coluna(control.obterListaSolicitacaoTrabalhoEspecialPendente(elisa, null), "CD_SOLIC_TRAB_ESPEC");
		assertTrue(pendentesAna.contains(r) && !pendentesAna.contains(a) && !pendentesAna.contains(e));
		assertTrue(pendentesBruno.contains(a) && !pendentesBruno.contains(r) && !pendentesBruno.contains(g));
		assertTrue(pendentesElisa.contains(g) && !pendentesElisa.contains(a) && !pendentesElisa.contains(e));
		// carla is not the approver of the request in situation 3, so even filtered to status 3 it
		// is not pending for her. A null user has nothing pending.
		List<Long> pendentesCarla = coluna(control.obterListaSolicitacaoTrabalhoEspecialPendente(carla,
				filtro(" WHERE GSM_SOLIC_TRAB_ESPEC.FL_STATUS = 3")), "CD_SOLIC_TRAB_ESPEC");
		assertFalse(pendentesCarla.contains(a), pendentesCarla.toString());
		assertEquals(List.of(), coluna(control.obterListaSolicitacaoTrabalhoEspecialPendente(null, null), "CD_SOLIC_TRAB_ESPEC"));
	}
}
