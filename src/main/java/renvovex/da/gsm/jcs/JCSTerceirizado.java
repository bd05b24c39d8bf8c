/*
 * Control contract for TerceirizadoVO records: single-record update, delete, read by key and read
 * by identity number, plus a RowSet listing filtered by name and identity number.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

import javax.sql.RowSet;

public interface JCSTerceirizado extends Control {

	/**
	 * JCSTerceirizadoImpl treats a null or blank name or identity number as no condition.
	 */
	RowSet obterListaTerceirizado( 
										String nm_terceirizado,
										String nu_identidade,
										DatabaseFilter databaseFilter 
									 )
		throws Exception;

	void eliminarTerceirizado( TerceirizadoVO terceirizadoVO )
		throws Exception;

	TerceirizadoVO obterTerceirizado( TerceirizadoVO terceirizadoVO )
		throws Exception;


	TerceirizadoVO atualizarTerceirizado( TerceirizadoVO terceirizadoVO )
		throws Exception;


	TerceirizadoVO obterTerceirizadoPorNuIdentidade( TerceirizadoVO terceirizadoVO )
		throws Exception;

	
}
