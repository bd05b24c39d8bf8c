package renvovex.da.rh.gerente;

/**
 * Stand-in for the HR consult system: a management level ("SUP", "DEP", "DIV"), as in
 * TGI_AREA_RESPONSABILIDADE.TP_GERENCIA.
 */
public class TipoGerenciaVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String tp_gerencia;

	public String getTp_gerencia() {
		return tp_gerencia;
	}

	public void setTp_gerencia(String tp_gerencia) {
		this.tp_gerencia = tp_gerencia;
	}
}
