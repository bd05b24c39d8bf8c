package renvovex.da.vetorh;

/**
 * An employee of the HR system (table R034FUN), keyed by company, collaborator type and registration.
 */
public class R034FunVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private Integer numEmp;
	private Integer tipCol;
	private Integer numCad;
	private String nomFun;

	public Integer getNumEmp() {
		return numEmp;
	}

	public void setNumEmp(Integer numEmp) {
		this.numEmp = numEmp;
	}

	public Integer getTipCol() {
		return tipCol;
	}

	public void setTipCol(Integer tipCol) {
		this.tipCol = tipCol;
	}

	public Integer getNumCad() {
		return numCad;
	}

	public void setNumCad(Integer numCad) {
		this.numCad = numCad;
	}

	public String getNomFun() {
		return nomFun;
	}

	public void setNomFun(String nomFun) {
		this.nomFun = nomFun;
	}
}
