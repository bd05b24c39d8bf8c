package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBLocal<br />
 * @see renvovex.da.gsm.jcx.DBLocal
 */
public interface DBLocalFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBLocal without casting.
   */
  public DBLocal create();
}
