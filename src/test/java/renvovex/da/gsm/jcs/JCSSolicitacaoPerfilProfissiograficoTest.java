/*
 * Runs the professional-profile request control against its database. It covers detail lists,
 * access profiles, save, read and delete, activities, sends with checks on who may act, history,
 * pending lists and search. Users are read once per instance from the HR consult control, requests
 * are saved as soon as `nova` builds them, and `enviar` rereads the request before each send, so
 * every step starts from stored state. The per-instance tag serves as area code and history text,
 * so lists can be narrowed to rows of this test.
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
import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.TipoPerfilProfissiograficoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * People of stubs.sql: Ana (requester, area SSE), Bruno (division manager of DME), Carla
 * (department manager of DMA), Davi (superintendent of SOP, group GAB), Elisa (group GAP), Fabio
 * (another user).
 */
class JCSSolicitacaoPerfilProfissiograficoTest {

	/**
	 * A new instance, and so a new control and tag, is made for each test method.
	 */
	private final JCSSolicitacaoPerfilProfissiografico control = ControlContainer
			.factory(JCSSolicitacaoPerfilProfissiograficoFactory.class).create();
	private final String tag = "T" + System.nanoTime();

	/**
	 * Only company and number are set. A key like this gets an empty profile array, whereas a user
	 * read through `usuario` gets full profiles.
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
		return ControlContainer.create(JCSColaboradorCons.class).obterColaborador(chave(empresa, matricula));
	}

	/**
	 * These initializers call `usuario`, which declares `throws Exception`. Java therefore
	 * requires the constructor below to declare it too.
	 */
	private final ColaboradorVO ana = usuario(1, 1001);
	private final ColaboradorVO bruno = usuario(1, 1002);
	private final ColaboradorVO carla = usuario(1, 1003);
	private final ColaboradorVO davi = usuario(1, 1004);
	private final ColaboradorVO elisa = usuario(1, 1005);
	private final ColaboradorVO fabio = usuario(2, 2001);

	JCSSolicitacaoPerfilProfissiograficoTest() throws Exception {
	}

	/**
	 * Version "1" is set on every area. Using the tag as area code gives each test an area no
	 * other rows share.
	 */
	private static TGIAreaResponsabilidadeVO area(String cd, String id) {
		TGIAreaResponsabilidadeVO area = new TGIAreaResponsabilidadeVO();
		area.setCd_area(cd);
		area.setId_area(id);
		area.setCd_versao("1");
		return area;
	}

	/** A new request of Ana for the area, with Carla as approving manager. */
	private SolicitacaoPerfilProfissiograficoVO nova(TGIAreaResponsabilidadeVO area, int tipo, Date data) throws Exception {
		SolicitacaoPerfilProfissiograficoVO vo = new SolicitacaoPerfilProfissiograficoVO();
		vo.setSolicitante(chave(1, 1001));
		vo.setGerenteAprovador(chave(1, 1003));
		vo.setArea(area);
		vo.setTipoPerfilProfissiografico(new TipoPerfilProfissiograficoVO(tipo, null));
		vo.setDt_solicitacao(data);
		// Only keys are sent. Names and the extension are filled in when the request is read back,
		// and a null date is stored as today.
		return control.atualizarSolicitacaoPerfilProfissiografico(vo);
	}

	private SolicitacaoPerfilProfissiograficoVO ler(SolicitacaoPerfilProfissiograficoVO vo) throws Exception {
		// A key with only the code; the lookup returns null once the request is deleted.
		SolicitacaoPerfilProfissiograficoVO chave = new SolicitacaoPerfilProfissiograficoVO();
		chave.setCd_solicitacao(vo.getCd_solicitacao());
		return control.obterSolicitacaoPerfilProfissiografico(chave);
	}

