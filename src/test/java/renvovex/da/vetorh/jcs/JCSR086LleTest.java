/*
 * Exercises the JCSR086Lle control on body parts of the HR table R086LLE, which the tests fill
 * through DadosVetorh with fresh codes and tagged descriptions. The tests cover reading one part
 * by code, the detail map and the VO list holding every part, and the list of rows by code bound,
 * description and complement.
 */
package renvovex.da.vetorh.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static renvovex.da.vetorh.jcs.DadosVetorh.codigo;
import static renvovex.da.vetorh.jcs.DadosVetorh.coluna;
import static renvovex.da.vetorh.jcs.DadosVetorh.inserir;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.vetorh.R086LleVO;

class JCSR086LleTest {

	private final JCSR086Lle control = ControlContainer.factory(JCSR086LleFactory.class).create();
	private final String tag = "L" + System.nanoTime();

	private long parte(String descricao, String complemento) throws Exception {
		long codigo = codigo();
		inserir("INSERT INTO R086LLE (CODLLE, DESLLE, DESCPL) VALUES (?, ?, ?)", codigo, tag + " " + descricao, complemento);
		return codigo;
	}

	@Test
	void leListaEDetalhe() throws Exception {
		long codigo = parte("Joelho", "Patela");

		R086LleVO chave = new R086LleVO();
		chave.setCodLle(codigo);
		R086LleVO lida = control.obterR086Lle(chave);
		assertEquals(tag + " Joelho", lida.getDesLle());
		assertEquals("Patela", lida.getDesCpl());
		chave.setCodLle(-1);
		// Codes from codigo() are positive, so -1 matches no row and the read returns null.
		assertNull(control.obterR086Lle(chave));

		// iniDetalhe returns a map whose "listaR086Lle" entry holds the parts as an array.
		R086LleVO[] detalhe = (R086LleVO[]) control.iniDetalhe().get("listaR086Lle");
		assertTrue(Arrays.stream(detalhe).anyMatch(vo -> vo.getCodLle() == codigo && vo.getDesLle().equals(tag + " Joelho")));
		assertTrue(Arrays.stream(control.obterListaR086LleVO()).anyMatch(vo -> vo.getCodLle() == codigo));
	}

	@Test
	void criteriosDaLista() throws Exception {
		long ombro = parte("Ombro", tag + " direito");
		parte("Cotovelo", tag + " esquerdo");

		// Ombro comes first although Cotovelo sorts before it by name, because Ombro has the lower
		// code.
		assertEquals(List.of(tag + " Ombro", tag + " Cotovelo"), coluna(control.obterListaR086Lle(0, tag, null, null), "DESLLE"));
		// The code is an inclusive lower bound: Ombro's code plus 1 drops Ombro and keeps
		// Cotovelo, whose code is 10 higher.
		assertEquals(List.of(tag + " Cotovelo"), coluna(control.obterListaR086Lle(ombro + 1, tag, null, null), "DESLLE"));
		// The complement criterion ignores case.
		assertEquals(List.of(tag + " Cotovelo"), coluna(control.obterListaR086Lle(0, null, tag + " ESQ", null), "DESLLE"));
		// Ombro's own code as the bound still includes Ombro, and the complement then leaves only
		// Ombro.
		assertEquals(List.of(tag + " Ombro"), coluna(control.obterListaR086Lle(ombro, tag, "direito", null), "DESLLE"));
	}
}
