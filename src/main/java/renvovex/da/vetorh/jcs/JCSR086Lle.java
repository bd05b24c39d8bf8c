/*
 * Declares a control that returns one R086LleVO, lists R086Lle rows as a RowSet filtered by code,
 * two descriptions and a DatabaseFilter, and returns R086LleVO arrays.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R086LleVO;

import java.util.Map;

import javax.sql.RowSet;

/**
 * Friendly Control interface JCSR086Lle
 *
 */
public interface JCSR086Lle extends Control {
	/**
	 * Obtem VO de Layout
	 */
	public R086LleVO obterR086Lle(R086LleVO r086LleVO) throws Exception;

	public RowSet obterListaR086Lle(long codlle, String deslle, String cpl_deslle, DatabaseFilter df) throws Exception;	
	
   /**
    * The map holds the R086LleVO array under the key "listaR086Lle".
    */
   public Map iniDetalhe() throws Exception;	
   
   public R086LleVO[] obterListaR086LleVO() throws Exception;
	
}
