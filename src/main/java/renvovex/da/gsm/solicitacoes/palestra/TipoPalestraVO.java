package renvovex.da.gsm.solicitacoes.palestra;

/**
 * A type of lecture (table GSM_TIPO_PALESTRA). Type 4 is the service provider's lecture.
 */
public class TipoPalestraVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int cd_tp_palestra;
	private String nm_tp_palestra;

	public int getCd_tp_palestra() {
		return cd_tp_palestra;
	}

	public void setCd_tp_palestra(int cd_tp_palestra) {
		this.cd_tp_palestra = cd_tp_palestra;
	}

	public String getNm_tp_palestra() {
		return nm_tp_palestra;
	}

	public void setNm_tp_palestra(String nm_tp_palestra) {
		this.nm_tp_palestra = nm_tp_palestra;
	}
}
