package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoParteCorpo</code> provides database-aware methods
 * for body part types.
 * @see renvovex.da.gsm.jcx.DBTipoParteCorpoFactory
 */
public interface DBTipoParteCorpo extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter comes first here, unlike DBTipoRisco and DBTipoServico, which take it last.
   */
  public RowSet getListaTipoParteCorpo(DatabaseFilter filtro, String parametro1, String parametro2);

  /**
   * Takes no arguments, so callers cannot narrow this list.
   */
  public TipoParteCorpoVO[] getListaTipoParteCorpoVO();

}
