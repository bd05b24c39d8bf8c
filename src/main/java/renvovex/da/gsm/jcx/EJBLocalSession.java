package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.LocalSessionHome;
import renvovex.da.gsm.ejb.manager.LocalSessionRemote;

/**
 * Bean Control™ <code>EJBLocalSession</code> provides bindings to a session
 * EJB.
 * @see renvovex.da.gsm.jcx.EJBLocalSessionFactory
 */

public interface EJBLocalSession extends LocalSessionHome, LocalSessionRemote, SessionEJBControl, ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
