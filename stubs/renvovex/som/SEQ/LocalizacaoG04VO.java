package renvovex.som.SEQ;

/**
 * Stand-in for the equipment system: an equipment location (table SOM_LOCALIZACAO_G04), the
 * type of CiatVO.getLocalizacao().
 */
public class LocalizacaoG04VO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int id_localizacao;
	private String ds_localizacao;

	public int getId_localizacao() {
		return id_localizacao;
	}

	public void setId_localizacao(int id_localizacao) {
		this.id_localizacao = id_localizacao;
	}

	public String getDs_localizacao() {
		return ds_localizacao;
	}

	public void setDs_localizacao(String ds_localizacao) {
		this.ds_localizacao = ds_localizacao;
	}
}
