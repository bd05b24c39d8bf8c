package renvovex.da.gsm.geral.home;

import renvovex.da.gsm.geral.AcaoVO;

/**
 * The actions that send an IRA on. The code of each action is the situation (SituacaoHome) the
 * form goes to.
 */
public class AcaoHome {

	private static final AcaoVO[] LISTA = {
			new AcaoVO(4, "Enviar para analise da CIPA"),
			new AcaoVO(3, "Devolver ao emissor"),
			new AcaoVO(8, "Encaminhar para acompanhamento"),
			new AcaoVO(7, "Finalizar"),
			new AcaoVO(5, "Cancelar") };

	public AcaoVO[] getListaAcao() {
		AcaoVO[] lista = new AcaoVO[LISTA.length];
		for (int i = 0; i < LISTA.length; i++) {
			lista[i] = new AcaoVO(LISTA[i].getCd_acao(), LISTA[i].getNm_acao());
		}
		return lista;
	}
}
