package renvovex.da.gsm.geral.home;

import renvovex.da.gsm.geral.SituacaoVO;

/**
 * The situations of the CIAT and IRA forms (their FL_STATUS codes), one list for both.
 */
public class SituacaoHome {

	private static final SituacaoVO[] LISTA = {
			new SituacaoVO(1, "Em elaboracao"),
			new SituacaoVO(2, "Aguardando aprovacao"),
			new SituacaoVO(3, "Devolvido ao emissor"),
			new SituacaoVO(4, "Em analise"),
			new SituacaoVO(5, "Cancelado"),
			new SituacaoVO(6, "Aprovado"),
			new SituacaoVO(7, "Finalizado"),
			new SituacaoVO(8, "Em acompanhamento") };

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
