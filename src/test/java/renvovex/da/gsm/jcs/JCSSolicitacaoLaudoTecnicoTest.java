/*
 * Exercises the technical report request control for requests that carry attachments, a history,
 * e-mail notices and group-based profiles. Tests build unsaved requests from copies of the static
 * users, send them with an optional action code, and capture standard output to check the notices
 * that sending prints. Each test instance stamps its provider and attachment names with a unique
 * tag, and searches filter on that provider so rows left by other tests do not disturb exact list
 * assertions. The user added to both groups before any test runs gives the combined profile 3.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.sql.RowSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

class JCSSolicitacaoLaudoTecnicoTest {

	/**
	 * A new control per test instance, since JUnit creates one instance for each test method by
	 * default.
	 */
	private final JCSSolicitacaoLaudoTecnico control = ControlContainer.factory(JCSSolicitacaoLaudoTecnicoFactory.class).create();
	/**
	 * System.nanoTime makes the tag differ between test instances, so each test's provider name
	 * and attachments are its own.
	 */
	private final String tag = "L" + System.nanoTime();

	/** In no group: profile 0. */
	private static final ColaboradorVO ANA = usuario(1, 1001, "asouza");
	/**
	 * Bruno belongs to neither group and is used only as the employee a report concerns.
	 */
	private static final ColaboradorVO BRUNO = usuario(1, 1002, "blima");
	/** Legal group: profile 1. */
	private static final ColaboradorVO CARLA = usuario(1, 1003, "cdias");
	/** Retirement group: profile 2. */
	private static final ColaboradorVO ELISA = usuario(1, 1005, "emartins");
	/**
	 * Fabio is the employee most reports are about; the searches filter on him as the
	 * collaborator.
	 */
	private static final ColaboradorVO FABIO = usuario(2, 2001, "fnunes");
	/** Without an e-mail address. */
	private static final ColaboradorVO GUSTAVO = usuario(2, 2002, "gpires");
	/** Both groups (added below): profile 3. */
	private static final ColaboradorVO AMBOS = usuario(1, 1004, "drocha");

	@BeforeAll
	static void ambosNosDoisGrupos() throws Exception {
		try (Statement st = ControlContainer.connection().createStatement()) {
			st.execute("MERGE INTO LDAP_GRUPO_MEMBRO (NM_GRUPO, NM_MEMBER) KEY (NM_GRUPO, NM_MEMBER) VALUES"
					+ " ('GIBSIPBEAGSMGSLTJ', '" + AMBOS.getLogon_Unico() + "'), ('GIBSIPBEAGSMGSLTA', '" + AMBOS.getLogon_Unico() + "')");
		}
	}

	/**
	 * Holds only keys, the logon used for group membership, and an empty area object, so callers
	 * reading the area get no null.
	 */
	private static ColaboradorVO usuario(int empresa, int matricula, String logon) {
		ColaboradorVO c = new ColaboradorVO();
		c.setNu_matricula(matricula);
		c.setEmpresa(new TGIEmpresaVO());
		c.getEmpresa().setCd_empresa(empresa);
		c.setLogon_Unico(logon);
		c.setAreaResp(new TGIAreaResponsabilidadeVO());
		return c;
	}

	/** A copy, as a caller builds each VO anew (the control replaces the people it is given). */
	private static ColaboradorVO de(ColaboradorVO c) {
		// Copies only keys and logon, so each call hands the control a new object.
		return usuario(c.getEmpresa().getCd_empresa(), c.getNu_matricula(), c.getLogon_Unico());
	}

	/**
	 * The request is not saved here; callers save it, send it or attach to it.
	 */
	private SolicitacaoLaudoTecnicoVO nova(ColaboradorVO solicitante, ColaboradorVO colaborador) {
		SolicitacaoLaudoTecnicoVO vo = new SolicitacaoLaudoTecnicoVO();
		vo.setSolicitante(de(solicitante));
		vo.setColaboradorVO(de(colaborador));
		vo.setNm_prestador("Prestador " + tag);
		return vo;
	}

	/**
	 * A null action leaves the history without one; from a new request that send moves it to 3.
	 * The control updates the VO it is given, so tests read the situation from that VO after the
	 * call.
	 */
	private SolicitacaoLaudoTecnicoVO enviar(SolicitacaoLaudoTecnicoVO vo, ColaboradorVO usuario, Integer acao) throws Exception {
		HistoricoSolicitacaoLaudoTecnicoVO hist = new HistoricoSolicitacaoLaudoTecnicoVO();
		hist.setResponsavel(de(usuario));
		if (acao != null) {
			hist.setAcao(new AcaoVO(acao, null));
		}
		return control.enviarSolicitacaoLaudoTecnico(vo, hist, usuario);
	}

	private static int situacao(SolicitacaoLaudoTecnicoVO vo) {
		return vo.getSituacao().getCd_situacao();
	}

	private List<String> acoes(SolicitacaoLaudoTecnicoVO vo) throws Exception {
		// Action names come back under a fixed map key and are compared in order.
		AcaoVO[] acoes = (AcaoVO[]) control.obterListaAcaoSolicitacaoLaudoTecnicoVO(vo).get("listaAcaoSolicitacaoLaudoTecnicoVO");
		return Arrays.stream(acoes).map(AcaoVO::getNm_acao).toList();
	}

	private static List<String> coluna(RowSet rs, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		// A null RowSet yields an empty list; some searches return null when the user's profile
		// allows no rows.
		while (rs != null && rs.next()) {
			valores.add(rs.getString(nome));
		}
		return valores;
	}

	private static List<String> codigos(SolicitacaoLaudoTecnicoVO... vos) {
		// Codes become strings so they compare directly with the CD_SOLIC_LAUDO values read back
		// as text.
		return Arrays.stream(vos).map(v -> String.valueOf(v.getCd_solicitacao())).toList();
	}

	private static List<String> codigos(RowSet rs) throws Exception {
		return coluna(rs, "CD_SOLIC_LAUDO");
	}

	/**
	 * Redirects standard output into a UTF-8 buffer for the duration of the call and restores it
	 * in finally even if the call throws; the call's result is discarded.
	 */
	private static String saida(Callable<?> acao) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			acao.call();
		} finally {
			System.setOut(original);
		}
		return b.toString("UTF-8");
	}

	@Test
	void listasDoDetalheEPerfil() throws Exception {
		// The detail lists six situations, codes 1 to 6 in order; profiles are 1 for the legal
		// group, 2 for the retirement group, 3 for both, and 0 for no group or a null user.
		assertEquals(List.of(1, 2, 3, 4, 5, 6),
				Arrays.stream((SituacaoVO[]) control.iniDetalhe().get("listaSituacaoLaudoTecnico")).map(SituacaoVO::getCd_situacao).toList());
		assertEquals(1, control.obterPerfilAcesso(CARLA));
		assertEquals(2, control.obterPerfilAcesso(ELISA));
		assertEquals(3, control.obterPerfilAcesso(AMBOS));
		assertEquals(0, control.obterPerfilAcesso(ANA));
		assertEquals(0, control.obterPerfilAcesso(null));
	}

	@Test
	void salvaLeEElimina() throws Exception {
		// Saving a new request sets situation 1 and a request number equal to its code as text.
		SolicitacaoLaudoTecnicoVO vo = control.atualizarSolicitacaoLaudoTecnico(nova(CARLA, FABIO), CARLA);
		assertEquals(String.valueOf(vo.getCd_solicitacao()), vo.getNu_solicitacao());
		assertEquals(1, situacao(vo));

		// A VO with only the code is enough to read the request, and the read fills in people from
		// the stub tables, including name and CPF.
		SolicitacaoLaudoTecnicoVO chave = new SolicitacaoLaudoTecnicoVO();
		chave.setCd_solicitacao(vo.getCd_solicitacao());
		SolicitacaoLaudoTecnicoVO lido = control.obterSolicitacaoLaudoTecnico(chave);
		assertEquals("Carla Dias", lido.getSolicitante().getNome());
		assertEquals("333.333.333-33", lido.getSolicitante().getNu_cpf());
		assertEquals("Fabio Nunes", lido.getColaboradorVO().getNome());
		assertEquals("Prestador " + tag, lido.getNm_prestador());
		assertEquals(1, situacao(lido));

		lido.setNm_prestador("Outro " + tag);
		lido.setColaboradorVO(de(BRUNO));
		control.atualizarSolicitacaoLaudoTecnico(lido, CARLA);
		lido = control.obterSolicitacaoLaudoTecnico(chave);
		assertEquals("Outro " + tag, lido.getNm_prestador());
		assertEquals("Bruno Lima", lido.getColaboradorVO().getNome());

		// An attachment and a sent history entry make elimination also have to remove dependent
		// rows, which the empty lists afterwards confirm.
		AnexoLaudoVO anexo = new AnexoLaudoVO();
		anexo.setNm_anexo("laudo.pdf");
		control.addSolicitacaoLaudoTecnicoAnexo(lido, anexo);
		saida(() -> enviar(chave, CARLA, null));
		control.eliminarSolicitacaoLaudoTecnico(chave);
		assertNull(control.obterSolicitacaoLaudoTecnico(chave));
		assertEquals(List.of(), coluna(control.obterListaAnexoPorSolicitacaoLaudoTecnico(chave, null), "CD_ANEXO"));
		assertEquals(List.of(), coluna(control.obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO(chave, null), "FL_STATUS"));
	}

	@Test
	void enviaPelasSituacoesComHistoricoEAvisos() throws Exception {
		SolicitacaoLaudoTecnicoVO vo = nova(CARLA, FABIO);
		// An unsaved request already offers two actions; the send with no action saves it, moves
		// it to 3, and notifies Elisa exactly once.
		assertEquals(List.of("Enviar ao grupo de aposentadoria", "Cancelar"), acoes(vo));

		String aviso = saida(() -> enviar(vo, CARLA, null));
		assertEquals(3, situacao(vo));
		assertTrue(aviso.contains("De: Carla Dias <carla.dias@renvovex.example>")
				&& aviso.contains("Para: Elisa Martins <elisa.martins@renvovex.example>")
				&& aviso.contains("para realizar alguma atividade"), aviso);
		assertEquals(1, vezes(aviso, "Para: Elisa Martins"), aviso);
		assertEquals(List.of("Iniciar execucao", "Devolver ao solicitante", "Cancelar"), acoes(vo));

		// Returning to the requester (2) produces exactly one e-mail block, addressed to Carla.
		aviso = saida(() -> enviar(vo, ELISA, 2));
		assertEquals(2, situacao(vo));
		assertTrue(aviso.contains("De: Elisa Martins") && aviso.contains("Para: Carla Dias <carla.dias@renvovex.example>"), aviso);
		assertEquals(1, vezes(aviso, "---- e-mail ----"), aviso);
		// Resending moves it back to 3 and starting execution to 6, whose output the test ignores;
		// only these state changes are checked.
		assertEquals(3, situacao(resultadoSemSaida(() -> enviar(vo, CARLA, 3))));
		assertEquals(6, situacao(resultadoSemSaida(() -> enviar(vo, ELISA, 6))));
		assertEquals(List.of("Executar", "Devolver ao solicitante", "Cancelar"), acoes(vo));
		// Executing (5) notifies the requester, and a request in 5 offers no actions.
		aviso = saida(() -> enviar(vo, ELISA, 5));
		assertEquals(5, situacao(vo));
		assertTrue(aviso.contains(" executada") && aviso.contains("Para: Carla Dias"), aviso);
		assertEquals(1, vezes(aviso, "---- e-mail ----"), aviso);
		assertEquals(List.of(), acoes(vo));

		// Rows are sorted because order is not relied upon; the two "1003:3" entries are Carla's
		// two sends.
		List<String> passos = new ArrayList<>();
		RowSet historico = control.obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO(vo, null);
		while (historico.next()) {
			passos.add(historico.getInt("NU_MATRICULA") + ":" + historico.getInt("FL_STATUS"));
		}
		passos.sort(null);
		assertEquals(List.of("1003:3", "1003:3", "1005:2", "1005:5", "1005:6"), passos);
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE FL_STATUS = 2");
		assertEquals(List.of("1005"), coluna(control.obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO(vo, filtro), "NU_MATRICULA"));
	}

	/**
	 * The limit -1 keeps trailing empty pieces, so the count is pieces minus one: splitting "x-y-"
	 * on "-" gives 3 pieces, so 2 matches; the text is read as a regular expression.
	 */
	private static int vezes(String saida, String texto) {
		return saida.split(texto, -1).length - 1;
	}

	private SolicitacaoLaudoTecnicoVO resultadoSemSaida(Callable<SolicitacaoLaudoTecnicoVO> acao) throws Exception {
		// A one-element array holds the result because the lambda may only capture effectively
		// final locals.
		SolicitacaoLaudoTecnicoVO[] r = new SolicitacaoLaudoTecnicoVO[1];
		saida(() -> r[0] = acao.call());
		return r[0];
	}

	@Test
	void perfilESituacaoLimitamOEnvio() throws Exception {
		SolicitacaoLaudoTecnicoVO vo = control.atualizarSolicitacaoLaudoTecnico(nova(CARLA, FABIO), CARLA);
		// Neither the retirement group nor a user without a group may send with action 3 on a
		// draft, and each refusal carries a GSM0173 message.
		for (ColaboradorVO quem : List.of(ELISA, ANA)) {
			GSMException e = assertThrows(GSMException.class, () -> enviar(vo, quem, 3));
			assertTrue(e.getMessage().startsWith("GSM0173"), e.getMessage());
		}
		assertThrows(GSMException.class, () -> enviar(vo, CARLA, 5));
		// After the refused sends, a fresh read still shows situation 1.
		assertEquals(1, situacao(control.obterSolicitacaoLaudoTecnico(vo)));

		// The user in both groups may send and cancel (4) where Carla may not; the cancellation
		// notice goes to Carla, and a cancelled request refuses execution.
		saida(() -> enviar(vo, AMBOS, 3));
		assertThrows(GSMException.class, () -> enviar(vo, CARLA, 4));
		String aviso = saida(() -> enviar(vo, AMBOS, 4));
		assertEquals(4, situacao(vo));
		assertTrue(aviso.contains(" cancelada") && aviso.contains("De: Davi Rocha") && aviso.contains("Para: Carla Dias"), aviso);
		assertThrows(GSMException.class, () -> enviar(vo, ELISA, 5));
		assertEquals(4, situacao(control.obterSolicitacaoLaudoTecnico(vo)));
	}

	@Test
	void solicitanteSemEmailNaoImpedeOEnvio() throws Exception {
		SolicitacaoLaudoTecnicoVO vo = nova(GUSTAVO, FABIO);
		// Gustavo has no e-mail address, yet both sends succeed, and the captured output of the
		// two sends names his logon in the missing-address message.
		String aviso = saida(() -> enviar(vo, CARLA, null));
		assertEquals(3, situacao(vo));
		aviso += saida(() -> enviar(vo, ELISA, 2));
		assertEquals(2, situacao(control.obterSolicitacaoLaudoTecnico(vo)));
		assertTrue(aviso.contains("Nao foi encontrado o email do Destinatario do usuario gpires"), aviso);
	}

	@Test
	void anexosPorSolicitacao() throws Exception {
		AnexoLaudoVO a = new AnexoLaudoVO();
		a.setNm_anexo("a " + tag);
		a.setBl_anexo(new byte[] { 1, 2, 3 });
		// Adding an attachment to an unsaved request saves it in situation 1 and fills in the
		// attachment's own code, which is used below as a key.
		SolicitacaoLaudoTecnicoVO vo = control.addSolicitacaoLaudoTecnicoAnexo(nova(CARLA, FABIO), a);
		assertTrue(vo.getCd_solicitacao() > 0);
		assertEquals(1, situacao(vo));
		AnexoLaudoVO b = new AnexoLaudoVO();
		b.setNm_anexo("b " + tag);
		control.addSolicitacaoLaudoTecnicoAnexo(vo, b);

		// Attachments are listed in the asserted order a, b, and a filter's where clause narrows
		// the list by name.
		assertEquals(List.of("a " + tag, "b " + tag), coluna(control.obterListaAnexoPorSolicitacaoLaudoTecnico(vo, null), "NM_ANEXO"));
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NM_ANEXO LIKE 'b %'");
		assertEquals(List.of("b " + tag), coluna(control.obterListaAnexoPorSolicitacaoLaudoTecnico(vo, filtro), "NM_ANEXO"));

		AnexoLaudoVO chave = new AnexoLaudoVO();
		chave.setCd_anexo(a.getCd_anexo());
		// The attachment's bytes are read back by its code; after deletion the read returns null
		// and only b remains.
		assertArrayEquals(new byte[] { 1, 2, 3 }, control.obterSolicitacaoLaudoTecnicoAnexo(vo, chave).getBl_anexo());
		control.delSolicitacaoLaudoTecnicoAnexo(vo, chave);
		assertNull(control.obterSolicitacaoLaudoTecnicoAnexo(vo, chave));
		assertEquals(List.of("b " + tag), coluna(control.obterListaAnexoPorSolicitacaoLaudoTecnico(vo, null), "NM_ANEXO"));
	}

	@Test
	void pesquisaPorPerfilEPendentes() throws Exception {
		// Three requests with this test's provider name: Carla's draft, Carla's sent request and a
		// draft by the user in both groups.
		SolicitacaoLaudoTecnicoVO rascunho = control.atualizarSolicitacaoLaudoTecnico(nova(CARLA, FABIO), CARLA);
		SolicitacaoLaudoTecnicoVO enviada = resultadoSemSaida(() -> enviar(nova(CARLA, BRUNO), CARLA, null));
		SolicitacaoLaudoTecnicoVO doAmbos = control.atualizarSolicitacaoLaudoTecnico(nova(AMBOS, FABIO), AMBOS);
		String prestador = "Prestador " + tag;

		// The requester sees her own requests, and a collaborator filter or a creation-date range
		// of today narrows them.
		assertEquals(codigos(rascunho, enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, null, null, null, null, CARLA)));
		assertEquals(codigos(rascunho), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, de(FABIO), prestador, null, null, null, null, CARLA)));
		Date hoje = new Date();
		assertEquals(codigos(rascunho, enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, de(CARLA), null, null, prestador, null, hoje, hoje, null, CARLA)));

		// The retirement group sees only the sent request, with or without the DME area criterion;
		// for the draft situation, and for a user without a group, the result is null.
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, null, null, null, null, ELISA)));
		TGIAreaResponsabilidadeVO dme = new TGIAreaResponsabilidadeVO();
		dme.setCd_area("DME");
		dme.setId_area("111");
		dme.setCd_versao("1");
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, dme, null, prestador, null, null, null, null, ELISA)));
		assertNull(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, new SituacaoVO(1, null), null, null, null, ELISA));
		assertNull(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, null, null, null, null, ANA));

		// The combined profile sees the sent request and its own draft, but not Carla's draft.
		assertEquals(codigos(enviada, doAmbos), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, null, null, null, null, AMBOS)));
		assertEquals(codigos(doAmbos), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, prestador, new SituacaoVO(1, null), null, null, null, AMBOS)));

		// Pending lists follow the same split: Carla's draft is pending for her, and the sent
		// request for the group.
		List<String> daCarla = codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(CARLA, null));
		assertTrue(daCarla.containsAll(codigos(rascunho)) && !daCarla.contains(codigos(enviada).get(0)), daCarla.toString());
		List<String> doGrupo = codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(ELISA, null));
		assertTrue(doGrupo.contains(codigos(enviada).get(0)) && !doGrupo.contains(codigos(rascunho).get(0)), doGrupo.toString());
		List<String> deAmbos = codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(AMBOS, null));
		assertTrue(deAmbos.containsAll(codigos(enviada, doAmbos)) && !deAmbos.contains(codigos(rascunho).get(0)), deAmbos.toString());

		// The filter's clause uses the alias l and is combined with each profile's visibility
		// rather than replacing it.
		DatabaseFilter doTeste = new DatabaseFilter();
		doTeste.setWhereClause(" WHERE l.NM_PRESTADOR = '" + prestador + "'");
		assertEquals(codigos(rascunho, enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, null, null, null, null, doTeste, CARLA)));
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, null, null, null, null, doTeste, ELISA)));
		assertEquals(codigos(enviada, doAmbos), codigos(control.obterListaSolicitacaoLaudoTecnico(null, null, null, null, null, null, null, null, doTeste, AMBOS)));
		assertEquals(codigos(rascunho), codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(CARLA, doTeste)));
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(ELISA, doTeste)));
		assertEquals(codigos(enviada, doAmbos), codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(AMBOS, doTeste)));
		// Narrowing by code leaves only the sent request in the combined profile's pending list.
		doTeste.setWhereClause(" WHERE l.CD_SOLIC_LAUDO = " + enviada.getCd_solicitacao());
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoLaudoTecnicoPendente(AMBOS, doTeste)));
	}
}
