package renvovex.da.gsm.solicitacoes.docAposentadoria;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A step of a technical report request (table GSM_HIST_SOLIC_LAUDO): who sent it on and the action
 * taken, whose code is the situation the request goes to (see SolicitacaoLaudoTecnicoSessionBean).
 */
public class HistoricoSolicitacaoLaudoTecnicoVO implements java.io.Serializable {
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
