/*
 * Tests the CIAT control end to end. It covers the detail lists, saving and reading with related
 * people, the send workflow through situations with its history and printed mails, and adding and
 * removing child rows. It also covers the search criteria and the per-profile listing. Each test
 * instance uses its own area code, so searches by area see only CIATs saved by that instance.
 * enviar captures the mails by swapping System.out around enviarCiat. The fixed collaborators are
 * key-only objects; their names, areas and roles come from the data the control reads.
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
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;
import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.gsm.jcx.DBIra;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * People from the stand-ins: Ana (1/1001, area SSE, no managers; DME above, managed by Bruno
 * 1/1002), Fabio (2/2001, SSE, company 2), Carla (1/1003, manager of DMA), Elisa (1/1005, in the
 * safety group GIBSIPBEAGSMGST).
 */
class JCSCiatTest {

	private final JCSCiat control = ControlContainer.factory(JCSCiatFactory.class).create();
	/**
	 * The area code is 1,000,000 plus nanoTime modulo 1,000,000,000; for example, a nanoTime
	 * ending in 123456789 gives 124456789.
	 */
	private final long area = 1_000_000 + System.nanoTime() % 1_000_000_000;

	/**
	 * Builds a key-only collaborator with just company code and registration and no name; the
	 * names asserted later come from the control's reads.
	 */
	private static ColaboradorVO pessoa(int empresa, int matricula) {
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setNu_matricula(matricula);
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(empresa);
		return colaborador;
	}

	/**
	 * Shared by all tests and never saved by them; the control resolves them by company and
	 * registration.
	 */
	private static final ColaboradorVO ANA = pessoa(1, 1001), BRUNO = pessoa(1, 1002), CARLA = pessoa(1, 1003),
			ELISA = pessoa(1, 1005), FABIO = pessoa(2, 2001);

	/**
	 * Builds a new, unsaved CIAT placed in this instance's area; emitter, injured person or
	 * approver may be null, and the tests pass null for some of them.
	 */
	private CiatVO nova(ColaboradorVO emissor, ColaboradorVO acidentado, ColaboradorVO aprovador) {
		CiatVO ciat = new CiatVO();
		ciat.setEmissor(emissor);
		ciat.setAcidentado(acidentado);
		ciat.setColaboradorAprovador(aprovador);
		ciat.setAreaLocal(new AreaLocalVO());
		ciat.getAreaLocal().setCd_localizacao(area);
		return ciat;
	}

	/** The responsavel is the user of the screen, as loaded there. */
	private static HistoricoVO historico(ColaboradorVO responsavel, String texto) throws Exception {
		// Creates a new colaborador control on each call and stores the fully loaded record as the
		// responsible person, not the key-only object passed in.
		HistoricoVO historico = new HistoricoVO();
		historico.setResponsavel(ControlContainer.factory(JCSGSMObterColaboradorFactory.class).create().obterDadosColaborador(responsavel));
		historico.setDs_historico(texto);
		return historico;
	}

	private static List<String> coluna(RowSet lista, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		// Reads the column as text for every row, so numeric columns such as NU_MATRICULA come
		// back as strings like "1002".
		while (lista.next()) {
			valores.add(lista.getString(nome));
		}
		return valores;
	}

