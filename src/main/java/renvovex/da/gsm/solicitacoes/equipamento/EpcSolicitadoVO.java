package renvovex.da.gsm.solicitacoes.equipamento;

import renvovex.da.vetorh.R096EpiVO;

/**
 * An EPC asked in an equipment request (table GSM_EPC_EQUIPAMENTO), keyed by the request and the
 * equipment (CODEPI). The session saves and finds an item by its epc; the list of VOs fills the
 * code (codepi).
 */
public class EpcSolicitadoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long codepi;
	private String ds_atividade;
	private R096EpiVO epc;

	public long getCodepi() {
		return codepi;
	}

	public void setCodepi(long codepi) {
		this.codepi = codepi;
	}

	public String getDs_atividade() {
		return ds_atividade;
	}

	public void setDs_atividade(String ds_atividade) {
		this.ds_atividade = ds_atividade;
	}

	public R096EpiVO getEpc() {
		return epc;
	}

	public void setEpc(R096EpiVO epc) {
		this.epc = epc;
	}
}
