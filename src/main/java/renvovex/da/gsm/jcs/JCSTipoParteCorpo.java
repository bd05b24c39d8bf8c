/*
 * Control contract for TipoParteCorpoVO records and their links to R086LleVO entries. It covers
 * single-record read, update and delete, adding and removing a link, and listing either types by
 * name or linked R086Lle rows as a RowSet or an array.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.vetorh.R086LleVO;

import javax.sql.RowSet;

public interface JCSTipoParteCorpo extends Control {

	RowSet obterListaTipoParteCorpo( String  nm_tp_parte_corpo ,
										   DatabaseFilter  filter );


	RowSet obterListaParteCorpoPorTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO,
												   DatabaseFilter  filter);
	
	/**
	 * Like both RowSet listings, this declares no checked exception, unlike the single-record
	 * operations.
	 */
	R086LleVO[] obterListaParteCorpoPorTipoParteCorpoVO(TipoParteCorpoVO tipoParteCorpoVO);
	
	TipoParteCorpoVO obterTipoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO )
		throws Exception;


	TipoParteCorpoVO addTipoParteCorpoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO )
		throws Exception;


	void eliminarTipoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO )
		throws Exception;
	
	void delTipoParteCorpoParteCorpo( TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO )
		throws Exception;


	TipoParteCorpoVO atualizarTipoParteCorpo( TipoParteCorpoVO  tipoParteCorpoVO )
		throws Exception;
	
}
