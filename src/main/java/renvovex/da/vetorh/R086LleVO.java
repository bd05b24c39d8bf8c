/*
 * Holds a body part's code and two texts as a serializable bean, with setters and getters that
 * store and return values as given.
 */
package renvovex.da.vetorh;

/**
 * A body part (table R086LLE).
 */
public class R086LleVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset code reads as 0, never null.
	 */
	private long codLle;
	private String desLle;
	private String desCpl;

	public long getCodLle() {
		return codLle;
	}

	public void setCodLle(long codLle) {
		this.codLle = codLle;
	}

	public String getDesLle() {
		return desLle;
	}

	public void setDesLle(String desLle) {
		this.desLle = desLle;
	}

	public String getDesCpl() {
		return desCpl;
	}

	public void setDesCpl(String desCpl) {
		this.desCpl = desCpl;
	}
}
