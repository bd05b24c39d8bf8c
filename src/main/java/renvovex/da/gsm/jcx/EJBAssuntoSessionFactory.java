package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBAssuntoSession<br />
 * @see renvovex.da.gsm.jcx.EJBAssuntoSession
 */
public interface EJBAssuntoSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBAssuntoSession without casting.
   */
  public EJBAssuntoSession create();
}
