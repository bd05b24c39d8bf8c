package renvovex.da.rh.colaborador;

/**
 * Stand-in for the HR consult system: a telephone extension of a collaborator (table RH_RAMAL).
 */
public class RamalTelefonicoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String nu_ramal;

	public String getNu_ramal() {
		return nu_ramal;
	}

	public void setNu_ramal(String nu_ramal) {
		this.nu_ramal = nu_ramal;
	}
}
