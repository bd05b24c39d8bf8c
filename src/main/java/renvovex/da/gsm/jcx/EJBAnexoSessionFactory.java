package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBAnexoSession<br />
 * @see renvovex.da.gsm.jcx.EJBAnexoSession
 */
public interface EJBAnexoSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBAnexoSession without casting.
   */
  public EJBAnexoSession create();
}
