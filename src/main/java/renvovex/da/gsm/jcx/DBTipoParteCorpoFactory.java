package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTipoParteCorpo<br />
 * @see renvovex.da.gsm.jcx.DBTipoParteCorpo
 */
public interface DBTipoParteCorpoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTipoParteCorpo without casting.
   */
  public DBTipoParteCorpo create();
}
