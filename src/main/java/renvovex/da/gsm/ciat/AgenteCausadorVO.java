/*
 * Carries one agente causador record between callers, the session bean and the control: a numeric
 * code, a name and a number code, with plain accessors.
 */
package renvovex.da.gsm.ciat;

/**
 * A causing agent of an accident (table GSM_AGENTE_CAUSADOR).
 */
public class AgenteCausadorVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 0 marks a record not yet saved, so atualizarAgenteCausador takes a code from the sequence
	 * and inserts instead of updating.
	 */
	private long cd_agente_causador;
	private String nm_agente_causador;
	private String nu_agente_causador;

	public long getCd_agente_causador() {
		return cd_agente_causador;
	}

	public void setCd_agente_causador(long cd_agente_causador) {
		this.cd_agente_causador = cd_agente_causador;
	}

	public String getNm_agente_causador() {
		return nm_agente_causador;
	}

	public void setNm_agente_causador(String nm_agente_causador) {
		this.nm_agente_causador = nm_agente_causador;
	}

	public String getNu_agente_causador() {
		return nu_agente_causador;
	}

	public void setNu_agente_causador(String nu_agente_causador) {
		this.nu_agente_causador = nu_agente_causador;
	}
}
