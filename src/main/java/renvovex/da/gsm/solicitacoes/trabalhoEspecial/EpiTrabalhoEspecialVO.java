package renvovex.da.gsm.solicitacoes.trabalhoEspecial;

import renvovex.da.vetorh.R096EpiVO;

/**
 * An EPI asked for in a special work request (table GSM_EPI_TRAB_ESPEC), keyed by the request
 * and the EPI's code (R096EPI).
 */
public class EpiTrabalhoEspecialVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private R096EpiVO epi;
	private int qt_epi;

	public R096EpiVO getEpi() {
		return epi;
	}

	public void setEpi(R096EpiVO epi) {
		this.epi = epi;
	}

	public int getQt_epi() {
		return qt_epi;
	}

	public void setQt_epi(int qt_epi) {
		this.qt_epi = qt_epi;
	}
}
