package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoServicoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoServico</code> provides database-aware methods
 * for service types.
 * @see renvovex.da.gsm.jcx.DBTipoServicoFactory
 */

public interface DBTipoServico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Takes no arguments, so callers cannot narrow this list.
   */
  public TipoServicoVO[] getListaTipoServicoVO();

  /**
   * The filter goes last, after the two Strings, which can be swapped without a compile error.
   */
  public RowSet getListaTipoServico(String parametro1, String parametro2, DatabaseFilter filtro);

}
