/*
 * Control contract for area local records: a listing filtered by code and name, the full list as
 * an AreaLocalVO array, and update, delete and fetch of one record.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;

public interface JCSAreaLocal extends Control {
	
	javax.sql.RowSet obterListaAreaLocal( long cdAreaLocal, String nmAreaLocal, DatabaseFilter filter ) throws Exception ;
	AreaLocalVO[] obterListaAreaLocalVO() throws Exception ;
	 public AreaLocalVO atualizarAreaLocal( AreaLocalVO areaLocalVO ) throws Exception;

	public void eliminarAreaLocal( AreaLocalVO areaLocalVO ) throws Exception;

	public AreaLocalVO obterAreaLocal( AreaLocalVO areaLocalVO ) throws Exception;	
}
