/*
 * Drives the Ira form control through its whole life: detail lists and allowed actions, save, read
 * and delete along with the form's children, the situation workflow with history and printed
 * notices, complements, attachments, the criteria search and the per-profile lists. Each test
 * instance draws an area code from System.nanoTime(), and every form it creates goes in that area,
 * so the list assertions see only its own forms. Sends go through impresso, which swaps System.out
 * for a buffer so that the notice text the control prints can be asserted.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

class JCSIraTest {

	private final JCSIra control = ControlContainer.factory(JCSIraFactory.class).create();
	/** Each test keeps its forms in an area code of its own. */
	private final long area = System.nanoTime() % 1_000_000_000L;

	// stand-in collaborators: Ana (CIPA group), Elisa (regional service group), Bruno (neither)
	private static ColaboradorVO pessoa(int matricula, String logon) {
		ColaboradorVO vo = new ColaboradorVO();
		vo.setEmpresa(new TGIEmpresaVO());
		vo.getEmpresa().setCd_empresa(1);
		vo.setNu_matricula(matricula);
		vo.setLogon_Unico(logon);
		return vo;
	}

	private static ColaboradorVO ana() {
		return pessoa(1001, "asouza");
	}

	private static ColaboradorVO bruno() {
		return pessoa(1002, "blima");
	}

	private static ColaboradorVO elisa() {
		return pessoa(1005, "emartins");
	}

	/**
	 * Creates a form in this test's area; the returned VO carries the generated code and number
	 * and starts in situation 1.
	 */
	private IraVO nova(ColaboradorVO emissor) throws Exception {
		IraVO vo = new IraVO();
		vo.setEmissor(emissor);
		vo.setCd_area_local(area);
		return control.atualizarIra(vo);
	}

	/**
	 * A VO holding only the code, so reads and sends go by key and not by the other fields a
	 * caller's VO happens to carry.
	 */
	private static IraVO chave(IraVO ira) {
		IraVO vo = new IraVO();
		vo.setCd_ira(ira.getCd_ira());
		return vo;
	}

	/**
	 * Each history entry is made as matricula 1001, which the final history check of the send test
	 * relies on.
	 */
	private static HistoricoVO historico(String texto) {
		HistoricoVO vo = new HistoricoVO();
		vo.setDs_historico(texto);
		vo.setResponsavel(ana());
		return vo;
	}

	/** What the last send printed. */
	private String aviso;

	/** Sends the form on, to the given situation (0: the next one). */
	private IraVO enviar(IraVO ira, int situacao) throws Exception {
		// A null situation lets the control pick the next one; any other code is loaded through
		// obterSituacao first, so the VO sent carries the full situation.
		ira.setSituacao(situacao == 0 ? null : control.obterSituacao(situacao));
		// A one-element array lets the lambda pass the result out, because a lambda cannot assign
		// a local variable.
		IraVO[] enviada = new IraVO[1];
		aviso = impresso(() -> enviada[0] = control.enviarIra(ira, historico("envio")));
		return enviada[0];
	}

	/**
	 * A call that may throw any checked exception, so impresso can wrap control calls that declare
	 * Exception.
	 */
	private interface Chamada {
		Object run() throws Exception;
	}

	/**
	 * The finally restores the earlier System.out even when the call throws, so an assertThrows
	 * around enviar leaves the console working; the exception then propagates after the restore,
	 * and the buffer's text is returned only on success.
	 */
	private static String impresso(Chamada chamada) throws Exception {
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			chamada.run();
		} finally {
			System.setOut(antes);
		}
		return saida.toString();
	}

	/**
	 * Reads one column from the cursor's position to its end; it consumes the RowSet, so a second
	 * read needs beforeFirst first.
	 */
	private static List<String> coluna(RowSet lista, String nome) throws Exception {
		List<String> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getString(nome));
		}
		return valores;
	}

	private static List<Integer> codigos(AcaoVO[] acoes) {
		List<Integer> codigos = new ArrayList<>();
		for (AcaoVO acao : acoes) {
			codigos.add(acao.getCd_acao());
		}
		return codigos;
	}

	/**
	 * Scopes every search to this test's area through cd_localizacao; the fifth argument of
	 * obterListaIra is always null here.
	 */
	private RowSet lista(ColaboradorVO emissor, String nuIra, LocalVO local, Date de, Date ate, Integer situacao,
			DatabaseFilter filtro) throws Exception {
		AreaLocalVO areaLocal = new AreaLocalVO();
		areaLocal.setCd_localizacao(area);
		return control.obterListaIra(emissor, nuIra, areaLocal, local, null, de, ate,
				situacao == null ? null : control.obterSituacao(situacao), filtro);
	}

	/**
	 * clear() zeroes every field, so the date is midnight; the month is taken 1-based and shifted
	 * to the 0-based month Calendar expects.
	 */
	private static Date dia(int ano, int mes, int dia) {
		Calendar calendario = Calendar.getInstance();
		calendario.clear();
		calendario.set(ano, mes - 1, dia);
		return calendario.getTime();
	}

	@Test
	void listasDeDetalheSituacaoEAcoes() throws Exception {
		Map listas = control.iniDetalhe();
		// iniDetalhe gives seven named lists; the action list comes in the order 4, 3, 8, 7, 5,
		// and grade 3 is labelled "Grave".
		assertEquals(7, listas.size());
		assertEquals(3, ((Map) listas.get("listaProbabilidadeOcorrencia")).size());
		assertEquals("Grave", ((Map) listas.get("listaGrauOcorrencia")).get(3));
		assertEquals(List.of(4, 3, 8, 7, 5), codigos((AcaoVO[]) listas.get("listaAcao")));
		assertNotNull(listas.get("listaAreaLocal"));
		assertNotNull(listas.get("listaTipoRisco"));
		assertEquals("Em analise", control.obterSituacao(4).getNm_situacao());

		// A form with no code is offered actions 4 and 5, while a form already sent to situation 4
		// is offered 8, 7 and 3.
		assertEquals(List.of(4, 5), codigos((AcaoVO[]) control.obterListaAcao(new IraVO()).get("listaAcao")));
		IraVO ira = enviar(nova(bruno()), 0);
		assertEquals(List.of(8, 7, 3), codigos((AcaoVO[]) control.obterListaAcao(chave(ira)).get("listaAcao")));
	}

	@Test
	void salvaLeEElimina() throws Exception {
		IraVO ira = nova(bruno());
		// The generated number ends in "/" and the current year.
		assertTrue(ira.getNu_ira().endsWith("/" + Calendar.getInstance().get(Calendar.YEAR)));
		assertEquals(1, ira.getSituacao().getCd_situacao());

		IraVO lida = control.obterIra(chave(ira));
		assertEquals(ira.getNu_ira(), lida.getNu_ira());
		assertEquals("Bruno Lima", lida.getEmissor().getNome());
		// The relator starts empty; setting it and a risk type on the read VO and saving updates
		// the same row, as the lookup by number below shows.
		assertNull(lida.getRelator());
		lida.setRelator(ana());
		lida.setCd_tipo_risco(7);
		control.atualizarIra(lida);

		IraVO porNumero = new IraVO();
		porNumero.setNu_ira(ira.getNu_ira());
		porNumero = control.obterIraPorNuIra(porNumero);
		assertEquals(ira.getCd_ira(), porNumero.getCd_ira());
		assertEquals(7, porNumero.getCd_tipo_risco());
		assertEquals("Ana Souza", porNumero.getRelator().getNome());
		IraVO desconhecida = new IraVO();
		// The area code here serves only as a year part that no form of this test gets, so the
		// lookup by number finds nothing.
		desconhecida.setNu_ira("0/" + area);
		assertNull(control.obterIraPorNuIra(desconhecida));

		// the children go with the form
		IraComplementoVO complemento = new IraComplementoVO();
		complemento.setDestinatario(ana());
		control.atualizarIraComplemento(ira, complemento);
		AnexoVO anexo = new AnexoVO();
		anexo.setNm_anexo("foto.jpg");
		control.addIraAnexo(ira, anexo);
		control.atualizarComHistoricoIra(ira, historico("salvo"));
		// Deleting the form also removes its complement, its attachment and its history, as the
		// four reads after it show.
		control.eliminarIra(chave(ira));
		assertNull(control.obterIra(chave(ira)));
		assertNull(control.obterIraComplemento(ira, complemento));
		assertNull(control.obterIraAnexo(ira, anexo));
		assertEquals(List.of(), coluna(control.obterListaHistoricoPorIra(ira, null), "DS_HISTORICO"));
	}

	@Test
	void enviaPelasSituacoesComHistoricoEAviso() throws Exception {
		// A first send from situation 1 lands in 4 and prints a notice that contains the form
		// number.
		IraVO ira = enviar(nova(bruno()), 0);
		assertEquals(4, ira.getSituacao().getCd_situacao());
		assertTrue(aviso.contains(ira.getNu_ira()), aviso);

		// from 4 the CIPA may not cancel: nothing changes
		GSMException erro = assertThrows(GSMException.class, () -> enviar(chave(ira), 5));
		// The message starts with code GSM0021, and the read below shows that the refused send
		// wrote nothing.
		assertTrue(erro.getMessage().startsWith("GSM0021"));
		assertEquals(4, control.obterIra(chave(ira)).getSituacao().getCd_situacao());

		// From 4 an explicit send to 3 is allowed.
		assertEquals(3, enviar(ira, 3).getSituacao().getCd_situacao());
		// a responsible who cannot be identified is dropped; the send goes on without a sender
		ira.setSituacao(null);
		HistoricoVO semResponsavel = historico("sem responsavel");
		semResponsavel.setResponsavel(new ColaboradorVO());
		assertEquals(4, control.enviarIra(ira, semResponsavel).getSituacao().getCd_situacao());
		// With a null situation each send takes the next step: 4 to 8, then 8 to 7, and the last
		// notice reports the form as finished.
		assertEquals(8, enviar(ira, 0).getSituacao().getCd_situacao());
		assertEquals(7, enviar(ira, 0).getSituacao().getCd_situacao());
		assertTrue(aviso.contains("foi finalizado"), aviso);
		// From 7 there is no next situation, so another send throws.
		assertThrows(GSMException.class, () -> enviar(chave(ira), 0));

		// Saving with history keeps the situation at 7 and adds an entry with it.
		assertEquals(7, control.atualizarComHistoricoIra(ira, historico("observacao")).getSituacao().getCd_situacao());
		DatabaseFilter porCodigo = new DatabaseFilter();
		porCodigo.setOrderByClause(" ORDER BY h.CD_HISTORICO");
		RowSet historicos = control.obterListaHistoricoPorIra(ira, porCodigo);
		// Six entries in code order, one for each of the five sends and one for the save, each
		// holding the situation it left the form in.
		assertEquals(List.of("4", "3", "4", "8", "7", "7"), coluna(historicos, "FL_STATUS"));
		// The first column read consumed the cursor, so it is rewound before the second one.
		historicos.beforeFirst();
		// The entry whose responsible carried no key has no matricula; every other entry was made
		// as 1001.
		assertEquals(Arrays.asList("1001", "1001", null, "1001", "1001", "1001"), coluna(historicos, "NU_MATRICULA"));
	}

	@Test
	void complementos() throws Exception {
		IraVO ira = nova(bruno());
		IraComplementoVO complemento = new IraComplementoVO();
		complemento.setDs_complemento("Instalar guarda-corpo");
		complemento.setDestinatario(ana());
		// Adding a complement with history also moves a new form from situation 1 to 4.
		ira = control.addIraComplemento(ira, complemento, historico("complemento"));
		assertEquals(4, ira.getSituacao().getCd_situacao());
		assertEquals(List.of("Instalar guarda-corpo"),
				coluna(control.obterListaIraComplementoPorIra(ira, null), "DS_COMPLEMENTO"));

		complemento.setDs_complemento("Instalar guarda-corpo e sinalizar");
		control.atualizarIraComplemento(ira, complemento);
		IraComplementoVO chave = new IraComplementoVO();
		// The key reuses the code that the add call set on the complement VO; hh_complemento is
		// filled in by the control.
		chave.setCd_ira_complemento(complemento.getCd_ira_complemento());
		IraComplementoVO lido = control.obterIraComplemento(ira, chave);
		assertEquals("Instalar guarda-corpo e sinalizar", lido.getDs_complemento());
		assertEquals(1001, lido.getDestinatario().getNu_matricula());
		assertNotNull(lido.getHh_complemento());

		// ira is reassigned above, so the lambda needs this effectively final copy.
		IraVO paraEnvio = ira;
		// The complement mail is printed, so capturing it shows it holds the sender's and the
		// recipient's addresses and the latest complement text.
		String email = impresso(() -> {
			control.enviarIraComplemento(paraEnvio, chave, bruno());
			return null;
		});
		assertTrue(email.contains("bruno.lima@renvovex.example"), email);
		assertTrue(email.contains("ana.souza@renvovex.example"), email);
		assertTrue(email.contains("Instalar guarda-corpo e sinalizar"), email);

		control.delIraComplemento(ira, chave);
		assertNull(control.obterIraComplemento(ira, chave));
		assertEquals(List.of(), coluna(control.obterListaIraComplementoPorIra(ira, null), "DS_COMPLEMENTO"));
	}

	@Test
	void anexosDaIraEDosComplementos() throws Exception {
		IraVO ira = nova(bruno());
		IraVO outra = nova(bruno());
		AnexoVO daIra = new AnexoVO();
		daIra.setNm_anexo("planta.pdf");
		control.addIraAnexo(ira, daIra);
		IraComplementoVO complemento = new IraComplementoVO();
		control.atualizarIraComplemento(ira, complemento);
		AnexoVO doComplemento = new AnexoVO();
		doComplemento.setNm_anexo("foto.jpg");
		// This attachment hangs under the complement, not directly under the form.
		control.addIraAnexoComplemento(complemento, doComplemento);

		// Form and complement attachments are listed apart, and a filter's where narrows the
		// form's list, here to nothing.
		assertEquals(List.of("planta.pdf"), coluna(control.obterListaAnexoPorIra(ira, null), "NM_ANEXO"));
		assertEquals(List.of("foto.jpg"), coluna(control.obterListaAnexoPorIraComplemento(complemento, null), "NM_ANEXO"));
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NM_ANEXO LIKE 'x%'");
		assertEquals(List.of(), coluna(control.obterListaAnexoPorIra(ira, filtro), "NM_ANEXO"));
		// A lookup under the form also finds an attachment of its complement, but not an
		// attachment of another form.
		assertEquals("foto.jpg", control.obterIraAnexo(ira, doComplemento).getNm_anexo());
		assertNull(control.obterIraAnexo(outra, daIra));

		// Deleting under the wrong form leaves the attachment in place.
		control.delIraAnexo(outra, daIra);
		assertEquals("planta.pdf", control.obterIraAnexo(ira, daIra).getNm_anexo());
		control.delIraAnexo(ira, doComplemento);
		control.delIraAnexo(ira, daIra);
		assertEquals(List.of(), coluna(control.obterListaAnexoPorIra(ira, null), "NM_ANEXO"));
		assertEquals(List.of(), coluna(control.obterListaAnexoPorIraComplemento(complemento, null), "NM_ANEXO"));
	}

	@Test
	void pesquisaPorCriterios() throws Exception {
		IraVO primeira = nova(bruno());
		IraVO segunda = nova(ana());
		segunda.setCd_local(2);
		control.atualizarIra(segunda);
		IraVO antiga = nova(bruno());
		antiga.setDt_ira(dia(2020, 1, 10));
		control.atualizarIra(antiga);

		// The unfiltered list puts the 2020 form first and the second form before the first one.
		assertEquals(List.of(antiga.getNu_ira(), segunda.getNu_ira(), primeira.getNu_ira()),
				coluna(lista(null, null, null, null, null, null, null), "NU_IRA"));
		assertEquals(List.of(primeira.getNu_ira()), coluna(lista(null, primeira.getNu_ira(), null, null, null, null, null), "NU_IRA"));
		assertEquals(List.of(antiga.getNu_ira(), primeira.getNu_ira()), coluna(lista(bruno(), null, null, null, null, null, null), "NU_IRA"));
		// With start and end on the same day, forms dated that day are included.
		assertEquals(List.of(antiga.getNu_ira()),
				coluna(lista(null, null, null, dia(2020, 1, 10), dia(2020, 1, 10), null, null), "NU_IRA"));
		LocalVO local = new LocalVO();
		local.setCd_localizacao(2);
		assertEquals(List.of(segunda.getNu_ira()), coluna(lista(null, null, local, null, null, null, null), "NU_IRA"));

		enviar(primeira, 0);
		assertEquals(List.of(primeira.getNu_ira()), coluna(lista(null, null, null, null, null, 4, null), "NU_IRA"));

		// a where clause of the filter narrows the criteria: the emitter's restriction stays
		DatabaseFilter filtro = new DatabaseFilter();
		// The filter's where refers to table GSM_IRA by name and still needs the area, since the
		// control's own criteria are not added to it.
		filtro.setWhereClause(" WHERE GSM_IRA.CD_AREA_LOCAL = " + area + " AND GSM_IRA.CD_LOCAL = 2");
		assertEquals(List.of(segunda.getNu_ira()), coluna(lista(null, null, null, null, null, null, filtro), "NU_IRA"));
		// Emitter 1002 has no form in local 2, so the emitter restriction, which stays in force,
		// leaves nothing.
		assertEquals(List.of(), coluna(lista(bruno(), null, null, null, null, null, filtro), "NU_IRA"));
	}

	@Test
	void listasPorEmissorEPorPerfil() throws Exception {
		// Profile codes: 2 for matricula 1001, 3 for 1005 and 1 for 1002.
		assertEquals(2, control.verificaTipoColaborador(ana()));
		assertEquals(3, control.verificaTipoColaborador(elisa()));
		assertEquals(1, control.verificaTipoColaborador(bruno()));

		IraVO rascunho = nova(bruno());
		IraVO enviada = nova(bruno());
		enviar(enviada, 0);
		IraVO cancelada = nova(ana());
		// This form, emitted by 1001, is sent straight to 5.
		enviar(cancelada, 5);
		IraVO daAna = nova(ana());
		IraVO daElisa = nova(elisa());
		AreaLocalVO areaLocal = new AreaLocalVO();
		areaLocal.setCd_localizacao(area);

		// the emitter's start screen: own forms in 1 or 3; else closed forms, or own forms that fit
		assertEquals(List.of(rascunho.getNu_ira()), coluna(control.obterListaIraPorEmissor(bruno(), null, areaLocal,
				null, null, null, null, true, null), "NU_IRA"));
		List<String> naoEncerradas = coluna(control.obterListaIraPorColaborador(bruno(), null, areaLocal, null, null,
				null, null, false, null), "NU_IRA");
		assertTrue(naoEncerradas.containsAll(List.of(rascunho.getNu_ira(), enviada.getNu_ira(), cancelada.getNu_ira())));
		assertTrue(!naoEncerradas.contains(daAna.getNu_ira()));
		DatabaseFilter rascunhos = new DatabaseFilter();
		rascunhos.setWhereClause(" WHERE GSM_IRA.FL_STATUS = 1");
		assertEquals(List.of(rascunho.getNu_ira()), coluna(control.obterListaIraPorColaborador(bruno(), null, areaLocal, null,
				null, null, null, false, rascunhos), "NU_IRA"));

		// the CIPA: forms in 2 or 4 of every emitter on the start screen, else every form that fits
		List<String> cipa = coluna(control.obterListaIraPorColaborador(ana(), "x", null, null, null, null, null, true,
				null), "NU_IRA");
		assertTrue(cipa.contains(enviada.getNu_ira()) && !cipa.contains(rascunho.getNu_ira()));
		// With the flag off, profile 2 sees all five forms of this area.
		assertEquals(5, coluna(control.obterListaIraPorColaborador(ana(), null, areaLocal, null, null, null, null,
				false, null), "NU_IRA").size());

		// the regional service group: its own forms
		assertEquals(List.of(daElisa.getNu_ira()), coluna(control.obterListaIraPorColaborador(elisa(), null, areaLocal,
				null, null, null, null, true, null), "NU_IRA"));
	}
}
