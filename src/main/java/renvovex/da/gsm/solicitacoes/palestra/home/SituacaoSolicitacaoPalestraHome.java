package renvovex.da.gsm.solicitacoes.palestra.home;

import renvovex.da.gsm.geral.SituacaoVO;

/**
 * The situations of a lecture request (its FL_STATUS codes).
 */
public class SituacaoSolicitacaoPalestraHome {

	private static final SituacaoVO[] LISTA = {
			new SituacaoVO(1, "Em elaboracao"),
			new SituacaoVO(2, "Nao aprovada"),
			new SituacaoVO(3, "Em analise"),
			new SituacaoVO(4, "Agendada"),
			new SituacaoVO(5, "Encerrada"),
			new SituacaoVO(6, "Cancelada") };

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
