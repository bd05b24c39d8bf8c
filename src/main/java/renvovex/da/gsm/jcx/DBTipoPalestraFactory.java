package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTipoPalestra<br />
 * @see renvovex.da.gsm.jcx.DBTipoPalestra
 */
public interface DBTipoPalestraFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTipoPalestra without casting.
   */
  public DBTipoPalestra create();
}
