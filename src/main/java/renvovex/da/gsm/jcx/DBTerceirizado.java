package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTerceirizado</code> provides database-aware methods
 * for outsourced workers.
 * @see renvovex.da.gsm.jcx.DBTerceirizadoFactory
 */
public interface DBTerceirizado extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter goes last; the two Strings share a type, so swapping them still compiles.
   */
  public RowSet getListaTerceirizado(String parametro1, String parametro2, DatabaseFilter filtro);
}
