package renvovex.da.gsm.ira.home;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The probabilities of occurrence of an IRA: code (as stored on the form) to name, in display order.
 */
public class ProbabilidadeOcorrenciaHome {

	public Map<Integer, String> getListaProbabilidadeOcorrencia() {
		Map<Integer, String> lista = new LinkedHashMap<Integer, String>();
		lista.put(1, "Baixa");
		lista.put(2, "Media");
		lista.put(3, "Alta");
		return lista;
	}
}
