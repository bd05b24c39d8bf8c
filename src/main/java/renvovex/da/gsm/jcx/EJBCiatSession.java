package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.CiatSessionHome;
import renvovex.da.gsm.ejb.manager.CiatSessionRemote;

/**
 * Bean Control™ <code>EJBCiatSession</code> provides bindings to a session
 * EJB.
 * @see renvovex.da.gsm.jcx.EJBCiatSessionFactory
 */

public interface EJBCiatSession extends CiatSessionHome, CiatSessionRemote, SessionEJBControl, ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
