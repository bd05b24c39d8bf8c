package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBIraSession<br />
 * @see renvovex.da.gsm.jcx.EJBIraSession
 */
public interface EJBIraSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBIraSession without casting.
   */
  public EJBIraSession create();
}
