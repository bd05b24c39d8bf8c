package renvovex.da.gsm.solicitacoes.equipamento.home;

import renvovex.da.gsm.solicitacoes.equipamento.TipoSolicitacaoEquipamentoVO;

/**
 * The types of equipment request (FL_TP_EQUIPAMENTO): 1 individual protective equipment (EPI), 2
 * collective protective equipment (EPC).
 */
public class TipoSolicitacaoEquipamentoHome {

	public TipoSolicitacaoEquipamentoVO[] getListaTipoSolicitacaoEquipamento() {
		return new TipoSolicitacaoEquipamentoVO[] {
				new TipoSolicitacaoEquipamentoVO(1, "EPI"),
				new TipoSolicitacaoEquipamentoVO(2, "EPC") };
	}
}
