package renvovex.da.rh.colaborador;

/**
 * Stand-in for the HR consult system: which properties of a collaborator to load.
 */
public class ColaboradorPropertyToLoadVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private boolean loadAreaResp;

	public boolean isLoadAreaResp() {
		return loadAreaResp;
	}

	public void setLoadAreaResp(boolean loadAreaResp) {
		this.loadAreaResp = loadAreaResp;
	}
}
