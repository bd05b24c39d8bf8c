/*
 * Joins the session bean's home and remote interfaces to the session EJB control types, so one
 * control reaches both the bean's creation and its business calls. It declares nothing else.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.SituacaoGeradoraSessionHome;
import renvovex.da.gsm.ejb.manager.SituacaoGeradoraSessionRemote;

/**
 * Bean Control™ <code>EJBSituacaoGeradoraSession</code> provides bindings to
 * a session EJB.
 * @see renvovex.da.gsm.jcx.EJBSituacaoGeradoraSessionFactory
 */

public interface EJBSituacaoGeradoraSession extends SituacaoGeradoraSessionHome, SituacaoGeradoraSessionRemote,
    SessionEJBControl, ControlExtension
{
  public static final long serialVersionUID = 1L;
}