	/** Sends the request as the user with the action (0: none, the first is taken). */
	private int enviar(SolicitacaoPerfilProfissiograficoVO vo, ColaboradorVO usuario, int acao) throws Exception {
		HistoricoSolicitacaoPerfilProfissiograficoVO historico = new HistoricoSolicitacaoPerfilProfissiograficoVO();
		// The tag as history text lets the history check match each row to this test.
		historico.setDs_historico(tag);
		if (acao > 0) {
			historico.setAcao(new AcaoVO(acao, null));
		}
		// The stored request is sent rather than the caller's copy, so a stale situation on `vo`
		// has no effect. The result is the code of the situation reached.
		return control.enviarSolicitacaoPerfilProfissiografico(ler(vo), historico, usuario).getSituacao().getCd_situacao();
	}

	private int[] acoes(SolicitacaoPerfilProfissiograficoVO vo, ColaboradorVO usuario) throws Exception {
		// Action codes in the order the control lists them; the first is the one a send without an
		// action takes.
		return Arrays.stream(control.obterListaAcaoSolicitacaoPerfilProfissiografico(vo, usuario)).mapToInt(AcaoVO::getCd_acao).toArray();
	}

	private static List<String> coluna(RowSet lista, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getString(nome));
		}
		return valores;
	}

	/**
	 * Sorted, so comparisons with `pesquisa` and `sorted` results ignore row order.
	 */
	private static List<String> codigos(SolicitacaoPerfilProfissiograficoVO... vos) {
		List<String> codigos = new ArrayList<>();
		for (SolicitacaoPerfilProfissiograficoVO vo : vos) {
			codigos.add(String.valueOf(vo.getCd_solicitacao()));
		}
		codigos.sort(null);
		return codigos;
	}

	/**
	 * Sorts the list in place as strings and returns the same list.
	 */
	private static List<String> sorted(List<String> l) {
		l.sort(null);
		return l;
	}

	private List<String> historico(SolicitacaoPerfilProfissiograficoVO vo) throws Exception {
		// Sorted status codes as text, for example "3", "5", "6", "7". The order is right here
		// because each code is a single digit.
		return sorted(coluna(control.obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico(vo, null), "FL_STATUS"));
	}

	private List<String> pendentes(ColaboradorVO usuario) throws Exception {
		// Not sorted, so callers use `containsAll` or compare against a single code.
		return coluna(control.obterListaSolicitacaoPerfilProfissiograficoPendente(usuario, null), "CD_SOLIC_PERFILPROF");
	}

	@Test
	void listasDoDetalheEPerfis() throws Exception {
		Map<?, ?> listas = control.iniDetalhe();
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8 },
				Arrays.stream((SituacaoVO[]) listas.get("listaSituacaoPerfilProf")).mapToInt(SituacaoVO::getCd_situacao).toArray());
		assertArrayEquals(new int[] { 1, 2, 3 }, Arrays.stream((TipoPerfilProfissiograficoVO[]) listas.get("listaTipoPerfilProf"))
				.mapToInt(TipoPerfilProfissiograficoVO::getCd_tp_perfilProf).toArray());

		// Every user read through HR has 1 and 6. Bruno also leads with 2, Carla with 3, Davi with
		// 4 and 5, and Elisa with 5.
		assertArrayEquals(new Integer[] { 1, 6 }, control.obterPerfilAcesso(ana));
		assertArrayEquals(new Integer[] { 2, 1, 6 }, control.obterPerfilAcesso(bruno));
		assertArrayEquals(new Integer[] { 3, 1, 6 }, control.obterPerfilAcesso(carla));
		assertArrayEquals(new Integer[] { 4, 5, 1, 6 }, control.obterPerfilAcesso(davi));
		assertArrayEquals(new Integer[] { 5, 1, 6 }, control.obterPerfilAcesso(elisa));
		// A bare key gets no profile at all.
		assertArrayEquals(new Integer[0], control.obterPerfilAcesso(chave(1, 1001)));
	}

	@Test
	void salvaLeComAsPessoasEElimina() throws Exception {
		SolicitacaoPerfilProfissiograficoVO vo = nova(area(tag, "1"), 2, null);
		assertEquals(String.valueOf(vo.getCd_solicitacao()), vo.getNu_solicitacao());

		SolicitacaoPerfilProfissiograficoVO lida = ler(vo);
		assertEquals(1, lida.getSituacao().getCd_situacao());
		assertEquals(2, lida.getTipoPerfilProfissiografico().getCd_tp_perfilProf());
		assertEquals("Ana Souza", lida.getSolicitante().getNome());
		assertEquals("4101", lida.getSolicitante().getRamalPrincipal().getNu_ramal());
		assertEquals("Carla Dias", lida.getGerenteAprovador().getNome());
		assertEquals(tag, lida.getArea().getCd_area());
		// `nova` passed a null date, so only the day is compared against today.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
				new SimpleDateFormat("dd/MM/yyyy").format(lida.getDt_solicitacao()));

		// A null manager on update clears the stored one.
		lida.setGerenteAprovador(null);
		control.atualizarSolicitacaoPerfilProfissiografico(lida);
		assertNull(ler(vo).getGerenteAprovador());

		AtividadeVO atividade = new AtividadeVO();
		atividade.setDs_atividade(tag);
		// An activity and, after the send, a history row exist before deletion. The checks below
		// show that deletion also removes both.
		control.addSolicitacaoPerfilProfissiograficoAtividade(lida, atividade);
		enviar(vo, ana, 8);
		control.eliminarSolicitacaoPerfilProfissiografico(lida);
		assertNull(ler(vo));
		assertNull(control.obterAtividadeVO(atividade));
		assertEquals(List.of(), historico(vo));
	}

	/**
	 * Ana sends, Bruno (manager of the request's area) approves, the group starts and executes;
	 * the history follows and the notice of the situation reached is printed.
	 */
	@Test
	void enviaPelasSituacoesComHistoricoEAviso() throws Exception {
		SolicitacaoPerfilProfissiograficoVO vo = nova(area("DME", "111"), 1, null);
		// In situation 1 only the requester may edit, and her actions are 3 and 8.
		assertArrayEquals(new int[] { 3, 8 }, acoes(vo, ana));
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertFalse(control.isSolicitacaoEditavel(vo, bruno));
		assertTrue(pendentes(ana).containsAll(codigos(vo)));

		// Action 0 takes the first of 3 and 8, reaching 3. The pending list then moves from Ana to
		// Carla, the approving manager, even though Bruno may also act.
		assertEquals(3, enviar(vo, ana, 0));
		assertFalse(control.isSolicitacaoEditavel(vo, ana));
		assertFalse(pendentes(ana).containsAll(codigos(vo)));
		assertTrue(pendentes(carla).containsAll(codigos(vo)));
		assertArrayEquals(new int[] { 5, 2, 8 }, acoes(vo, bruno));

		assertEquals(5, enviar(vo, bruno, 5));
		assertArrayEquals(new int[] { 6, 4, 8 }, acoes(vo, elisa));
		assertTrue(pendentes(elisa).containsAll(codigos(vo)));
		// Action 0 takes Elisa's first action, 6.
		assertEquals(6, enviar(vo, elisa, 0));

		// Standard output is captured only around the send to 7, and put back in `finally`, to
		// check the executed notice that carries the request number.
		PrintStream out = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impresso, true));
		try {
			assertEquals(7, enviar(vo, elisa, 7));
		} finally {
			System.setOut(out);
		}
		assertTrue(impresso.toString().contains(" " + vo.getNu_solicitacao() + " foi executada."));
		assertArrayEquals(new int[0], acoes(vo, elisa));
		assertFalse(pendentes(elisa).containsAll(codigos(vo)));

		// No history row is written for situation 1; each send adds one row with its status.
		assertEquals(List.of("3", "5", "6", "7"), historico(vo));
		RowSet linhas = control.obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico(vo, null);
		List<String> quem = new ArrayList<>();
		while (linhas.next()) {
			quem.add(linhas.getInt("FL_STATUS") + ":" + linhas.getInt("NU_MATRICULA") + ":" + linhas.getString("DS_HISTORICO"));
		}
		assertEquals(List.of("3:1001:" + tag, "5:1002:" + tag, "6:1005:" + tag, "7:1005:" + tag), sorted(quem));
		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's where clause keeps only Elisa's rows, 6 and 7.
		filtro.setWhereClause(" WHERE NU_MATRICULA = 1005");
		assertEquals(List.of("6", "7"), sorted(coluna(
				control.obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico(vo, filtro), "FL_STATUS")));
	}

	/** An action not open to the user, or a request not waiting for him, fails before anything is written. */
	@Test
	void acaoNaoPermitidaNaoGrava() throws Exception {
		SolicitacaoPerfilProfissiograficoVO vo = nova(area("DME", "111"), 1, null);
		// Fabio, with no tie to the request, may not send it, and Ana may not take action 5 in
		// situation 1.
		assertThrows(GSMException.class, () -> enviar(vo, fabio, 3));
		assertThrows(GSMException.class, () -> enviar(vo, ana, 5));
		assertEquals(1, ler(vo).getSituacao().getCd_situacao());

		assertEquals(3, enviar(vo, ana, 3));
		// In situation 3 neither Ana nor Davi may approve. Carla sends it back (2), which makes it
		// editable by Ana again.
		assertThrows(GSMException.class, () -> enviar(vo, ana, 5));
		assertThrows(GSMException.class, () -> enviar(vo, davi, 5));
		assertEquals(2, enviar(vo, carla, 2));
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertEquals(3, enviar(vo, ana, 0));
		// Action 0 by Carla takes her first action, 5.
		assertEquals(5, enviar(vo, carla, 0));
		// Carla may not take action 6 in situation 5, though Davi may take 4 and, from 4, Carla
		// may take 8.
		assertThrows(GSMException.class, () -> enviar(vo, carla, 6));
		assertEquals(4, enviar(vo, davi, 4));
		assertEquals(8, enviar(vo, carla, 8));
		assertArrayEquals(new int[0], acoes(vo, ana));
		assertThrows(GSMException.class, () -> enviar(vo, ana, 3));
		// Ana's two sends give two rows with status 3.
		assertEquals(List.of("2", "3", "3", "4", "5", "8"), historico(vo));
	}

	@Test
	void atividades() throws Exception {
		SolicitacaoPerfilProfissiograficoVO vo = new SolicitacaoPerfilProfissiograficoVO();
		vo.setSolicitante(chave(1, 1001));
		AtividadeVO soldar = new AtividadeVO();
		soldar.setDs_atividade(tag + " soldar");
		// Adding an activity to an unsaved request saves the request and fills in the requester's
		// name.
		vo = control.addSolicitacaoPerfilProfissiograficoAtividade(vo, soldar);
		assertTrue(vo.getCd_solicitacao() > 0);
		assertEquals("Ana Souza", vo.getSolicitante().getNome());
		AtividadeVO medir = new AtividadeVO();
		medir.setDs_atividade(tag + " medir");
		// An activity with no code is inserted and given one; an activity carrying a code is
		// updated.
		control.atualizarAtividadePerfilProfissiografico(vo, medir);
		assertTrue(medir.getCd_atividade() > 0);

		// The expected order is alphabetical by description.
		assertEquals(List.of(tag + " medir", tag + " soldar"),
				coluna(control.obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO(null, vo), "DS_ATIVIDADE"));
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE DS_ATIVIDADE LIKE '%soldar'");
		assertEquals(List.of(tag + " soldar"), coluna(control.obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO(filtro, vo), "DS_ATIVIDADE"));

		AtividadeVO chave = new AtividadeVO();
		chave.setCd_atividade(soldar.getCd_atividade());
		AtividadeVO lida = control.obterAtividadeVO(chave);
		lida.setDs_atividade(tag + " soldar e cortar");
		control.atualizarAtividadePerfilProfissiografico(vo, lida);
		assertEquals(tag + " soldar e cortar", control.obterAtividadeVO(chave).getDs_atividade());

		control.delSolicitacaoPerfilProfissiograficoAtividade(vo, chave);
		assertNull(control.obterAtividadeVO(chave));
		assertEquals(List.of(tag + " medir"), coluna(control.obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO(null, vo), "DS_ATIVIDADE"));
	}

	@Test
	void pesquisaEPendentes() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		TGIAreaResponsabilidadeVO area = area(tag, "1");
		SolicitacaoPerfilProfissiograficoVO marco = nova(area, 1, f.parse("15/03/2020 10:20"));
		SolicitacaoPerfilProfissiograficoVO abril = nova(area, 2, f.parse("02/04/2020 00:00"));
		SolicitacaoPerfilProfissiograficoVO doFabio = new SolicitacaoPerfilProfissiograficoVO();
		doFabio.setSolicitante(chave(2, 2001));
		doFabio.setArea(area);
		doFabio = control.atualizarSolicitacaoPerfilProfissiografico(doFabio);

		assertEquals(codigos(marco, abril, doFabio), pesquisa(null, null, null, null, null, null, elisa));
		assertEquals(codigos(marco), pesquisa(marco.getNu_solicitacao(), null, null, null, null, null, elisa));
		assertEquals(codigos(doFabio), pesquisa(null, chave(2, 2001), null, null, null, null, elisa));
		assertEquals(codigos(abril), pesquisa(null, null, 2, null, null, null, elisa));
		// Start and end both at 00:00 on 15/03 still find the request made at 10:20, so the bounds
		// are compared by day.
		assertEquals(codigos(marco), pesquisa(null, null, null, null, f.parse("15/03/2020 00:00"), f.parse("15/03/2020 00:00"), elisa));
		// Fabio's request was saved with no date and so got today's, which is after 01/04/2020.
		// With no end bound it is found.
		assertEquals(codigos(abril, doFabio), pesquisa(null, null, null, null, f.parse("01/04/2020 00:00"), null, elisa));

		// a user outside the group sees his own requests and, within the filters, the executed or cancelled ones
		assertEquals(codigos(doFabio), pesquisa(null, null, null, null, null, null, fabio));
		// Ending Ana's March request with 8 makes it visible to Fabio.
		enviar(marco, ana, 8);
		assertEquals(codigos(marco, doFabio), pesquisa(null, null, null, null, null, null, fabio));
		// Abril is still open and not Fabio's, so even a search by its number finds nothing.
		assertEquals(List.of(), pesquisa(abril.getNu_solicitacao(), null, null, null, null, null, fabio));
		assertEquals(codigos(marco), pesquisa(null, null, null, 8, null, null, fabio));
		// the approving manager sees the requests waiting for him
		assertEquals(codigos(marco), pesquisa(null, null, null, null, null, null, carla));
		// Sending puts abril in situation 3, awaiting Carla, so her search now includes it.
		enviar(abril, ana, 3);
		assertEquals(codigos(marco, abril), pesquisa(null, null, null, null, null, null, carla));

		// A null user gets an empty pending list.
		assertEquals(List.of(), pendentes(null));
		assertTrue(pendentes(carla).containsAll(codigos(abril)));
		assertFalse(pendentes(fabio).contains(codigos(abril).get(0)));
		assertTrue(pendentes(fabio).containsAll(codigos(doFabio)));

		// a filter's own where clause narrows the rows the user may see instead of replacing them
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE GSM_SOLIC_PERFILPROF.CD_AREA = '" + tag + "'");
		// With the filter, Fabio's pending list is still limited to his own request.
		assertEquals(codigos(doFabio), coluna(control.obterListaSolicitacaoPerfilProfissiograficoPendente(fabio, filtro), "CD_SOLIC_PERFILPROF"));
		assertEquals(codigos(marco, doFabio), sorted(coluna(control.obterListaSolicitacaoPerfilProfissiografico(null, null, null, null,
				null, null, null, fabio, filtro), "CD_SOLIC_PERFILPROF")));
	}

	private List<String> pesquisa(String numero, ColaboradorVO solicitante, Integer tipo, Integer situacao, Date inicio, Date fim,
			ColaboradorVO usuario) throws Exception {
		// The tag's area is always passed. Type and situation numbers are wrapped in value
		// objects, and a null number stays null.
		return sorted(coluna(control.obterListaSolicitacaoPerfilProfissiografico(numero, solicitante, area(tag, "1"),
				tipo == null ? null : new TipoPerfilProfissiograficoVO(tipo, null), situacao == null ? null : new SituacaoVO(situacao, null),
				inicio, fim, usuario, null), "CD_SOLIC_PERFILPROF"));
	}
}
