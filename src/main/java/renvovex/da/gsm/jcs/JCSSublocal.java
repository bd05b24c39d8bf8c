/*
 * Declares fetching, saving, deleting and listing SublocalVO records, each listed under a LocalVO;
 * callers get an implementation from JCSSublocalFactory.create, and every method declares throws
 * Exception.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;

import javax.sql.RowSet;


public interface JCSSublocal extends Control {
  
	public abstract void eliminarSublocal (SublocalVO sublocal) throws Exception;
  
	public abstract SublocalVO obterSublocal (SublocalVO sublocal) throws Exception;
	/**
	 * Returns a SublocalVO, while eliminarSublocal returns nothing.
	 */
	public abstract SublocalVO atualizarSublocal (SublocalVO sublocal) throws Exception;
  
	/**
	 * The filter parameter is named filter here, not filtro as in the other interfaces.
	 */
	public abstract RowSet obterListaSublocal (String nmSublocal,
                                           LocalVO local,
                                           DatabaseFilter filter) throws Exception;
  
	/**
	 * Returns an array for one LocalVO, while obterListaSublocal returns a RowSet filtered by name
	 * and local.
	 */
	public abstract SublocalVO[] obterListaSublocalPorLocalVO (LocalVO local) throws Exception;
}
