package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoPalestra<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoPalestra
 */
public interface DBSolicitacaoPalestraFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoPalestra without casting.
   */
  public DBSolicitacaoPalestra create();
}
