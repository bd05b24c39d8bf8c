/*
 * Runs the lecture-request control against its database through the whole life of a request. It
 * covers saving, reading and deleting a request; sending it through situations, which leaves
 * history rows and prints notices; employee and outsourced participants; pending lists, searches
 * by user profile, and reports. Every test shares one control and the per-instance tag, which goes
 * into contract numbers, company names and subjects so searches match only rows this run created.
 * Within a test the order of calls matters: each `enviar` starts from the situation the previous
 * one reached. Helpers read RowSet columns into lists and capture standard output to check
 * notices.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;
import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.TipoPalestraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

class JCSSolicitacaoPalestraTest {

	/**
	 * JUnit creates a new test instance for each test method by default, so every test gets its
	 * own control and its own tag.
	 */
	private final JCSSolicitacaoPalestra control = ControlContainer.factory(JCSSolicitacaoPalestraFactory.class).create();
	/**
	 * The nanoTime suffix makes the tag unique for each instance, so searches filtering on it
	 * ignore rows left by earlier runs or other tests.
	 */
	private final String tag = "P" + System.nanoTime();

	/**
	 * Only key fields are set here; names such as "Ana Souza" are asserted later as values the
	 * control reads from the database.
	 */
	private static final ColaboradorVO ANA = usuario(1001, "asouza");
	private static final ColaboradorVO BRUNO = usuario(1002, "blima");
	/** Member of the lecture group: profile 3. */
	private static final ColaboradorVO ELISA = usuario(1005, "emartins");

	/**
	 * Builds a user key with company 1, the given number and logon, and an empty area object
	 * rather than a null one.
	 */
	private static ColaboradorVO usuario(int matricula, String logon) {
		ColaboradorVO c = new ColaboradorVO();
		c.setNu_matricula(matricula);
		c.setEmpresa(new TGIEmpresaVO());
		c.getEmpresa().setCd_empresa(1);
		c.setLogon_Unico(logon);
		c.setAreaResp(new TGIAreaResponsabilidadeVO());
		return c;
	}

	/**
	 * Returns an unsaved request with lecture type 4, which the detail test expects to be named
	 * "Prestador de servico". The tag in the contract number and the company name is what the
	 * search and report tests filter on.
	 */
	private SolicitacaoPalestraVO nova(ColaboradorVO solicitante) {
		SolicitacaoPalestraVO vo = new SolicitacaoPalestraVO();
		vo.setSolicitante(solicitante);
		vo.setNu_contrato(tag);
		vo.setNm_empresa_terceirizado("Empresa " + tag);
		TipoPalestraVO tipo = new TipoPalestraVO();
		tipo.setCd_tp_palestra(4);
		vo.setTipo_palestra(tipo);
		return vo;
	}

	/**
	 * A null action leaves the history without one; from situation 1 that moves the request to 3.
	 * The passed `vo` is updated too, since the tests read `situacao(vo)` right after calls whose
	 * result they ignore.
	 */
	private SolicitacaoPalestraVO enviar(SolicitacaoPalestraVO vo, ColaboradorVO usuario, Integer acao) throws Exception {
		HistoricoSolicitacaoPalestraVO hist = new HistoricoSolicitacaoPalestraVO();
		hist.setResponsavel(usuario);
		if (acao != null) {
			hist.setAcao(new AcaoVO(acao, null));
		}
		return control.enviarSolicitacaoPalestra(vo, hist, usuario);
	}

	/**
	 * Participant key is company 1 plus `numCad`; `presenca` is the attendance flag, 0 or 1.
	 */
	private ParticipanteVetorHVO participante(int numCad, int presenca) {
		ParticipanteVetorHVO p = new ParticipanteVetorHVO();
		p.setNumEmp(1);
		p.setNumCad(numCad);
		p.setFl_presenca(presenca);
		return p;
	}

	/**
	 * Saves the outsourced person first through its own control, so the link carries a stored
	 * person. The link to the request is written only when `addSolicitacaoPalestraTerceirizado` is
	 * called.
	 */
	private PalestraTerceirizadoVO terceirizado(SolicitacaoPalestraVO vo, String nome) throws Exception {
		TerceirizadoVO t = new TerceirizadoVO();
		t.setNm_terceirizado(nome);
		PalestraTerceirizadoVO pt = new PalestraTerceirizadoVO();
		pt.setTerceirizadoVO(ControlContainer.factory(JCSTerceirizadoFactory.class).create().atualizarTerceirizado(t));
		pt.setSolicitacaoPalestraVO(vo);
		return pt;
	}

	/**
	 * Moves the cursor to the end, so the same RowSet cannot be read twice. A query with no rows
	 * gives an empty list.
	 */
	private static List<String> coluna(RowSet rs, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		while (rs.next()) {
			valores.add(rs.getString(nome));
		}
		return valores;
	}

	/**
	 * `finally` puts System.out back even when the action throws; the exception then reaches the
	 * caller and nothing is returned.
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

	/**
	 * Throws NullPointerException if the request has no situation object.
	 */
	private static int situacao(SolicitacaoPalestraVO vo) {
		return vo.getSituacao().getCd_situacao();
	}

	@Test
	void listasDoDetalheTipoEPerfil() throws Exception {
		AssuntoVO assunto = new AssuntoVO();
		assunto.setDs_assunto("Assunto " + tag);
		// The subject is saved first so that the subject list built by `iniDetalhe` must include
		// it.
		ControlContainer.factory(JCSAssuntoFactory.class).create().atualizarAssunto(assunto);

		Map<?, ?> listas = control.iniDetalhe();
		assertTrue(Arrays.stream((TipoPalestraVO[]) listas.get("listaTipoPalestraVO")).anyMatch(t -> t.getCd_tp_palestra() == 4));
		assertEquals(6, ((SituacaoVO[]) listas.get("listaSituacaoPalestra")).length);
		assertTrue(Arrays.stream((AssuntoVO[]) listas.get("listaTipoAssuntoVO")).anyMatch(a -> ("Assunto " + tag).equals(a.getDs_assunto())));

		TipoPalestraVO tipo = new TipoPalestraVO();
		tipo.setCd_tp_palestra(4);
		assertEquals("Prestador de servico", control.obterTipoPalestraVO(tipo).getNm_tp_palestra());

		assertEquals(3, control.obterPerfilAcesso(ELISA));
		assertEquals(1, control.obterPerfilAcesso(ANA));
		// A null user gets profile 1, the same as an ordinary requester such as Ana; only Elisa
		// has profile 3.
		assertEquals(1, control.obterPerfilAcesso(null));
	}

	@Test
	void salvaLeComPessoasTipoEAssuntoEElimina() throws Exception {
		AssuntoVO assunto = new AssuntoVO();
		assunto.setDs_assunto("Assunto " + tag);
		assunto = ControlContainer.factory(JCSAssuntoFactory.class).create().atualizarAssunto(assunto);
		SolicitacaoPalestraVO vo = nova(ANA);
		vo.setGestor(BRUNO);
		vo.setAssuntoVO(assunto);
		// The first save assigns the code, sets `nu_solicitacao` to that code as text, and starts
		// in situation 1.
		vo = control.atualizarSolicitacaoPalestra(vo, ANA);
		assertEquals(vo.getCd_solicitacao(), Long.parseLong(vo.getNu_solicitacao()));
		assertEquals(1, situacao(vo));

		// A key holding only the code is enough for the lookup.
		SolicitacaoPalestraVO chave = new SolicitacaoPalestraVO();
		chave.setCd_solicitacao(vo.getCd_solicitacao());
		SolicitacaoPalestraVO lido = control.obterSolicitacaoPalestra(chave);
		assertEquals("Ana Souza", lido.getSolicitante().getNome());
		assertEquals("DME", lido.getGestor().getAreaResp().getCd_area());
		assertNull(lido.getInstrutor());
		assertEquals("Prestador de servico", lido.getTipo_palestra().getNm_tp_palestra());
		assertEquals("Assunto " + tag, lido.getAssuntoVO().getDs_assunto());
		assertEquals(tag, lido.getNu_contrato());

		lido.setNm_local_sugerido("Sala " + tag);
		// A null subject on update clears the stored one rather than keeping it.
		lido.setAssuntoVO(null);
		control.atualizarSolicitacaoPalestra(lido, ANA);
		lido = control.obterSolicitacaoPalestra(chave);
		assertEquals("Sala " + tag, lido.getNm_local_sugerido());
		assertNull(lido.getAssuntoVO());

		// A participant and a history row are created before deletion, so the empty lists below
		// show that deletion also removes these dependent rows.
		control.addSolicitacaoPalestraParticipante(lido, participante(1003, 0), ANA);
		enviar(lido, ANA, null);
		control.eliminarSolicitacaoPalestra(chave);
		assertNull(control.obterSolicitacaoPalestra(chave));
		assertEquals(List.of(), coluna(control.obterListaParticipantePorSolicitacaoPalestra(chave, null), "NUMCAD"));
		assertEquals(List.of(), coluna(control.obterListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestraVO(chave, null), "FL_STATUS"));
	}

	@Test
	void enviaPelasSituacoesComHistoricoEAviso() throws Exception {
		// Adding a participant to an unsaved request saves the request first and returns it with
		// its code.
		SolicitacaoPalestraVO vo = control.addSolicitacaoPalestraParticipante(nova(ANA), participante(1002, 0), ANA);
		PalestraTerceirizadoVO pt = terceirizado(vo, "Terceiro " + tag);
		control.addSolicitacaoPalestraTerceirizado(pt, ANA);
		assertEquals(List.of("Enviar", "Cancelar"), acoes(vo));

		// Without an action the send takes the first listed action, "Enviar", and reaches
		// situation 3. The printed notice asks someone to act.
		String aviso = saida(() -> enviar(vo, ANA, null));
		assertEquals(3, situacao(vo));
		assertTrue(aviso.contains("para realizar alguma atividade"), aviso);
		assertEquals(List.of("Agendar", "Devolver", "Cancelar"), acoes(vo));

		// Elisa's action 2 takes the request back to 2, and Ana's action 3 returns it to 3. That
		// gives Ana two history rows with status 3.
		assertEquals(2, situacao(enviar(vo, ELISA, 2)));
		assertEquals(3, situacao(enviar(vo, ANA, 3)));
		// Date, hour and place must be on the request before action 4, because the scheduling
		// notice prints the place.
		vo.setDt_sugerida(new java.util.Date());
		vo.setHh_sugerida(new java.util.Date());
		vo.setNm_local_sugerido("Auditorio " + tag);
		aviso = saida(() -> enviar(vo, ELISA, 4));
		assertEquals(4, situacao(vo));
		assertTrue(aviso.contains("foi agendada") && aviso.contains("Local: Auditorio " + tag), aviso);

		// The participant is reread, marked present and saved, so the closing notice reports Bruno
		// as attended. The outsourced person, whose flag was never set, is reported with "N".
		ParticipanteVetorHVO lido = control.obterListaParticipanteVOPorSolicitacaoPalestraVO(vo, null)[0];
		lido.setFl_presenca(1);
		control.atualizarParticipantePalestra(vo, lido, ELISA);
		aviso = saida(() -> enviar(vo, ELISA, 5));
		assertEquals(5, situacao(vo));
		assertTrue(aviso.contains("Bruno Lima - Compareceu.") && aviso.contains("Terceiro " + tag + " - N"), aviso);
		// Situation 5 leaves no actions.
		assertEquals(List.of(), acoes(vo));

		RowSet historico = control.obterListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestraVO(vo, null);
		List<String> passos = new ArrayList<>();
		while (historico.next()) {
			passos.add(historico.getInt("NU_MATRICULA") + ":" + historico.getInt("FL_STATUS"));
		}
		// The history is sorted before comparing, so the test does not depend on the query's row
		// order. No row is written for situation 1.
		passos.sort(null);
		assertEquals(List.of("1001:3", "1001:3", "1005:2", "1005:4", "1005:5"), passos);
		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's where clause narrows the history rows to status 2, the step Elisa took.
		filtro.setWhereClause(" WHERE FL_STATUS = 2");
		assertEquals(List.of("1005"), coluna(control.obterListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestraVO(vo, filtro), "NU_MATRICULA"));

		ParticipanteVetorHVO bruno = new ParticipanteVetorHVO();
		// Only `numCad` is set; that is enough to find this request as Bruno's latest.
		bruno.setNumCad(1002);
		assertEquals(vo.getCd_solicitacao(), control.obterUltimaSolicitacaoPalestraPorParticipante(bruno).getCd_solicitacao());
		// No request is returned for the outsourced person here, and none for a null participant.
		assertNull(control.obterUltimaSolicitacaoPalestraPorTerceirizado(pt.getTerceirizadoVO()));
		assertNull(control.obterUltimaSolicitacaoPalestraPorParticipante(null));
	}

	private List<String> acoes(SolicitacaoPalestraVO vo) throws Exception {
		// Actions come back in a map under this key; the tests compare their names in the order
		// returned.
		AcaoVO[] acoes = (AcaoVO[]) control.obterListaAcaoSolicitacaoPalestraVO(vo).get("listaAcaoSolicitacaoPalestraVO");
		return Arrays.stream(acoes).map(AcaoVO::getNm_acao).toList();
	}

	@Test
	void perfilESituacaoLimitamAsAlteracoes() throws Exception {
		SolicitacaoPalestraVO vo = control.atualizarSolicitacaoPalestra(nova(ANA), ANA);
		// From situation 1, action 5 by the requester is refused with code GSM0205, and the stored
		// situation stays at 1.
		GSMException e = assertThrows(GSMException.class, () -> enviar(vo, ANA, 5));
		assertTrue(e.getMessage().startsWith("GSM0205"));
		assertEquals(1, situacao(control.obterSolicitacaoPalestra(vo)));
		// a responsible who cannot be identified leaves the notice without a sender; the send goes on
		HistoricoSolicitacaoPalestraVO semResponsavel = new HistoricoSolicitacaoPalestraVO();
		semResponsavel.setResponsavel(new ColaboradorVO());
		assertEquals(3, situacao(control.enviarSolicitacaoPalestra(control.atualizarSolicitacaoPalestra(nova(ANA), ANA), semResponsavel, ANA)));

		// Once sent (situation 3), profile 1 may no longer edit the request, add participants or
		// cancel with 6. Profile 3 (Elisa) may still add participants.
		enviar(vo, ANA, null);
		assertThrows(GSMException.class, () -> control.atualizarSolicitacaoPalestra(vo, ANA));
		assertThrows(GSMException.class, () -> control.addSolicitacaoPalestraParticipante(vo, participante(1001, 0), ANA));
		assertThrows(GSMException.class, () -> enviar(vo, ANA, 6));
		control.addSolicitacaoPalestraParticipante(vo, participante(1001, 0), ELISA);

		// After Elisa cancels (6), even profile 3 can neither edit the request nor remove
		// participants.
		assertEquals(6, situacao(enviar(vo, ELISA, 6)));
		assertThrows(GSMException.class, () -> control.atualizarSolicitacaoPalestra(vo, ELISA));
		assertThrows(GSMException.class, () -> control.delSolicitacaoPalestraParticipante(participante(1001, 0), vo, ELISA));
	}

	@Test
	void participantesEmpregadosETerceirizados() throws Exception {
		// Adding the first participant creates the request, as the positive code shows.
		SolicitacaoPalestraVO vo = control.addSolicitacaoPalestraParticipante(nova(BRUNO), participante(1003, 0), BRUNO);
		assertTrue(vo.getCd_solicitacao() > 0);
		control.addSolicitacaoPalestraParticipante(vo, participante(1001, 0), BRUNO);

		ParticipanteVetorHVO[] participantes = control.obterListaParticipanteVOPorSolicitacaoPalestraVO(vo, null);
		// 1003 was added before 1001, yet Ana is listed first, so the list order does not follow
		// insertion.
		assertEquals(List.of("Ana Souza", "Carla Dias"), Arrays.stream(participantes).map(p -> p.getParticipante().getNomFun()).toList());
		assertEquals(List.of("Ana Souza", "Carla Dias"),
				Arrays.stream(control.obterListaColaboradorVOPorSolicitacaoPalestraVO(vo)).map(ColaboradorVO::getNm_abreviado).toList());
		// Index 1 is Carla (1003). Her attendance is saved, then Ana is removed by key, which
		// leaves one row with TIPCOL 1 and FL_PRESENCA 1.
		participantes[1].setFl_presenca(1);
		control.atualizarParticipantePalestra(vo, participantes[1], BRUNO);
		control.delSolicitacaoPalestraParticipante(participante(1001, 0), vo, BRUNO);
		RowSet lista = control.obterListaParticipantePorSolicitacaoPalestra(vo, null);
		assertTrue(lista.next());
		assertEquals("Carla Dias", lista.getString("NOMFUN"));
		assertEquals(1, lista.getInt("TIPCOL"));
		assertEquals(1, lista.getInt("FL_PRESENCA"));
		assertFalse(lista.next());

		PalestraTerceirizadoVO a = terceirizado(vo, "A " + tag);
		PalestraTerceirizadoVO b = terceirizado(vo, "B " + tag);
		control.addSolicitacaoPalestraTerceirizado(a, BRUNO);
		control.addSolicitacaoPalestraTerceirizado(b, BRUNO);
		b.setFl_presenca(1);
		// Updating an outsourced link returns the request it belongs to.
		assertEquals(vo.getCd_solicitacao(), control.atualizarTerceirizadoPalestra(b, BRUNO).getCd_solicitacao());
		control.delSolicitacaoPalestraTerceirizado(a, BRUNO);
		lista = control.obterListaPalestraTerceirizadoPorSolicitacaoPalestra(vo, null);
		assertTrue(lista.next());
		assertEquals("B " + tag, lista.getString("NM_TERCEIRIZADO"));
		assertEquals(1, lista.getInt("FL_PRESENCA"));
		assertFalse(lista.next());
	}

	@Test
	void pesquisaPorPerfilEPendentes() throws Exception {
		// The four requests are Ana's draft, Bruno's draft naming Ana as approving manager,
		// Bruno's sent request (3) and Bruno's request cancelled straight from situation 1.
		SolicitacaoPalestraVO daAna = control.atualizarSolicitacaoPalestra(nova(ANA), ANA);
		SolicitacaoPalestraVO rascunho = nova(BRUNO);
		rascunho.setGerenteAprovador(ANA);
		rascunho = control.atualizarSolicitacaoPalestra(rascunho, BRUNO);
		SolicitacaoPalestraVO enviada = enviar(nova(BRUNO), BRUNO, null);
		SolicitacaoPalestraVO cancelada = enviar(nova(BRUNO), BRUNO, 6);

		// Profile 1 sees her own request and the cancelled one, but not Bruno's draft or sent
		// request. The expected lists put later-created requests first.
		assertEquals(codigos(cancelada, daAna), codigos(control.obterListaSolicitacaoPalestra(tag, null, null, null, null, null, null, null, ANA, null)));
		assertEquals(codigos(cancelada, enviada, rascunho, daAna),
				codigos(control.obterListaSolicitacaoPalestra(tag, null, null, null, null, null, null, null, ELISA, null)));
		SituacaoVO emAnalise = new SituacaoVO(3, null);
		// Filtering by requester Bruno and situation 3 leaves only the sent request.
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoPalestra(tag, null, null, BRUNO, null, emAnalise, null, null, ELISA, null)));

		// Ana's pending list includes the draft where she is approving manager, but not the sent
		// request. The group's list (Elisa) has the sent one but not the cancelled one.
		List<String> daAnaPendentes = codigos(control.obterListaSolicitacaoPalestraPendente(ANA, null));
		assertTrue(daAnaPendentes.containsAll(codigos(daAna, rascunho)) && !daAnaPendentes.contains(codigos(enviada).get(0)));
		List<String> doGrupo = codigos(control.obterListaSolicitacaoPalestraPendente(ELISA, null));
		assertTrue(doGrupo.contains(codigos(enviada).get(0)) && !doGrupo.contains(codigos(cancelada).get(0)));

		// a filter's own where clause narrows what the user may see instead of replacing it
		DatabaseFilter doTag = new DatabaseFilter();
		doTag.setWhereClause(" WHERE P.NU_CONTRATO = '" + tag + "'");
		assertEquals(codigos(cancelada, daAna), codigos(control.obterListaSolicitacaoPalestra(null, null, null, null, null, null, null, null, ANA, doTag)));
		assertEquals(codigos(rascunho, daAna), codigos(control.obterListaSolicitacaoPalestraPendente(ANA, doTag)));
		assertEquals(codigos(enviada), codigos(control.obterListaSolicitacaoPalestraPendente(ELISA, doTag)));
		// Ana's pending requests are in situation 1, so adding status 3 to her filter leaves
		// nothing.
		doTag.setWhereClause(" WHERE P.NU_CONTRATO = '" + tag + "' AND P.FL_STATUS = 3");
		assertEquals(List.of(), codigos(control.obterListaSolicitacaoPalestraPendente(ANA, doTag)));
	}

	/**
	 * Keeps the given order, so expected lists must follow the order the query returns.
	 */
	private static List<String> codigos(SolicitacaoPalestraVO... vos) {
		return Arrays.stream(vos).map(v -> String.valueOf(v.getCd_solicitacao())).toList();
	}

	private static List<String> codigos(RowSet rs) throws Exception {
		return coluna(rs, "CD_SOLIC_PALESTRA");
	}

	@Test
	void relatoriosPorEmpresaPessoaEParticipante() throws Exception {
		// Participant 1003 is marked present from the start, and date and hour share one Date. The
		// request is sent and scheduled (4) before the reports run.
		SolicitacaoPalestraVO vo = control.addSolicitacaoPalestraParticipante(nova(ANA), participante(1003, 1), ANA);
		control.addSolicitacaoPalestraTerceirizado(terceirizado(vo, "Pessoa " + tag), ANA);
		enviar(vo, ANA, null);
		vo.setDt_sugerida(new java.util.Date());
		vo.setHh_sugerida(vo.getDt_sugerida());
		enviar(vo, ELISA, 4);

		// The lowercase "empresa " still matches "Empresa " plus the tag, so this search ignores
		// case.
		assertEquals(List.of("Empresa " + tag),
				coluna(control.obterListaSolicitacaoPalestraPrestadorServico("empresa " + tag, null, null, null, null), "NM_EMPRESA_TERCEIRIZADO"));
		assertEquals(List.of("Pessoa " + tag),
				coluna(control.obterListaSolicitacaoPalestraPrestadorServicoPess("pessoa " + tag, null, null, null), "NM_TERCEIRIZADO"));
		// At situation 4 the participants report is empty. After closing with 5 it lists both the
		// employee and the outsourced person.
		assertEquals(List.of(), coluna(control.obterListaSolicitacaoPalestraParticipantes(null, null, tag, null, null, null, null), "NM_PARTICIPANTE"));

		enviar(vo, ELISA, 5);
		assertEquals(List.of("Carla Dias", "Pessoa " + tag),
				coluna(control.obterListaSolicitacaoPalestraParticipantes(null, null, tag, null, null, null, null), "NM_PARTICIPANTE"));
		java.util.Date hoje = new java.util.Date();
		// A range from today to today, plus a name and a company, leaves only the outsourced
		// person.
		assertEquals(List.of("Pessoa " + tag),
				coluna(control.obterListaSolicitacaoPalestraParticipantes("pessoa", "empresa " + tag, null, null, hoje, hoje, null), "NM_PARTICIPANTE"));
	}
}
