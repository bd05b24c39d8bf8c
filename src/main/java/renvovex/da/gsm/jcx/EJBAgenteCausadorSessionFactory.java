package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBAgenteCausadorSession<br />
 * @see renvovex.da.gsm.jcx.EJBAgenteCausadorSession
 */
public interface EJBAgenteCausadorSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBAgenteCausadorSession without casting.
   */
  public EJBAgenteCausadorSession create();
}
