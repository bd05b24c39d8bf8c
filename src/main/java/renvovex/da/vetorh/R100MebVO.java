package renvovex.da.vetorh;

/**
 * A member of the CIPA in a mandate (table R100MEB): the mandate and the employee's company and registration.
 */
public class R100MebVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long codMan;
	private Integer numEmp;
	private Integer numCad;

	public long getCodMan() {
		return codMan;
	}

	public void setCodMan(long codMan) {
		this.codMan = codMan;
	}

	public Integer getNumEmp() {
		return numEmp;
	}

	public void setNumEmp(Integer numEmp) {
		this.numEmp = numEmp;
	}

	public Integer getNumCad() {
		return numCad;
	}

	public void setNumCad(Integer numCad) {
		this.numCad = numCad;
	}
}
