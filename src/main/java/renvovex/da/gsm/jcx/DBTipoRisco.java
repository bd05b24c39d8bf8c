package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoRiscoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoRisco</code> provides database-aware methods
 * for risk types.
 * @see renvovex.da.gsm.jcx.DBTipoRiscoFactory
 */

public interface DBTipoRisco extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Takes no arguments, so callers cannot narrow this list.
   */
  public TipoRiscoVO[] getListaTipoRiscoVO();

  /**
   * The filter goes last, after the two String parameters.
   */
  public RowSet getListaTipoRisco(String parametro1, String parametro2, DatabaseFilter filtro);
}
