package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.IraSessionHome;
import renvovex.da.gsm.ejb.manager.IraSessionRemote;

/**
 * Bean Control™ <code>EJBIraSession</code> provides bindings to a session
 * EJB.
 * @see renvovex.da.gsm.jcx.EJBIraSessionFactory
 */

public interface EJBIraSession extends IraSessionHome, IraSessionRemote, SessionEJBControl, ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
