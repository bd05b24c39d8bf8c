/*
 * Exercises the JCSR100Meb control on mandate members of the HR table R100MEB. The mandates and
 * memberships are inserted through DadosVetorh for two fresh registration numbers in company 7.
 * The tests cover the members of a mandate in force on a given date, one collaborator's membership
 * on a date, a caller's filter, and the members of the latest mandate. Because these lists also
 * hold other runs' rows, meus keeps only this test's two employees before comparing.
 */
package renvovex.da.vetorh.jcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static renvovex.da.vetorh.jcs.DadosVetorh.codigo;
import static renvovex.da.vetorh.jcs.DadosVetorh.inserir;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.R100MebVO;

class JCSR100MebTest {

	private final JCSR100Meb control = ControlContainer.factory(JCSR100MebFactory.class).create();
	private final long membro = codigo();
	/**
	 * Outro is drawn after membro, so its registration number is the higher one.
	 */
	private final long outro = codigo();

	private static Date dia(String texto) throws Exception {
		// Parses hours and minutes in the default time zone, so times within a day can be tested.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(texto);
	}

	private void membro(long mandato, long numcad) throws Exception {
		inserir("INSERT INTO R100MEB (CODMAN, NUMEMP, NUMCAD) VALUES (?, 7, ?)", mandato, numcad);
	}

	/** "codMan/numCad" of the rows of this test's two employees. */
	private List<String> meus(R100MebVO[] lista) {
		// Only rows for this test's two registration numbers are kept, and they are written as
		// "codMan/numCad".
		return Arrays.stream(lista).filter(vo -> vo.getNumCad() == membro || vo.getNumCad() == outro)
				.map(vo -> vo.getCodMan() + "/" + vo.getNumCad()).collect(Collectors.toList());
	}

	@Test
	void mandatoEmVigorNaData() throws Exception {
		long mandato = codigo();
		// The mandate covers a single month, from its first day to its last.
		inserir("INSERT INTO R100MAN (CODMAN, DATINI, DATTIN) VALUES (?, DATE '2400-03-01', DATE '2400-03-31')", mandato);
		membro(mandato, membro);
		membro(mandato, outro);
		List<String> ambos = List.of(mandato + "/" + membro, mandato + "/" + outro);

		// The start day at midnight falls inside the mandate.
		assertEquals(ambos, meus(control.obterListaR100Meb(dia("01/03/2400 00:00"), null)));
		// A time late on the end day is still inside the mandate, and an empty filter behaves like
		// none.
		assertEquals(ambos, meus(control.obterListaR100Meb(dia("31/03/2400 18:30"), new DatabaseFilter())));
		// The day after the end falls outside the mandate.
		assertEquals(List.of(), meus(control.obterListaR100Meb(dia("01/04/2400 00:00"), null)));

		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(7);
		colaborador.setNu_matricula((int) membro);
		// For a collaborator, only that employee's membership comes back.
		assertEquals(List.of(mandato + "/" + membro), meus(control.obterR100Meb(colaborador, dia("15/03/2400 09:00"), null)));
		// The day before the start finds nothing.
		assertEquals(List.of(), meus(control.obterR100Meb(colaborador, dia("29/02/2400 00:00"), null)));

		DatabaseFilter filtro = new DatabaseFilter();
		filtro.setWhereClause(" WHERE ME.CODMAN = " + mandato);
		filtro.setOrderByClause(" ORDER BY NUMCAD DESC");
		// With no date, the filter's where and order decide alone, and outro's higher number comes
		// first.
		assertEquals(List.of(mandato + "/" + outro, mandato + "/" + membro), meus(control.obterListaR100Meb(null, filtro)));
	}

	@Test
	void membrosDoUltimoMandato() throws Exception {
		long mandato = codigo();
		// The new mandate starts one day after the latest start in R100MAN, so it becomes the one
		// with the latest start.
		inserir("INSERT INTO R100MAN (CODMAN, DATINI, DATTIN) SELECT ?, MAX(DATINI) + 1, MAX(DATINI) + 365 FROM R100MAN", mandato);
		membro(mandato, outro);
		membro(mandato, membro);

		R100MebVO[] membros = control.obterMembrosUltimoMandato();
		// The members come back ordered by registration number, with membro first although it was
		// inserted second.
		assertEquals(List.of(mandato + "/" + membro, mandato + "/" + outro), meus(membros));
		// The length check shows that only the latest mandate's members are returned.
		assertEquals(2, membros.length);
	}
}
