package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTipoRisco<br />
 * @see renvovex.da.gsm.jcx.DBTipoRisco
 */
public interface DBTipoRiscoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTipoRisco without casting.
   */
  public DBTipoRisco create();
}
