/*
 * Supplies the fixed list of professional profile request types, codes 1 to 3, each as a value
 * object pairing the code with its name.
 */
package renvovex.da.gsm.solicitacoes.docAposentadoria.home;

import renvovex.da.gsm.solicitacoes.docAposentadoria.TipoPerfilProfissiograficoVO;

/**
 * The types of a professional profile request (its FL_TIPO_PERFILPROF codes).
 */
public class TipoSolicitacaoPerfilProfissiograficoHome {

	public TipoPerfilProfissiograficoVO[] getListaTipoPerfil() {
		// A new array and new VOs are built on every call, so a caller that edits them changes no
		// later result.
		return new TipoPerfilProfissiograficoVO[] {
				new TipoPerfilProfissiograficoVO(1, "Aposentadoria"),
				new TipoPerfilProfissiograficoVO(2, "Desligamento"),
				new TipoPerfilProfissiograficoVO(3, "Outros") };
	}
}
