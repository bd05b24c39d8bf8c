/*
 * Declares a control that returns one R096EpiVO, a detail map from iniDetalhe, and a RowSet of
 * R096Epi rows filtered by code, description, sMargem and a DatabaseFilter.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R096EpiVO;

import java.util.Map;

import javax.sql.RowSet;

/**
 * Friendly Control interface JCSR096Epi
 *
 */
public interface JCSR096Epi extends Control {
	/**
	 * Obtem VO de EPI
	 */
	public R096EpiVO obterR096Epi(R096EpiVO r096EpiVO) throws Exception;
	
   public Map iniDetalhe() throws Exception;
   
   public RowSet obterListaR096Epi(long codEpi, String desEpi, String sMargem, DatabaseFilter df) throws Exception;
   
}
