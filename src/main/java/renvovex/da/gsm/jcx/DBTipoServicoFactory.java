package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTipoServico<br />
 * @see renvovex.da.gsm.jcx.DBTipoServico
 */
public interface DBTipoServicoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTipoServico without casting.
   */
  public DBTipoServico create();
}
