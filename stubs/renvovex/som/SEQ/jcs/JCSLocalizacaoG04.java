package renvovex.som.SEQ.jcs;

import com.bea.control.Control;

import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * Stand-in for the equipment system's location control.
 */
public interface JCSLocalizacaoG04 extends Control {

	/** The location by id_localizacao, or null. */
	public LocalizacaoG04VO obterLocG04porPK(LocalizacaoG04VO localizacao) throws Exception;
}
