package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSublocal<br />
 * @see renvovex.da.gsm.jcx.DBSublocal
 */
public interface DBSublocalFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSublocal without casting.
   */
  public DBSublocal create();
}
