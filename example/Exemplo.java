/*
 * Runs the agente causador control end to end and prints each step: it saves two new records,
 * lists them three ways, reads one back by its code, deletes it and lists again. Every call goes
 * through the one control made from its factory.
 */
import javax.sql.RowSet;

import com.bea.control.ControlContainer;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;
import renvovex.da.gsm.jcs.JCSAgenteCausador;
import renvovex.da.gsm.jcs.JCSAgenteCausadorFactory;

/**
 * Does the host's part: creates controls through their factories and calls them, printing what
 * comes back.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		JCSAgenteCausador agentes = ControlContainer.factory(JCSAgenteCausadorFactory.class).create();

		// The code is left at 0, so saving inserts a new record instead of updating one.
		AgenteCausadorVO queda = novo("Queda de altura", "A-01");
		AgenteCausadorVO choque = novo("Choque eletrico", "A-02");
		// Keeps the returned VO, because the listing and the read below need its code.
		queda = agentes.atualizarAgenteCausador(queda);
		choque = agentes.atualizarAgenteCausador(choque);
		System.out.println("Saved: " + texto(queda) + " and " + texto(choque));

		imprimir("Listed by name 'queda'", agentes.obterListaAgenteCausador(0, "queda", null, null));
		// Passes a single-space name and an empty DatabaseFilter, where the first listing passes
		// null for both.
		imprimir("Listed with a blank name", agentes.obterListaAgenteCausador(0, " ", null, new DatabaseFilter()));
		imprimir("Listed by code >= " + choque.getCd_agente_causador(),
				agentes.obterListaAgenteCausador(choque.getCd_agente_causador(), null, null, null));

		// A key-only VO: just the code is set, and the name and number stay null.
		AgenteCausadorVO chave = new AgenteCausadorVO();
		chave.setCd_agente_causador(queda.getCd_agente_causador());
		System.out.println("Read back: " + texto(agentes.obterAgenteCausador(chave)));

		agentes.eliminarAgenteCausador(queda);
		System.out.println("Deleted: " + texto(queda));
		imprimir("Listed again", agentes.obterListaAgenteCausador(0, null, null, null));
	}

	private static AgenteCausadorVO novo(String nome, String numero) {
		AgenteCausadorVO vo = new AgenteCausadorVO();
		vo.setNm_agente_causador(nome);
		vo.setNu_agente_causador(numero);
		return vo;
	}

	private static String texto(AgenteCausadorVO vo) {
		return vo == null ? "null"
				: vo.getCd_agente_causador() + " " + vo.getNm_agente_causador() + " (" + vo.getNu_agente_causador() + ")";
	}

	private static void imprimir(String titulo, RowSet lista) throws Exception {
		System.out.println(titulo + ":");
		// Walks the cursor to its end. The columns are read by these names, so the row set must
		// carry them.
		while (lista.next()) {
			System.out.println("  " + lista.getLong("CD_AGENTE_CAUSADOR") + " " + lista.getString("NM_AGENTE_CAUSADOR")
					+ " (" + lista.getString("NU_AGENTE_CAUSADOR") + ")");
		}
	}
}
