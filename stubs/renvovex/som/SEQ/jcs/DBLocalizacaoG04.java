package renvovex.som.SEQ.jcs;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * Stand-in for the equipment system: the SQL its stand-in location control reads the table
 * SOM_LOCALIZACAO_G04 of stubs.sql with.
 */
public interface DBLocalizacaoG04 extends DatabaseControl, ControlExtension {
	static final long serialVersionUID = 1L;

	@SQL(statement = "SELECT ID_LOCALIZACAO, DS_LOCALIZACAO FROM SOM_LOCALIZACAO_G04"
		+ " WHERE ID_LOCALIZACAO = {localizacao.id_localizacao}")
	LocalizacaoG04VO getLocalizacao(LocalizacaoG04VO localizacao);
}
