/*
 * Exercises the equipment request control against the stubbed people and tables, following each
 * request from saving through sending, item management and searching. The helpers build key-only
 * collaborators and request VOs, call the control, and reduce returned RowSets to lists of codes
 * so assertions compare plain values. Each test runs against a fresh instance with its own control
 * and freshly loaded people. A test's later steps depend on the state its earlier calls stored: a
 * request must be saved, or created by adding an item, before it is read, sent or searched for.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
import renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.TipoSolicitacaoEquipamentoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.R034FunVO;
import renvovex.da.vetorh.R096EpiVO;

class JCSSolicitacaoEquipamentoTest {

	/**
	 * JUnit makes a new test instance for each test method by default, so each test gets its own
	 * control from the factory.
	 */
	private final JCSSolicitacaoEquipamento control = ControlContainer.factory(JCSSolicitacaoEquipamentoFactory.class)
			.create();

	// stubs.sql: Ana (area SSE), Bruno (division manager of DME), Carla (department manager of DMA),
	// Elisa (EPI/EPC group), Fabio (company 2, area SSE)
	private final ColaboradorVO ana = pessoa(1, 1001);
	private final ColaboradorVO bruno = pessoa(1, 1002);
	private final ColaboradorVO carla = pessoa(1, 1003);
	private final ColaboradorVO elisa = pessoa(1, 1005);
	/**
	 * Fabio is the only person here from company 2, so his requests show whether searches keep one
	 * user's rows apart from another's.
	 */
	private final ColaboradorVO fabio = pessoa(2, 2001);

	/**
	 * Builds a collaborator that carries only its key, company code and registration number, so
	 * the control must look up everything else itself; chave(1, 1001) is Ana's key.
	 */
	private static ColaboradorVO chave(int empresa, int matricula) {
		ColaboradorVO vo = new ColaboradorVO();
		vo.setEmpresa(new TGIEmpresaVO());
		vo.getEmpresa().setCd_empresa(empresa);
		vo.setNu_matricula(matricula);
		return vo;
	}

	/**
	 * Field initializers cannot throw checked exceptions here, so a failed lookup is rethrown
	 * unchecked and the test instance then fails to construct.
	 */
	private static ColaboradorVO pessoa(int empresa, int matricula) {
		try {
			return ControlContainer.create(JCSColaboradorCons.class).obterColaborador(chave(empresa, matricula));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Passes only keys for requester and approver, plus a type code with no description, so the
	 * stored names come from the control's own lookup; a null approver builds the request with no
	 * approving manager that regrasDoEnvio expects to be refused.
	 */
	private SolicitacaoEquipamentoVO salvar(ColaboradorVO solicitante, ColaboradorVO aprovador, int tipo)
			throws Exception {
		SolicitacaoEquipamentoVO vo = new SolicitacaoEquipamentoVO();
		vo.setSolicitante(chave(solicitante.getEmpresa().getCd_empresa(), solicitante.getNu_matricula()));
		if (aprovador != null) {
			vo.setGerenteAprovador(chave(aprovador.getEmpresa().getCd_empresa(), aprovador.getNu_matricula()));
		}
		vo.setTipoSolicitacaoEquipamentoVO(new TipoSolicitacaoEquipamentoVO(tipo, null));
		return control.atualizarSolicitacaoEquipamento(vo);
	}

	/** Reads the request as the caller would and asks for the situation (0: the user's first action). */
	private SolicitacaoEquipamentoVO enviar(SolicitacaoEquipamentoVO vo, ColaboradorVO usuario, int situacao)
			throws Exception {
		// Re-reading first makes the send start from the stored situation rather than a stale VO;
		// a positive value replaces it with the target, so enviar(vo, elisa, 7) asks for situation
		// 7.
		SolicitacaoEquipamentoVO lida = control.obterSolicitacaoEquipamento(vo);
		if (situacao > 0) {
			lida.setSituacao(new SituacaoVO(situacao, null));
		}
		HistoricoSolicitacaoEquipamentoVO historico = new HistoricoSolicitacaoEquipamentoVO();
		// The text records the requested value, which the history check later reads back as "para
		// 0" or "para 7".
		historico.setDs_historico("para " + situacao);
		return control.enviarSolicitacaoEquipamento(lida, historico, usuario);
	}

	private static int situacao(SolicitacaoEquipamentoVO vo) {
		// Assumes the VO came back with a situation; a VO without one makes this throw.
		return vo.getSituacao().getCd_situacao();
	}

	/**
	 * Drains the RowSet forward from its current cursor and reads one long column per row in row
	 * order; a RowSet with no rows gives an empty list.
	 */
	private static List<Long> codigos(RowSet lista, String coluna) throws Exception {
		List<Long> codigos = new ArrayList<>();
		while (lista.next()) {
			codigos.add(lista.getLong(coluna));
		}
		return codigos;
	}

	private List<Long> busca(ColaboradorVO usuario, String nu, ColaboradorVO solicitante, R034FunVO utilizador,
			Date inicio, Date fim, int tipo, int situacao) throws Exception {
		// Fixes the two parameters the tests never vary to null and wraps type and situation with
		// null descriptions; the tests pass 0 for either when they set no type or situation
		// criterion.
		return codigos(control.obterListaSolicitacaoEquipamento(nu, solicitante, utilizador, inicio, fim, usuario,
				null, new TipoSolicitacaoEquipamentoVO(tipo, null), new SituacaoVO(situacao, null), null),
				"CD_SOLIC_EQUIPAMENTO");
	}

	private List<Long> pendentes(ColaboradorVO usuario) throws Exception {
		// Reads the user's pending requests with no extra filter.
		return codigos(control.obterListaSolicitacaoEquipamentoPendente(usuario, null), "CD_SOLIC_EQUIPAMENTO");
	}

	/**
	 * Keeps the control's order of actions, because the tests compare these codes as ordered
	 * lists.
	 */
	private static List<Integer> acoes(AcaoVO[] acoes) {
		List<Integer> codigos = new ArrayList<>();
		for (AcaoVO acao : acoes) {
			codigos.add(acao.getCd_acao());
		}
		return codigos;
	}

	/**
	 * Company is fixed at 1; a null collaborator type is passed on unchanged so the control can
	 * supply its default.
	 */
	private static R034FunVO funcionario(Integer tipCol, int numCad) {
		R034FunVO vo = new R034FunVO();
		vo.setNumEmp(1);
		vo.setTipCol(tipCol);
		vo.setNumCad(numCad);
		return vo;
	}

	/**
	 * Sets only the equipment code; descriptions are filled in by the control when the item is
	 * read back.
	 */
	private static R096EpiVO r096(long codigo) {
		R096EpiVO vo = new R096EpiVO();
		vo.setCodEpi(codigo);
		return vo;
	}

	/**
	 * A null activity is used where the VO serves only as a key for reads, key changes or deletes.
	 */
	private static EpiSolicitadoVO epi(Integer tipCol, int numCad, long codigo, String atividade) {
		EpiSolicitadoVO vo = new EpiSolicitadoVO();
		vo.setR034FunVO(funcionario(tipCol, numCad));
		vo.setEpi(r096(codigo));
		vo.setDs_atividade(atividade);
		return vo;
	}

	/**
	 * An EPC item carries no collaborator, only the equipment code and the activity.
	 */
	private static EpcSolicitadoVO epc(long codigo, String atividade) {
		EpcSolicitadoVO vo = new EpcSolicitadoVO();
		vo.setEpc(r096(codigo));
		vo.setDs_atividade(atividade);
		return vo;
	}

	@Test
	void listasDoDetalheEPerfis() throws Exception {
		Map<?, ?> listas = control.iniDetalhe();
		assertEquals(8, ((SituacaoVO[]) listas.get("listaSituacaoEquipamento")).length);
		TipoSolicitacaoEquipamentoVO[] tipos = (TipoSolicitacaoEquipamentoVO[]) listas.get("listaTipoSolicitacaoEquipamento");
		assertEquals(List.of(1, 2), Arrays.asList(tipos[0].getCd_tipo(), tipos[1].getCd_tipo()));

		// Profile arrays are compared in order: Bruno's and Elisa's extra profile comes first,
		// ahead of the 1 and 4 that every stubbed user in this test gets, and a null user gets an
		// empty array.
		assertEquals(List.of(2, 1, 4), Arrays.asList(control.obterPerfilAcesso(bruno)));
		// a department manager is no division manager
		assertEquals(List.of(1, 4), Arrays.asList(control.obterPerfilAcesso(carla)));
		assertEquals(List.of(1, 4), Arrays.asList(control.obterPerfilAcesso(ana)));
		assertEquals(List.of(3, 1, 4), Arrays.asList(control.obterPerfilAcesso(elisa)));
		assertEquals(0, control.obterPerfilAcesso(null).length);
	}

	@Test
	void salvaLeEnviaComHistoricoEAvisoEElimina() throws Exception {
		// A new request gets a positive code, and its request number is that code as text.
		SolicitacaoEquipamentoVO vo = salvar(bruno, carla, 1);
		assertTrue(vo.getCd_solicitacao() > 0);
		assertEquals(String.valueOf(vo.getCd_solicitacao()), vo.getNu_solicitacao());

		SolicitacaoEquipamentoVO lida = control.obterSolicitacaoEquipamento(vo);
		assertEquals("Bruno Lima", lida.getSolicitante().getNome());
		assertEquals("Carla Dias", lida.getGerenteAprovador().getNome());
		assertEquals(1, lida.getTipoSolicitacaoEquipamentoVO().getCd_tipo());
		assertEquals(1, situacao(lida));
		// While the request is a draft (situation 1), only the requester may edit it; after the
		// first send even the requester may not.
		assertTrue(control.isSolicitacaoEditavel(vo, bruno));
		assertFalse(control.isSolicitacaoEditavel(vo, carla));
		assertEquals(List.of(3, 8), acoes(control.obterListaAcaoSolicitacaoEquipamento(vo, bruno)));

		// The notice about the approver is printed to standard output, so output is captured and
		// then restored in finally, leaving later tests' output unredirected even when the send
		// throws.
		PrintStream console = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			// Sending with 0 moves the draft from 1 to 3.
			assertEquals(3, situacao(enviar(vo, bruno, 0)));
		} finally {
			System.setOut(console);
		}
		// the first formal manager of the requester's area (Bruno) is told that the approver is another
		assertTrue(saida.toString().contains(" e alterou o gerente aprovador para: Carla Dias"), saida.toString());
		assertFalse(control.isSolicitacaoEditavel(vo, bruno));
		assertEquals(List.of(5, 2, 8), acoes(control.obterListaAcaoSolicitacaoEquipamento(vo, carla)));

		// The approver's send with 0 moves 3 to 5, and the EPI/EPC group can then ask for 7, which
		// a fresh read confirms was stored.
		assertEquals(5, situacao(enviar(vo, carla, 0)));
		assertEquals(7, situacao(enviar(vo, elisa, 7)));
		assertEquals(7, situacao(control.obterSolicitacaoEquipamento(vo)));

		// Row order is not relied upon, so the lines are sorted; each reads
		// status/registration/text, where "3/1002/para 0" is Bruno's send that reached 3 with no
		// target given.
		RowSet historico = control.obterListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(vo, null);
		List<String> linhas = new ArrayList<>();
		while (historico.next()) {
			linhas.add(historico.getInt("FL_STATUS") + "/" + historico.getInt("NU_MATRICULA") + "/"
					+ historico.getString("DS_HISTORICO"));
		}
		linhas.sort(null);
		assertEquals(List.of("3/1002/para 0", "5/1003/para 0", "7/1005/para 7"), linhas);
		// The filter's where clause narrows the history to status 5 rows, leaving only Carla's
		// send (1003).
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE FL_STATUS = 5");
		assertEquals(List.of(1003L), codigos(control.obterListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(
				vo, filtro), "NU_MATRICULA"));

		// After elimination, reading by the same VO returns null.
		control.eliminarSolicitacaoEquipamento(vo);
		assertEquals(null, control.obterSolicitacaoEquipamento(vo));
	}

	@Test
	void regrasDoEnvio() throws Exception {
		// no approving manager: not sent
		SolicitacaoEquipamentoVO semAprovador = salvar(ana, null, 1);
		// The refused send leaves nothing stored: the request stays in situation 1.
		assertThrows(GSMException.class, () -> enviar(semAprovador, ana, 0));
		assertEquals(1, situacao(control.obterSolicitacaoEquipamento(semAprovador)));

		// only the requester sends a draft, only the approver (or a division manager of the area) approves
		SolicitacaoEquipamentoVO vo = salvar(ana, carla, 1);
		// The approver cannot send Ana's draft; after Ana sends it, Bruno cannot approve it
		// because his division (DME) is not Ana's area, and Carla cannot jump to 7.
		assertThrows(GSMException.class, () -> enviar(vo, carla, 0));
		enviar(vo, ana, 0);
		assertThrows(GSMException.class, () -> enviar(vo, bruno, 5));
		assertThrows(GSMException.class, () -> enviar(vo, carla, 7));

		// returned to the requester: editable again and sent again
		assertEquals(2, situacao(enviar(vo, carla, 2)));
		assertTrue(control.isSolicitacaoEditavel(vo, ana));
		assertEquals(3, situacao(enviar(vo, ana, 0)));

		// a division manager approves a request of his own area (Bruno's area is DME)
		SolicitacaoEquipamentoVO daDivisao = salvar(bruno, carla, 2);
		enviar(daDivisao, bruno, 0);
		assertEquals(5, situacao(enviar(daDivisao, bruno, 5)));
		assertThrows(GSMException.class, () -> enviar(daDivisao, ana, 4));
		assertEquals(4, situacao(enviar(daDivisao, elisa, 4)));
	}

	@Test
	void itensEpi() throws Exception {
		SolicitacaoEquipamentoVO vo = new SolicitacaoEquipamentoVO();
		vo.setSolicitante(chave(1, 1001));
		// Adding an item to an unsaved request saves the request too, so the returned VO, now
		// holding a code, replaces the local one for every later call.
		vo = control.addSolicitacaoEquipamentoEpiSolicitado(epi(null, 1001, 10, "Montagem"), vo);
		assertTrue(vo.getCd_solicitacao() > 0);

		// the collaborator type defaults to 1 and the new EPI to the EPI
		EpiSolicitadoVO lido = control.obterSolicitacaoEquipamentoEpiSolicitado(epi(1, 1001, 10, null), vo);
		assertEquals("Ana Souza", lido.getR034FunVO().getNomFun());
		assertEquals("Capacete de seguranca", lido.getEpi().getDesEpi());
		assertEquals("Capacete de seguranca", lido.getEpi_novo().getDesEpi());
		assertEquals("Montagem", lido.getDs_atividade());

		// A plain update changes the new EPI (to 30) and the activity but keeps the item's keys.
		EpiSolicitadoVO alterado = epi(1, 1001, 10, "Troca");
		alterado.setEpi_novo(r096(30));
		control.atualizarSolicitacaoEquipamentoEpiSolicitado(alterado, vo);
		lido = control.obterSolicitacaoEquipamentoEpiSolicitado(alterado, vo);
		assertEquals("Oculos de protecao", lido.getEpi_novo().getDesEpi());
		assertEquals("Troca", lido.getDs_atividade());

		// a plain update does not change the keys; the change of key moves the item
		alterado.setEpi(r096(20));
		control.atualizarSolicitacaoEquipamentoEpiSolicitado(alterado, vo);
		assertEquals(List.of(10L), codigos(control.obterListaEpiSolicitadoPorSolicitacaoEquipamento(vo, null), "CODEPI"));
		control.atualizaSolicitacaoEquipamentoEpiSolicitadoChaves(epi(1, 1001, 10, null), alterado, vo);
		assertEquals(List.of(20L), codigos(control.obterListaEpiSolicitadoPorSolicitacaoEquipamento(vo, null), "CODEPI"));

		// Two more items: Bruno with EPI 10 and Ana with EPI 30, both taking their new EPI from
		// their EPI; the list is compared in the control's order.
		control.addSolicitacaoEquipamentoEpiSolicitado(epi(null, 1002, 10, "Inspecao"), vo);
		control.addSolicitacaoEquipamentoEpiSolicitado(epi(null, 1001, 30, "Solda"), vo);
		List<String> itens = new ArrayList<>();
		for (EpiSolicitadoVO item : control.obterListaEpiSolicitadoVOPorSolicitacaoEquipamento(vo)) {
			itens.add(item.getR034FunVO().getNomFun() + "/" + item.getEpi().getDesEpi() + "/"
					+ item.getEpi_novo().getDesEpi());
		}
		assertEquals(List.of("Ana Souza/Luva de raspa/Oculos de protecao",
				"Ana Souza/Oculos de protecao/Oculos de protecao", "Bruno Lima/Capacete de seguranca/Capacete de seguranca"),
				itens);

		// Deletes by the item's current key (1001, EPI 20), leaving the two items just added.
		control.delSolicitacaoEquipamentoEpiSolicitado(alterado, vo);
		assertEquals(2, control.obterListaEpiSolicitadoVOPorSolicitacaoEquipamento(vo).length);
	}

	@Test
	void itensEpc() throws Exception {
		// Adding an EPC to an empty request VO also saves the request, whose returned VO is used
		// for the rest of the test.
		SolicitacaoEquipamentoVO vo = control.addSolicitacaoEquipamentoEpcSolicitado(epc(50000010, "Casa de forca"),
				new SolicitacaoEquipamentoVO());
		control.addSolicitacaoEquipamentoEpcSolicitado(epc(30, "Laboratorio"), vo);
		control.atualizarSolicitacaoEquipamentoEpcSolicitado(epc(30, "Oficina"), vo);
		// The key change moves the item from 30 to 10 and also stores the new VO's activity, as
		// the read that follows shows.
		control.atualizaSolicitacaoEquipamentoEpcSolicitadoChaves(epc(30, null), epc(10, "Patio"), vo);

		EpcSolicitadoVO lido = control.obterSolicitacaoEquipamentoEpcSolicitado(epc(10, null), vo);
		assertEquals("Capacete de seguranca", lido.getEpc().getDesEpi());
		assertEquals("Patio", lido.getDs_atividade());
		// The RowSet list and the VO list are asserted in different orders, so each method's own
		// ordering is relied upon.
		assertEquals(List.of(50000010L, 10L),
				codigos(control.obterListaEpcSolicitadoPorSolicitacaoEquipamento(vo, null), "CODEPI"));
		EpcSolicitadoVO[] lista = control.obterListaEpcSolicitadoVOPorSolicitacaoEquipamento(vo);
		assertEquals(List.of("Capacete de seguranca", "Protetor auricular tipo concha"),
				List.of(lista[0].getEpc().getDesEpi(), lista[1].getEpc().getDesEpi()));

		control.delSolicitacaoEquipamentoEpcSolicitado(lido, vo);
		assertEquals(1, control.obterListaEpcSolicitadoVOPorSolicitacaoEquipamento(vo).length);
	}

	@Test
	void buscaEPendentes() throws Exception {
		// Ana's request carries an EPI item used by Bruno (1002), which is what lets Bruno find it
		// as an equipment user; Fabio's request is of type 2 in company 2.
		SolicitacaoEquipamentoVO daAna = salvar(ana, carla, 1);
		control.addSolicitacaoEquipamentoEpiSolicitado(epi(null, 1002, 20, null), daAna);
		SolicitacaoEquipamentoVO doFabio = salvar(fabio, carla, 2);
		Long a = daAna.getCd_solicitacao();
		Long f = doFabio.getCd_solicitacao();
		Date hoje = new Date();
		// 86,400,000 ms is 24 hours, so a search starting tomorrow must exclude requests created
		// during this test.
		Date amanha = new Date(hoje.getTime() + 86400000L);

		// the group sees all; each criterion narrows
		List<Long> todas = busca(elisa, null, null, null, hoje, hoje, 0, 1);
		assertTrue(todas.containsAll(List.of(a, f)));
		assertFalse(busca(elisa, null, null, null, amanha, null, 0, 0).contains(a));
		assertTrue(busca(elisa, daAna.getNu_solicitacao(), null, null, null, null, 0, 0).contains(a));
		assertFalse(busca(elisa, daAna.getNu_solicitacao(), null, null, null, null, 0, 0).contains(f));
		assertEquals(List.of(true, false), containsBoth(busca(elisa, null, ana, null, null, null, 0, 0), a, f));
		assertEquals(List.of(true, false), containsBoth(busca(elisa, null, null, funcionario(1, 1002), null, null, 0, 0), a, f));
		assertEquals(List.of(false, true), containsBoth(busca(elisa, null, null, null, null, null, 2, 0), a, f));
		// Both requests are still drafts, so a search for situation 3 finds neither.
		assertEquals(List.of(false, false), containsBoth(busca(elisa, null, null, null, null, null, 0, 3), a, f));

		// others see their own requests, those they use equipment of, approve (3, 4), or that are closed
		assertEquals(List.of(true, false), containsBoth(busca(ana, null, null, null, null, null, 0, 0), a, f));
		assertEquals(List.of(true, false), containsBoth(busca(bruno, null, null, null, null, null, 0, 0), a, f));
		assertEquals(List.of(false, false), containsBoth(busca(carla, null, null, null, null, null, 0, 0), a, f));
		assertTrue(pendentes(ana).contains(a));
		// a filter's own where clause narrows the user's rows, it does not show Fabio's
		DatabaseFilter rascunhos = new DatabaseFilter();
		rascunhos.setWhereClause(" WHERE GSM_SOLIC_EQUIPAMENTO.FL_STATUS = 1");
		assertEquals(List.of(true, false), containsBoth(codigos(control.obterListaSolicitacaoEquipamento(null, null,
				null, null, null, ana, null, null, null, rascunhos), "CD_SOLIC_EQUIPAMENTO"), a, f));
		assertEquals(List.of(true, false), containsBoth(codigos(control.obterListaSolicitacaoEquipamentoPendente(ana,
				rascunhos), "CD_SOLIC_EQUIPAMENTO"), a, f));

		enviar(daAna, ana, 0);
		enviar(doFabio, fabio, 8);
		// Once Ana's request is in 3 and Fabio's in 8, Carla sees both.
		assertEquals(List.of(true, true), containsBoth(busca(carla, null, null, null, null, null, 0, 0), a, f));
		assertTrue(pendentes(carla).contains(a));
		// Pending moves with the request: from Ana to Carla after Ana sends, then to Elisa's group
		// after Carla sends, and a null user has no pending requests.
		assertFalse(pendentes(ana).contains(a));
		enviar(daAna, carla, 0);
		assertTrue(pendentes(elisa).contains(a));
		assertEquals(List.of(), pendentes(null));
	}

	/**
	 * Returns whether each code is present, in the order a, b.
	 */
	private static List<Boolean> containsBoth(List<Long> lista, Long a, Long b) {
		return List.of(lista.contains(a), lista.contains(b));
	}
}
