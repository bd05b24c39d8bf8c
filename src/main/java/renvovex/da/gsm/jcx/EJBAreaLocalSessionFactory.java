package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBAreaLocalSession<br />
 * @see renvovex.da.gsm.jcx.EJBAreaLocalSession
 */
public interface EJBAreaLocalSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBAreaLocalSession without casting.
   */
  public EJBAreaLocalSession create();
}
