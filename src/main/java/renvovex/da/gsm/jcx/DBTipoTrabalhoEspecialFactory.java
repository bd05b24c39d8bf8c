package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBTipoTrabalhoEspecial<br />
 * @see renvovex.da.gsm.jcx.DBTipoTrabalhoEspecial
 */
public interface DBTipoTrabalhoEspecialFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBTipoTrabalhoEspecial without casting.
   */
  public DBTipoTrabalhoEspecial create();
}
