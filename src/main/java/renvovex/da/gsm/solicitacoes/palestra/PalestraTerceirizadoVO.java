/*
 * Links one lecture request to one outsourced worker and records whether that worker attended.
 * Both sides are held as whole value objects, not as their keys.
 */
package renvovex.da.gsm.solicitacoes.palestra;

/**
 * An outsourced worker taking part in a lecture (table GSM_PALESTRA_TERCEIRIZADO); fl_presenca 1 =
 * attended.
 */
public class PalestraTerceirizadoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private SolicitacaoPalestraVO solicitacaoPalestraVO;
	private TerceirizadoVO terceirizadoVO;
	/**
	 * A primitive int, so a new link reads 0 until it is set; only the value 1 is given a meaning.
	 */
	private int fl_presenca;

	public SolicitacaoPalestraVO getSolicitacaoPalestraVO() {
		return solicitacaoPalestraVO;
	}

	public void setSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacaoPalestraVO) {
		this.solicitacaoPalestraVO = solicitacaoPalestraVO;
	}

	public TerceirizadoVO getTerceirizadoVO() {
		return terceirizadoVO;
	}

	public void setTerceirizadoVO(TerceirizadoVO terceirizadoVO) {
		this.terceirizadoVO = terceirizadoVO;
	}

	public int getFl_presenca() {
		return fl_presenca;
	}

	public void setFl_presenca(int fl_presenca) {
		this.fl_presenca = fl_presenca;
	}
}
