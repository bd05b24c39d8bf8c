package renvovex.da.gsm.solicitacoes.palestra;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A step of a lecture request (table GSM_HIST_SOLIC_PALESTRA): who sent it on and the action taken,
 * whose code is the situation the request goes to (see SolicitacaoPalestraSessionBean).
 */
public class HistoricoSolicitacaoPalestraVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private ColaboradorVO responsavel;
	private AcaoVO acao;

	public ColaboradorVO getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(ColaboradorVO responsavel) {
		this.responsavel = responsavel;
	}

	public AcaoVO getAcao() {
		return acao;
	}

	public void setAcao(AcaoVO acao) {
		this.acao = acao;
	}
}
