/*
 * Exercises the JCSR096Die control on EPI deliveries of the HR table R096DIE. Each test first
 * calls entregas, which inserts through DadosVetorh a collaborator, two catalogue EPIs and three
 * deliveries, and returns the collaborator key. The tests then read the deliveries of that
 * collaborator as VOs, read one delivery by collaborator, EPI and date, and list deliveries as
 * rows by EPI criteria or by a caller's filter.
 */
package renvovex.da.vetorh.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static renvovex.da.vetorh.jcs.DadosVetorh.codigo;
import static renvovex.da.vetorh.jcs.DadosVetorh.coluna;
import static renvovex.da.vetorh.jcs.DadosVetorh.inserir;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;

class JCSR096DieTest {

	private final JCSR096Die control = ControlContainer.factory(JCSR096DieFactory.class).create();
	private final String tag = "D" + System.nanoTime();
	/**
	 * Each instance draws fresh codes for the registration number and the two EPIs in this order,
	 * so the glove's code is lower than the boot's.
	 */
	private final long matricula = codigo();
	private final long luva = codigo();
	private final long bota = codigo();

	/** The collaborator (company 7) and two EPI of the catalogue, the boot handed out twice. */
	private ColaboradorVO entregas() throws Exception {
		inserir("INSERT INTO RH_COLABORADOR (CD_EMPRESA, NU_MATRICULA, NOME) VALUES (7, ?, ?)", matricula, tag + " Ana");
		inserir("INSERT INTO R096EPI (CODEPI, DESEPI) VALUES (?, ?)", luva, tag + " Luva");
		inserir("INSERT INTO R096EPI (CODEPI, DESEPI) VALUES (?, ?)", bota, tag + " Bota");
		// All three deliveries belong to company 7 and this registration number; the boot's two
		// deliveries fall apart in time, with the glove's between them.
		String entrega = "INSERT INTO R096DIE (NUMEMP, NUMCAD, CODEPI, DATENT) VALUES (7, ?, ?, ?)";
		inserir(entrega, matricula, bota, Date.valueOf("2026-02-10"));
		inserir(entrega, matricula, luva, Date.valueOf("2026-03-01"));
		inserir(entrega, matricula, bota, Date.valueOf("2026-04-20"));
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(7);
		// The cast loses nothing, because codigo() stays below 50,000,000.
		colaborador.setNu_matricula((int) matricula);
		return colaborador;
	}

	@Test
	void entregueComColaborador() throws Exception {
		ColaboradorVO colaborador = entregas();

		R096DieVO[] lista = control.obterListaR096DiePorColaboradorVO(colaborador);
		// The deliveries come in delivery-date order, and only the first ten characters of the
		// date text, the day, are compared.
		assertEquals(List.of(bota + " 2026-02-10", luva + " 2026-03-01", bota + " 2026-04-20"), Arrays.stream(lista)
				.map(vo -> vo.getCodEpi() + " " + vo.getDatEnt().toString().substring(0, 10)).collect(Collectors.toList()));
		// Each delivery carries its EPI's description from the catalogue.
		assertEquals(tag + " Luva", lista[1].getDesEpi());

		R096DieVO chave = new R096DieVO();
		chave.setColaborador(colaborador);
		chave.setCodEpi(luva);
		chave.setDatEnt(lista[1].getDatEnt());
		R096DieVO lido = control.obterR096DieVO(chave);
		assertEquals(tag + " Luva", lido.getDesEpi());
		// The single read also brings the collaborator's name.
		assertEquals(tag + " Ana", lido.getColaborador().getNome());

		chave.setCodEpi(bota);
		// The glove's delivery date with the boot's code matches no delivery.
		assertNull(control.obterR096DieVO(chave));
	}

	@Test
	void criteriosDaLista() throws Exception {
		entregas();
		R096EpiVO epi = new R096EpiVO();
		epi.setDesEpi(tag.toLowerCase());
		// The lower-case tag matches both EPI descriptions. The glove's delivery comes first
		// although the boot was delivered earlier, so this list is not in delivery order.
		assertEquals(List.of(String.valueOf(luva), String.valueOf(bota), String.valueOf(bota)),
				coluna(control.obterListaR096Die(epi, null), "CODEPI"));
		epi.setCodEpi(bota);
		// Adding the boot's code keeps only its two deliveries.
		assertEquals(List.of(tag + " Bota", tag + " Bota"), coluna(control.obterListaR096Die(epi, null), "DESEPI"));

		R096EpiVO vazio = new R096EpiVO();
		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE NUMCAD = " + matricula);
		filtro.setOrderByClause(" ORDER BY DATENT DESC");
		assertEquals(List.of(String.valueOf(bota), String.valueOf(luva), String.valueOf(bota)),
				coluna(control.obterListaR096Die(vazio, filtro), "CODEPI"));
	}
}
