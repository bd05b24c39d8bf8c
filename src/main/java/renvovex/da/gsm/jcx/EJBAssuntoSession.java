package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.AssuntoSessionHome;
import renvovex.da.gsm.ejb.manager.AssuntoSessionRemote;

/**
 * Bean Control™ <code>EJBAssuntoSession</code> provides bindings to a session
 * EJB.
 * @see renvovex.da.gsm.jcx.EJBAssuntoSessionFactory
 */

public interface EJBAssuntoSession extends AssuntoSessionHome, AssuntoSessionRemote, SessionEJBControl, ControlExtension
{

  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
