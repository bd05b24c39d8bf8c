package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBLocalSession<br />
 * @see renvovex.da.gsm.jcx.EJBLocalSession
 */
public interface EJBLocalSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBLocalSession without casting.
   */
  public EJBLocalSession create();
}
