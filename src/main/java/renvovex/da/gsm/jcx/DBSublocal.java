package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSublocal</code> provides database-aware methods
 * for sublocations.
 * @see renvovex.da.gsm.jcx.DBSublocalFactory
 */
public interface DBSublocal extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  public RowSet getListaSublocal(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * Keyed by a LocalVO; unlike the list above, it takes no filter or String parameters.
   */
  public SublocalVO[] getListaSublocalPorLocalVO(LocalVO local);

}
