package renvovex.som.SEQ.jcs;

import com.bea.control.ControlSource;

import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * Stand-in for the equipment system's location control: a location from SOM_LOCALIZACAO_G04.
 */
public class JCSLocalizacaoG04Impl implements JCSLocalizacaoG04, ControlSource {
	static final long serialVersionUID = 1L;

	private DBLocalizacaoG04 dBLocalizacaoG04;

	public LocalizacaoG04VO obterLocG04porPK(LocalizacaoG04VO localizacao) throws Exception {
		return localizacao == null ? null : dBLocalizacaoG04.getLocalizacao(localizacao);
	}
}
