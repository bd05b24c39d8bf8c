package renvovex.da.gsm.solicitacoes.docAposentadoria.home;

import renvovex.da.gsm.geral.SituacaoVO;

/**
 * The situations of a professional profile request (its FL_STATUS codes): 1 and 2 are with the
 * requester, 3 and 4 with the approving manager and the managers of the request's area, 5 and 6
 * with the retirement group, 7 and 8 are final.
 */
public class SituacaoSolicitacaoPerfilProfissiograficoHome {

	private static final SituacaoVO[] LISTA = {
			new SituacaoVO(1, "Em elaboracao"),
			new SituacaoVO(2, "Devolvida ao solicitante"),
			new SituacaoVO(3, "Aguardando aprovacao do gerente"),
			new SituacaoVO(4, "Devolvida ao gerente aprovador"),
			new SituacaoVO(5, "Aguardando o grupo de aposentadoria"),
			new SituacaoVO(6, "Em elaboracao pelo grupo de aposentadoria"),
			new SituacaoVO(7, "Executada"),
			new SituacaoVO(8, "Cancelada") };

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
