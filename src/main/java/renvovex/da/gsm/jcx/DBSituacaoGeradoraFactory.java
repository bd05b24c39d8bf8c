package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSituacaoGeradora<br />
 * @see renvovex.da.gsm.jcx.DBSituacaoGeradora
 */
public interface DBSituacaoGeradoraFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSituacaoGeradora without casting.
   */
  public DBSituacaoGeradora create();
}
