/*
 * Merges the project-analysis session bean's home and remote interfaces with the session EJB
 * control types. Callers therefore reach the bean's create and business methods through this one
 * control. It adds no methods of its own.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.SolicitacaoAnaliseProjetoSessionHome;
import renvovex.da.gsm.ejb.manager.SolicitacaoAnaliseProjetoSessionRemote;

/**
 * Bean Control™ <code>EJBSolicitacaoAnaliseProjetoSession</code> provides
 * bindings to a session EJB.
 * @see renvovex.da.gsm.jcx.EJBSolicitacaoAnaliseProjetoSessionFactory
 */
public interface EJBSolicitacaoAnaliseProjetoSession extends SolicitacaoAnaliseProjetoSessionHome,
    SolicitacaoAnaliseProjetoSessionRemote, SessionEJBControl, ControlExtension
{
  public static final long serialVersionUID = 1L;
}
