package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * Controle de acesso aos tipos de trabalho especial.
 */
public interface JCSTipoTrabalhoEspecial extends Control {

    /**
     * Grava o {@link TipoTrabalhoEspecialVO} informado e retorna o objeto gravado.
     */
	TipoTrabalhoEspecialVO atualizarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws Exception;

	/**
	 * Remove o tipo de trabalho especial identificado pela chave do objeto informado.
	 */
	void eliminarTipoTrabalhoEspecial(final TipoTrabalhoEspecialVO tipoTrabalhoEspecialVOComChave) throws Exception;

	/**
	 * Obtém o tipo de trabalho especial a partir da chave do objeto informado.
	 */
	TipoTrabalhoEspecialVO obterTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws Exception;

	/**
	 * Retorna um {@link RowSet} com os tipos de trabalho especial filtrados pelo nome informado.
	 */
	RowSet obterListaTipoTrabalhoEspecial(String nmTipoTrabalhoEspecial, DatabaseFilter databaseFilter) throws Exception;

	/**
	 * Retorna os tipos de trabalho especial como objetos {@link TipoTrabalhoEspecialVO}.
	 */
	TipoTrabalhoEspecialVO[] obterListaTipoTrabalhoEspecialVO() throws Exception;

}
