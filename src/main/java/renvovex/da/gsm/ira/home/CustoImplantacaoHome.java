package renvovex.da.gsm.ira.home;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cost of implementing the action of an IRA: code (as stored on the form) to name, in display order.
 */
public class CustoImplantacaoHome {

	public Map<Integer, String> getListaCustoImplantacao() {
		Map<Integer, String> lista = new LinkedHashMap<Integer, String>();
		lista.put(1, "Baixo");
		lista.put(2, "Medio");
		lista.put(3, "Alto");
		return lista;
	}
}
