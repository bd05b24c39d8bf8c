package renvovex.da.vetorh.jcs;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.RowSet;

import com.bea.control.ControlContainer;

/** Rows of the HR tables for the tests (the controls only read them), and reading a list. */
final class DadosVetorh {

	private static final AtomicLong codigos = new AtomicLong(1_000_000 + (System.nanoTime() / 1000) % 40_000_000);

	private DadosVetorh() {
	}

	/** A code not used before in this run, below 50000000. */
	static long codigo() {
		return codigos.getAndAdd(10);
	}

	static void inserir(String sql, Object... valores) throws Exception {
		try (PreparedStatement ps = ControlContainer.connection().prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			ps.executeUpdate();
		}
	}

	static List<String> coluna(RowSet lista, String coluna) throws Exception {
		List<String> valores = new ArrayList<>();
		while (lista.next()) {
			valores.add(lista.getString(coluna));
		}
		return valores;
	}
}
