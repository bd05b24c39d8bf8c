package renvovex.da.gsm.solicitacoes.analiseProjeto.home;

import renvovex.da.gsm.geral.SituacaoVO;

/**
 * The situations of a project analysis request (its FL_STATUS codes): 1 and 2 are with the
 * requester, 3 with the analysis group, 4 and 5 are final.
 */
public class SituacaoSolicitacaoAnaliseProjetoHome {

	private static final SituacaoVO[] LISTA = {
			new SituacaoVO(1, "Em elaboracao"),
			new SituacaoVO(2, "Devolvida ao solicitante"),
			new SituacaoVO(3, "Em analise pelo grupo de analise de projeto"),
			new SituacaoVO(4, "Executada"),
			new SituacaoVO(5, "Cancelada") };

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
