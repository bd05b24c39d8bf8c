package renvovex.da.gsm.ciat;

/**
 * A type of body part, to which HR body-part entries (R086LLE) are linked (table GSM_TP_PARTE_CORPO).
 */
public class TipoParteCorpoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_tp_parte_corpo;
	private String nm_tp_parte_corpo;

	public long getCd_tp_parte_corpo() {
		return cd_tp_parte_corpo;
	}

	public void setCd_tp_parte_corpo(long cd_tp_parte_corpo) {
		this.cd_tp_parte_corpo = cd_tp_parte_corpo;
	}

	public String getNm_tp_parte_corpo() {
		return nm_tp_parte_corpo;
	}

	public void setNm_tp_parte_corpo(String nm_tp_parte_corpo) {
		this.nm_tp_parte_corpo = nm_tp_parte_corpo;
	}
}
