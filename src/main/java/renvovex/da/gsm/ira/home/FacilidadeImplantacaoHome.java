package renvovex.da.gsm.ira.home;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ease of implementing the action of an IRA: code (as stored on the form) to name, in display order.
 */
public class FacilidadeImplantacaoHome {

	public Map<Integer, String> getListaFacilidadeImplantacao() {
		Map<Integer, String> lista = new LinkedHashMap<Integer, String>();
		lista.put(1, "Facil");
		lista.put(2, "Media");
		lista.put(3, "Dificil");
		return lista;
	}
}
