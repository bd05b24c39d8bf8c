package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBHistoricoSession<br />
 * @see renvovex.da.gsm.jcx.EJBHistoricoSession
 */
public interface EJBHistoricoSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBHistoricoSession without casting.
   */
  public EJBHistoricoSession create();
}
