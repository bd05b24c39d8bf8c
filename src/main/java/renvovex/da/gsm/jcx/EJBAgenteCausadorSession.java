package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.AgenteCausadorSessionHome;
import renvovex.da.gsm.ejb.manager.AgenteCausadorSessionRemote;

/**
 * Bean Control™ <code>EJBAgenteCausadorSession</code> provides bindings to a
 * session EJB.
 * @see renvovex.da.gsm.jcx.EJBAgenteCausadorSessionFactory
 */

public interface EJBAgenteCausadorSession extends AgenteCausadorSessionHome, AgenteCausadorSessionRemote, SessionEJBControl,
    ControlExtension
{
  /**
   * Extends both the home and remote interfaces, so one control reference offers the methods of
   * both.
   */
  public static final long serialVersionUID = 1L;
}
