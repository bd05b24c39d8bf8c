package renvovex.da.gsm.solicitacoes.equipamento;

import java.util.Date;

import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A history entry of an equipment request (table GSM_HIST_SOLIC_EQUIPAMENTO): the text and the
 * person responsible come from the caller of enviarSolicitacaoEquipamento, the date and the hour
 * from the session.
 */
public class HistoricoSolicitacaoEquipamentoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private ColaboradorVO responsavel;
	private String ds_historico;
	private Date dt_historico;
	private Date hh_historico;

	public ColaboradorVO getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(ColaboradorVO responsavel) {
		this.responsavel = responsavel;
	}

	public String getDs_historico() {
		return ds_historico;
	}

	public void setDs_historico(String ds_historico) {
		this.ds_historico = ds_historico;
	}

	public Date getDt_historico() {
		return dt_historico;
	}

	public void setDt_historico(Date dt_historico) {
		this.dt_historico = dt_historico;
	}

	public Date getHh_historico() {
		return hh_historico;
	}

	public void setHh_historico(Date hh_historico) {
		this.hh_historico = hh_historico;
	}
}
