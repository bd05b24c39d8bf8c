package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.AreaLocalSessionHome;
import renvovex.da.gsm.ejb.manager.AreaLocalSessionRemote;

/**
 * Bean Control™ <code>EJBAreaLocalSession</code> provides bindings to a
 * session EJB.
 * @see renvovex.da.gsm.jcx.EJBAreaLocalSessionFactory
 */

public interface EJBAreaLocalSession extends AreaLocalSessionHome, AreaLocalSessionRemote, SessionEJBControl,
    ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