	/** Runs the send and returns what it printed (the mails of the stand-in). */
	private String enviar(CiatVO ciat, HistoricoVO historico) throws Exception {
		// The previous stream is kept and restored in finally, so System.out is put back even when
		// the send throws.
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			control.enviarCiat(ciat, historico);
		} finally {
			System.setOut(antes);
		}
		// The captured text is echoed to the real output after restoring it, so the mails still
		// show in the test log.
		System.out.print(saida);
		return saida.toString();
	}

	private static int situacao(CiatVO ciat) {
		// Fails with NullPointerException if the control set no situation on the VO.
		return ciat.getSituacao().getCd_situacao();
	}

	private static List<Integer> acoes(Map listas) {
		List<Integer> codigos = new ArrayList<>();
		// A missing "listaAcao" entry gives null, and the loop then throws NullPointerException.
		for (AcaoVO acao : (AcaoVO[]) listas.get("listaAcao")) {
			codigos.add(acao.getCd_acao());
		}
		return codigos;
	}

	@Test
	void listasDoDetalheSituacaoEAcoes() throws Exception {
		// iniDetalhe must return exactly five entries, each an array under one of the keys checked
		// below.
		Map listas = control.iniDetalhe();
		assertEquals(5, listas.size());
		for (String chave : List.of("listaAreaLocal", "listaTipoServico", "listaTipoParteCorpo", "listaAgenteCausador",
				"listaSituacaoGeradora")) {
			assertTrue(listas.get(chave) instanceof Object[], chave);
		}
		assertEquals("Devolvido ao emissor", control.obterSituacao(3).getNm_situacao());
		// A CIAT that has no situation yet offers only action 2.
		assertEquals(List.of(2), acoes(control.obterListaAcao(new CiatVO())));
	}

	@Test
	void salvaLeAlteraEElimina() throws Exception {
		CiatVO ciat = nova(ANA, FABIO, CARLA);
		ciat.setTestemunha1(BRUNO);
		ciat.setTestemunha2(pessoa(0, 0));
		ciat.setEmpresa(new TGIEmpresaVO());
		ciat.getEmpresa().setCd_empresa(2);
		ciat.setLocalizacao(new LocalizacaoG04VO());
		ciat.getLocalizacao().setId_localizacao(1);
		// Saving returns the CIAT with a positive code, a number such as 7/1234 that matches
		// digits-slash-four-digits, and situation 1.
		ciat = control.atualizarCiat(ciat);
		assertTrue(ciat.getCd_ciat() > 0);
		assertTrue(ciat.getNu_ciat().matches("\\d+/\\d{4}"), ciat.getNu_ciat());
		assertEquals(1, situacao(ciat));

		CiatVO chave = new CiatVO();
		chave.setCd_ciat(ciat.getCd_ciat());
		CiatVO lida = control.obterCiat(chave);
		assertEquals(ciat.getNu_ciat(), lida.getNu_ciat());
		assertEquals("Ana Souza", lida.getEmissor().getNome());
		assertEquals("Fabio Nunes", lida.getAcidentado().getNome());
		assertEquals("Bruno Lima", lida.getTestemunha1().getNome());
		assertNull(lida.getTestemunha2());
		assertEquals("Carla Dias", lida.getColaboradorAprovador().getNome());
		assertFalse(lida.getEmpresa().isEmpresaRenvovexMD());
		assertEquals("Subestacao Norte", lida.getLocalizacao().getDs_localizacao());
		// The area code set by nova comes back unchanged, which the area-filtered searches below
		// rely on.
		assertEquals(area, lida.getAreaLocal().getCd_localizacao());
		assertEquals(1, situacao(lida));

		lida.setAcidentado(ELISA);
		// atualizarComHistoricoCiat saves the change and records one history entry, but keeps the
		// situation at 1.
		lida = control.atualizarComHistoricoCiat(lida, historico(ANA, "corrigido o acidentado"));
		assertEquals(1, situacao(lida));
		assertEquals("Elisa Martins", control.obterCiat(chave).getAcidentado().getNome());
		assertEquals(List.of("corrigido o acidentado"), coluna(control.obterListaHistoricoPorCiat(chave, null), "DS_HISTORICO"));

		// Deleting the CIAT also removes its history, so the history list for the old key is
		// empty.
		control.eliminarCiat(chave);
		assertNull(control.obterCiat(chave));
		assertEquals(List.of(), coluna(control.obterListaHistoricoPorCiat(chave, null), "DS_HISTORICO"));
	}

	@Test
	void enviaPelasSituacoesComHistoricoEAviso() throws Exception {
		CiatVO ciat = nova(ANA, FABIO, CARLA);
		// The CIAT is unsaved; the first send saves it, sets its code on this VO and moves it to
		// situation 2.
		String aviso = enviar(ciat, historico(ANA, "enviado"));
		assertEquals(2, situacao(ciat));
		// the acidentado's area (SSE) has no managers: those of the area above (DME, Bruno) get it,
		// and the aprovador one copy
		assertTrue(aviso.contains("Para: Bruno Lima <bruno.lima@renvovex.example>"), aviso);
		// The approver receives a copy besides the managers, and the sender shows as the emitter.
		assertTrue(aviso.contains("Para: Carla Dias <carla.dias@renvovex.example>"), aviso);
		assertTrue(aviso.contains("De: Ana Souza"), aviso);
		// After the first send, two actions are offered, in the order 4, then 3.
		assertEquals(List.of(4, 3), acoes(control.obterListaAcao(ciat)));

		CiatVO chave = new CiatVO();
		chave.setCd_ciat(ciat.getCd_ciat());
		CiatVO lida = control.obterCiat(chave);
		// A send by the manager takes the stored CIAT from 2 to 4 and mails ELISA.
		aviso = enviar(lida, historico(BRUNO, "aprovado"));
		assertEquals(4, situacao(lida));
		assertTrue(aviso.contains("De: Bruno Lima") && aviso.contains("Para: Elisa Martins"), aviso);

		// A situation set on the VO before sending is the one the send moves to: here 3, which
		// mails the emitter.
		lida.setSituacao(control.obterSituacao(3));
		aviso = enviar(lida, historico(ELISA, "faltam dados"));
		assertEquals(3, situacao(lida));
		assertTrue(aviso.contains("De: Elisa Martins") && aviso.contains("Para: Ana Souza"), aviso);

		// from "returned" only the send to the managers is open
		lida.setSituacao(control.obterSituacao(7));
		GSMException erro = assertThrows(GSMException.class, () -> control.enviarCiat(lida, historico(ELISA, "x")));
		assertTrue(erro.getMessage().startsWith("GSM0062"));
		// The refused send leaves the stored situation at 3 and adds no history entry, as the
		// history check at the end shows.
		assertEquals(3, situacao(control.obterCiat(chave)));

		// With the requested situation cleared, the next three sends record 2, 4 and 7 in turn.
		lida.setSituacao(null);
		enviar(lida, historico(ANA, "reenviado"));
		enviar(lida, historico(BRUNO, "aprovado de novo"));
		aviso = enviar(lida, historico(ELISA, "concluido"));
		assertEquals(7, situacao(lida));
		assertTrue(aviso.contains("finalizado") && aviso.contains("Para: Ana Souza"), aviso);
		// A finished CIAT offers no actions, and any further send throws GSMException.
		assertEquals(List.of(), acoes(control.obterListaAcao(lida)));
		assertThrows(GSMException.class, () -> control.enviarCiat(lida, historico(ELISA, "x")));

		// Each history row records its text, the situation reached and the sender's registration,
		// in send order.
		RowSet historicos = control.obterListaHistoricoPorCiat(chave, null);
		List<String> linhas = new ArrayList<>();
		while (historicos.next()) {
			linhas.add(historicos.getString("DS_HISTORICO") + ":" + historicos.getInt("FL_STATUS") + ":"
					+ historicos.getInt("NU_MATRICULA"));
		}
		// Six entries: the refused "x" send is absent, and the send back to the emitter appears as
		// situation 3 by ELISA's registration 1005.
		assertEquals(List.of("enviado:2:1001", "aprovado:4:1002", "faltam dados:3:1005", "reenviado:2:1001",
				"aprovado de novo:4:1002", "concluido:7:1005"), linhas);
	}

	@Test
	void enviaSemAprovador() throws Exception {
		// With no approver, the send still reaches the managers of the area above and moves to
		// situation 2.
		CiatVO ciat = nova(ANA, FABIO, null);
		String aviso = enviar(ciat, historico(ANA, "enviado"));
		assertEquals(2, situacao(ciat));
		assertTrue(aviso.contains("Para: Bruno Lima"), aviso);
	}

	@Test
	void adicionaERemoveFilhos() throws Exception {
		// a child of a new CIAT saves it first
		CiatVO ciat = control.addCiatRelator(nova(ANA, FABIO, null), BRUNO);
		// addCiatRelator returns the CIAT it saved first, now carrying a positive code, which the
		// later calls reuse.
		assertTrue(ciat.getCd_ciat() > 0);
		control.addCiatRelator(ciat, ELISA);
		control.addCiatRelator(ciat, ELISA);
		// Adding ELISA twice leaves one row; the column is sorted because only the set of
		// registrations is checked.
		assertEquals(List.of("1002", "1005"), coluna(control.obterListaRelatorPorCiat(ciat, null), "NU_MATRICULA").stream().sorted().toList());
		control.delCiatRelator(ciat, BRUNO);
		assertEquals(List.of("1005"), coluna(control.obterListaRelatorPorCiat(ciat, null), "NU_MATRICULA"));

		FerimentoVO ferimento = new FerimentoVO();
		ferimento.setCiat(ciat);
		ferimento.setTipoParteCorpo(new TipoParteCorpoVO());
		ferimento.getTipoParteCorpo().setNm_tp_parte_corpo("Mao " + area);
		// The body-part type is saved before the injury refers to it; its name carries the area
		// code, so the list finds this instance's row only.
		ControlContainer.factory(JCSTipoParteCorpoFactory.class).create().atualizarTipoParteCorpo(ferimento.getTipoParteCorpo());
		control.addCiatFerimento(ferimento);
		assertEquals(List.of("Mao " + area), coluna(control.obterListaFerimentoPorCiat(ciat, null), "NM_TP_PARTE_CORPO"));
		control.delCiatFerimento(ferimento);
		assertEquals(List.of(), coluna(control.obterListaFerimentoPorCiat(ciat, null), "NM_TP_PARTE_CORPO"));

		R096EpiVO capacete = new R096EpiVO();
		// EPI code 10 is read back from the catalogue as the description in column DESEPI.
		capacete.setCodEpi(10);
		control.addCiatEpiRecomendado(ciat, capacete);
		assertEquals(List.of("Capacete de seguranca"), coluna(control.obterListaEpiRecomendadoPorCiat(ciat, null), "DESEPI"));
		control.delCiatEpiRecomendado(ciat, capacete);
		assertEquals(List.of(), coluna(control.obterListaEpiRecomendadoPorCiat(ciat, null), "DESEPI"));

		// Used EPIs are passed as R096DieVO rows keyed by EPI code only; removing code 10 leaves
		// code 20.
		control.addCiatEpiUtilizado(ciat, usado(10));
		control.addCiatEpiUtilizado(ciat, usado(20));
		assertEquals(List.of("Capacete de seguranca", "Luva de raspa"), coluna(control.obterListaEpiUtilizadoPorCiat(ciat, null), "DESEPI"));
		control.delCiatEpiUtilizado(ciat, usado(10));
		assertEquals(List.of("Luva de raspa"), coluna(control.obterListaEpiUtilizadoPorCiat(ciat, null), "DESEPI"));
		// Removes every used EPI of the CIAT in one call.
		control.delCiatEpiUtilizadoTodos(ciat);
		assertEquals(List.of(), coluna(control.obterListaEpiUtilizadoPorCiat(ciat, null), "DESEPI"));

		// The IRA is created through the DBIra control with the next free code before it is
		// linked, so it exists when addCiatIra runs.
		DBIra iras = ControlContainer.create(DBIra.class);
		IraVO ira = new IraVO();
		ira.setCd_ira(iras.obterProximoCdIra());
		iras.inserirIra(ira, 2026, 0);
		control.addCiatIra(ciat, ira);
		assertEquals(List.of(String.valueOf(ira.getCd_ira())), coluna(control.obterListaIraPorCiat(ciat, null), "CD_IRA"));
		control.delCiatIra(ciat, ira);
		assertEquals(List.of(), coluna(control.obterListaIraPorCiat(ciat, null), "CD_IRA"));
	}

	/**
	 * Only the EPI code is set; the collaborator and the delivery day stay null.
	 */
	private static R096DieVO usado(long codEpi) {
		R096DieVO epi = new R096DieVO();
		epi.setCodEpi(codEpi);
		return epi;
	}

	@Test
	void pesquisa() throws Exception {
		// The first CIAT has a Local and stays in situation 1; the second, dated later that month
		// with a Sublocal, is emitted by BRUNO, approved by FABIO and then sent.
		CiatVO primeira = nova(ANA, FABIO, null);
		primeira.setDt_ciat(new GregorianCalendar(2026, 0, 10).getTime());
		primeira.setLocal(new LocalVO());
		primeira.getLocal().setCd_localizacao(area);
		primeira = control.atualizarCiat(primeira);
		CiatVO segunda = nova(BRUNO, ELISA, FABIO);
		segunda.setDt_ciat(new GregorianCalendar(2026, 0, 20, 15, 30).getTime());
		segunda.setSublocal(new SublocalVO());
		segunda.getSublocal().setCd_localizacao(area);
		segunda = control.atualizarCiat(segunda);
		enviar(segunda, historico(BRUNO, "enviado"));
		AreaLocalVO areaLocal = primeira.getAreaLocal();
		String um = primeira.getNu_ciat(), dois = segunda.getNu_ciat();

		// With only the area set, the later CIAT comes first.
		assertEquals(List.of(dois, um), coluna(control.obterListaCiat(null, null, areaLocal, null, null, null, null, null, null, null), "NU_CIAT"));
		assertEquals(List.of(um), coluna(control.obterListaCiat(um, null, areaLocal, null, null, null, null, null, null, null), "NU_CIAT"));
		// ELISA appears only in the second CIAT, as the injured person.
		assertEquals(List.of(dois), coluna(control.obterListaCiat(null, ELISA, areaLocal, null, null, null, null, null, null, null), "NU_CIAT"));
		assertEquals(List.of(um), coluna(control.obterListaCiat(null, null, areaLocal, primeira.getLocal(), null, null, null, null, null, null), "NU_CIAT"));
		assertEquals(List.of(dois), coluna(control.obterListaCiat(null, null, areaLocal, null, segunda.getSublocal(), null, null, null, null, null), "NU_CIAT"));
		// The start bound compares days, not times: the second CIAT at 15:30 still matches a start
		// of 23:00 on its own day.
		assertEquals(List.of(dois), coluna(control.obterListaCiat(null, null, areaLocal, null, null, new GregorianCalendar(2026, 0, 20, 23, 0).getTime(), null, null, null, null), "NU_CIAT"));
		// An end bound of the day before the second CIAT keeps only the first.
		assertEquals(List.of(um), coluna(control.obterListaCiat(null, null, areaLocal, null, null, null, new GregorianCalendar(2026, 0, 19).getTime(), null, null, null), "NU_CIAT"));
		SituacaoVO enviada = control.obterSituacao(2);
		// Situation 2 keeps only the sent second CIAT.
		assertEquals(List.of(dois), coluna(control.obterListaCiat(null, null, areaLocal, null, null, null, null, enviada, null, null), "NU_CIAT"));
		// the emitter's or approver's rows are ORed to the criteria: Fabio approves the second,
		// though from another company than its emitter
		assertTrue(coluna(control.obterListaCiat(um, null, null, null, null, null, null, null, FABIO, null), "NU_CIAT")
				.containsAll(List.of(um, dois)));

		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's WHERE replaces the number argument: the second CIAT's number is passed, yet
		// only the first, still in situation 1, comes back.
		filtro.setWhereClause(" WHERE c.CD_AREA_LOCAL = " + area + " AND c.FL_STATUS = 1");
		assertEquals(List.of(um), coluna(control.obterListaCiat(dois, null, areaLocal, null, null, null, null, null, null, filtro), "NU_CIAT"));
	}

	@Test
	void listaPorPerfil() throws Exception {
		JCSGSMObterColaborador pessoas = ControlContainer.factory(JCSGSMObterColaboradorFactory.class).create();
		ColaboradorVO ana = pessoas.obterDadosColaborador(ANA), bruno = pessoas.obterDadosColaborador(BRUNO),
				elisa = pessoas.obterDadosColaborador(ELISA);
		// For the loaded records the check gives 1 for ANA, 4 for BRUNO and 3 for ELISA, and 1 for
		// null.
		assertEquals(List.of(1, 4, 3, 1), List.of(control.verificaTipoColaborador(ana), control.verificaTipoColaborador(bruno),
				control.verificaTipoColaborador(elisa), control.verificaTipoColaborador(null)));
		// True for two separately loaded records of the same person, false when the registration
		// differs, with or without a different company.
		assertTrue(control.verificaColaboradores(ana, pessoas.obterDadosColaborador(ANA)));
		assertFalse(control.verificaColaboradores(ana, pessoas.obterDadosColaborador(FABIO)));
		assertFalse(control.verificaColaboradores(ana, bruno));

		// Sets up four CIATs at different stages: ANA's draft, a sent CIAT in which ANA is
		// injured, one sent and then approved, and FABIO's draft.
		String rascunhoDaAna = control.atualizarCiat(nova(ANA, null, null)).getNu_ciat();
		CiatVO acidenteDaAna = nova(FABIO, ANA, null);
		enviar(acidenteDaAna, historico(FABIO, "enviado"));
		CiatVO aprovada = nova(FABIO, ELISA, null);
		enviar(aprovada, historico(FABIO, "enviado"));
		enviar(aprovada, historico(BRUNO, "aprovado"));
		String rascunhoDoFabio = control.atualizarCiat(nova(FABIO, null, null)).getNu_ciat();
		List<String> minhas = List.of(rascunhoDaAna, acidenteDaAna.getNu_ciat(), aprovada.getNu_ciat(), rascunhoDoFabio);
		AreaLocalVO areaLocal = acidenteDaAna.getAreaLocal();

		// For ANA with true, her own draft and the sent CIAT in which she is injured come back,
		// the sent one first; FABIO's draft is left out.
		assertEquals(List.of(acidenteDaAna.getNu_ciat(), rascunhoDaAna),
				coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, ana, true, null), "NU_CIAT"));
		// a filter's own where narrows the user's rows: another's draft stays out
		DatabaseFilter rascunhos = new DatabaseFilter();
		// The filter's WHERE keeps only situation 1 within ANA's rows.
		rascunhos.setWhereClause(" WHERE FL_STATUS = 1");
		assertEquals(List.of(rascunhoDaAna),
				coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, ana, true, rascunhos), "NU_CIAT"));
		List<String> doGerente = coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, bruno, true, null), "NU_CIAT");
		// retainAll drops rows from other tests, leaving only the sent CIAT among this test's
		// four.
		doGerente.retainAll(minhas);
		assertEquals(List.of(acidenteDaAna.getNu_ciat()), doGerente);
		// ELISA gets only the CIAT that was approved.
		assertEquals(List.of(aprovada.getNu_ciat()),
				coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, elisa, true, null), "NU_CIAT"));
		// With false, BRUNO gets all four CIATs of this area, drafts included.
		assertEquals(4, coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, bruno, false, null), "NU_CIAT").size());
		// without a known user there is nothing of their own to list
		assertEquals(List.of(), coluna(control.obterListaCiatPorColaborador(null, null, areaLocal, null, null, null, null, null, true, null), "NU_CIAT"));
	}
}
