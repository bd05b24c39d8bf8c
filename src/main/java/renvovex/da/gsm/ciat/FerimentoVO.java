package renvovex.da.gsm.ciat;

/**
 * An injury of a CIAT: the type of the body part hurt (table GSM_CIAT_FERIMENTO).
 */
public class FerimentoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private CiatVO ciat;
	private TipoParteCorpoVO tipoParteCorpo;

	public CiatVO getCiat() {
		return ciat;
	}

	public void setCiat(CiatVO ciat) {
		this.ciat = ciat;
	}

	public TipoParteCorpoVO getTipoParteCorpo() {
		return tipoParteCorpo;
	}

	public void setTipoParteCorpo(TipoParteCorpoVO tipoParteCorpo) {
		this.tipoParteCorpo = tipoParteCorpo;
	}
}
