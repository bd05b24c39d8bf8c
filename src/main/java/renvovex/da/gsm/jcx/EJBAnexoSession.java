package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.AnexoSessionHome;
import renvovex.da.gsm.ejb.manager.AnexoSessionRemote;

/**
 * Bean Control™ <code>EJBAnexoSession</code> provides bindings to a session
 * EJB.
 * @see renvovex.da.gsm.jcx.EJBAnexoSessionFactory
 */

public interface EJBAnexoSession extends AnexoSessionHome, AnexoSessionRemote, SessionEJBControl, ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
