/*
 * Holds one row as a serializable bean: three Integer key parts plus the area's code and name.
 * Each value is stored and returned through a plain getter and setter, with no checks.
 */
package renvovex.da.vetorh;

/**
 * An employee (company, collaborator type, registration) with the organisational area he works in (table R016ORN).
 */
public class R016OrnVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key parts are Integer, not int, so a part the caller never set stays null rather than 0.
	 */
	private Integer numEmp;
	private Integer tipCol;
	private Integer numCad;
	private Integer codOrn;
	private String nomOrn;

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

	public Integer getCodOrn() {
		return codOrn;
	}

	public void setCodOrn(Integer codOrn) {
		this.codOrn = codOrn;
	}

	public String getNomOrn() {
		return nomOrn;
	}

	public void setNomOrn(String nomOrn) {
		this.nomOrn = nomOrn;
	}
}
