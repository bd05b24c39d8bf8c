package renvovex.da.gsm.solicitacoes.docAposentadoria;

/**
 * An activity of a professional profile request (table GSM_ATIV_SOLIC_PERFILPROF): its key and
 * description.
 */
public class AtividadeVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long cd_atividade;
	private String ds_atividade;

	public long getCd_atividade() {
		return cd_atividade;
	}

	public void setCd_atividade(long cd_atividade) {
		this.cd_atividade = cd_atividade;
	}

	public String getDs_atividade() {
		return ds_atividade;
	}

	public void setDs_atividade(String ds_atividade) {
		this.ds_atividade = ds_atividade;
	}
}
