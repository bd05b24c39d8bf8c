package renvovex.da.gsm.ira.home;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The degrees (severity) of occurrence of an IRA: code (as stored on the form) to name, in display order.
 */
public class GrauOcorrenciaHome {

	public Map<Integer, String> getListaGrauOcorrencia() {
		Map<Integer, String> lista = new LinkedHashMap<Integer, String>();
		lista.put(1, "Leve");
		lista.put(2, "Moderado");
		lista.put(3, "Grave");
		return lista;
	}
}
