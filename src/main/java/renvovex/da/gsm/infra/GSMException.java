package renvovex.da.gsm.infra;

/**
 * An error of the GSM controls, with its GSMnnnn message.
 */
public class GSMException extends Exception {
	private static final long serialVersionUID = 1L;

	public GSMException(String message) {
		super(message);
	}
}
