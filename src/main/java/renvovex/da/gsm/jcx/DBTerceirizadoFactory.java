package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTerceirizado<br />
 * @see renvovex.da.gsm.jcx.DBTerceirizado
 */
public interface DBTerceirizadoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTerceirizado without casting.
   */
  public DBTerceirizado create();
}
