package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.HistoricoSessionHome;
import renvovex.da.gsm.ejb.manager.HistoricoSessionRemote;

/**
 * Bean Control™ <code>EJBHistoricoSession</code> provides bindings to a
 * session EJB.
 * @see renvovex.da.gsm.jcx.EJBHistoricoSessionFactory
 */

public interface EJBHistoricoSession extends HistoricoSessionHome, HistoricoSessionRemote, SessionEJBControl,
    ControlExtension
{
  /**
   * Merges the home and remote views, so one control reference carries both sets of methods.
   */
  public static final long serialVersionUID = 1L;
}
