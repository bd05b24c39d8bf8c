/*
 * Checks the collaborator lookup control against seeded rows. It covers lookup by company and
 * matricula, lookup by unique logon, which of the two keys wins when both are given, and the null
 * results for missing, blank or unknown keys. Each test builds its keys with the chave helper and
 * calls a control that the container factory creates once per test instance.
 */
package renvovex.da.gsm.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

class JCSGSMObterColaboradorTest {

	private final JCSGSMObterColaborador control = ControlContainer.factory(JCSGSMObterColaboradorFactory.class).create();

	/**
	 * Builds a lookup key; an empresa of zero or less leaves the company unset, so chave(0, 1002,
	 * "asouza") carries only the matricula and the logon.
	 */
	private static ColaboradorVO chave(int empresa, int matricula, String logon) {
		ColaboradorVO vo = new ColaboradorVO();
		if (empresa > 0) {
			TGIEmpresaVO empresaVO = new TGIEmpresaVO();
			empresaVO.setCd_empresa(empresa);
			vo.setEmpresa(empresaVO);
		}
		vo.setNu_matricula(matricula);
		vo.setLogon_Unico(logon);
		return vo;
	}

	@Test
	void obtemPorEmpresaEMatriculaOuPorLogon() throws Exception {
		ColaboradorVO porChave = control.obterDadosColaborador(chave(1, 1001, null));
		assertEquals("Ana Souza", porChave.getNome());
		assertEquals("ana.souza@renvovex.example", porChave.getEmail());
		assertEquals("asouza", porChave.getLogon_Unico());

		// The padded upper-case logon still finds matricula 1002 of company 1, so the lookup trims
		// the logon and ignores its case.
		ColaboradorVO porLogon = control.obterDadosColaboradorPorLogonUnico(" BLIMA ");
		assertEquals("Bruno Lima", porLogon.getNome());
		assertEquals("bruno.lima@renvovex.example", porLogon.getEmail());
		assertEquals(1002, porLogon.getNu_matricula());
		assertEquals(1, porLogon.getEmpresa().getCd_empresa());

		// company and matricula win over the logon; a matricula without a company falls back to it
		assertEquals("Bruno Lima", control.obterDadosColaborador(chave(1, 1002, "asouza")).getNome());
		assertEquals("Ana Souza", control.obterDadosColaborador(chave(0, 1002, "asouza")).getNome());
	}

	@Test
	void nuloSemChaveOuInexistente() throws Exception {
		assertNull(control.obterDadosColaborador(null));
		// A zero matricula with a blank logon is no key at all, and a company with a zero
		// matricula is not enough either.
		assertNull(control.obterDadosColaborador(chave(0, 0, " ")));
		assertNull(control.obterDadosColaborador(chave(1, 0, null)));
		assertNull(control.obterDadosColaboradorPorLogonUnico(null));
		// The nanoTime suffix gives a logon that no seeded row has.
		assertNull(control.obterDadosColaboradorPorLogonUnico("ninguem" + System.nanoTime()));
		assertNull(control.obterDadosColaborador(chave(2, 999999, null)));
	}
}
