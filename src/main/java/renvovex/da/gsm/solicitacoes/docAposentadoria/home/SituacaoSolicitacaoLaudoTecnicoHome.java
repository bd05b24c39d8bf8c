package renvovex.da.gsm.solicitacoes.docAposentadoria.home;

import renvovex.da.gsm.geral.SituacaoVO;

/**
 * The situations of a technical report request (its FL_STATUS codes): 1 and 2 (the control's
 * "rascunho" and "subordinado") are the requester's (legal group), 3 and 6 the retirement group's,
 * 4 and 5 are closed.
 */
public class SituacaoSolicitacaoLaudoTecnicoHome {

	private static final SituacaoVO[] LISTA = {
			new SituacaoVO(1, "Rascunho"),
			new SituacaoVO(2, "Devolvida ao solicitante"),
			new SituacaoVO(3, "Enviada ao grupo de aposentadoria"),
			new SituacaoVO(4, "Cancelada"),
			new SituacaoVO(5, "Executada"),
			new SituacaoVO(6, "Em execucao") };

	public SituacaoVO[] getListaSituacao() {
		SituacaoVO[] lista = new SituacaoVO[LISTA.length];
		for (int i = 0; i < LISTA.length; i++) {
			lista[i] = new SituacaoVO(LISTA[i].getCd_situacao(), LISTA[i].getNm_situacao());
		}
		return lista;
	}

	/** The situation of the code, or null for an unknown code. */
	public SituacaoVO findByPrimaryKey(int cd_situacao) {
		for (SituacaoVO situacao : LISTA) {
			if (situacao.getCd_situacao() == cd_situacao) {
				return new SituacaoVO(situacao.getCd_situacao(), situacao.getNm_situacao());
			}
		}
		return null;
	}
}
