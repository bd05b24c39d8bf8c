package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBCiatSession<br />
 * @see renvovex.da.gsm.jcx.EJBCiatSession
 */
public interface EJBCiatSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBCiatSession without casting.
   */
  public EJBCiatSession create();
}
