/*
 * Holds a catalogue EPI's code and description as a serializable bean; the code is a primitive
 * long that reads 0 when unset.
 */
package renvovex.da.vetorh;

/**
 * An EPI of the catalogue (table R096EPI).
 */
public class R096EpiVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long codEpi;
	private String desEpi;

	public long getCodEpi() {
		return codEpi;
	}

	public void setCodEpi(long codEpi) {
		this.codEpi = codEpi;
	}

	public String getDesEpi() {
		return desEpi;
	}

	public void setDesEpi(String desEpi) {
		this.desEpi = desEpi;
	}
}
