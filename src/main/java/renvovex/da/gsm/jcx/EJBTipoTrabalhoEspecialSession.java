/*
 * Merges the TipoTrabalhoEspecialSession home and remote interfaces into one session EJB control
 * type, so an injected field reaches the methods of both bean interfaces.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.TipoTrabalhoEspecialSessionHome;
import renvovex.da.gsm.ejb.manager.TipoTrabalhoEspecialSessionRemote;

public interface EJBTipoTrabalhoEspecialSession extends TipoTrabalhoEspecialSessionHome,
        TipoTrabalhoEspecialSessionRemote, SessionEJBControl, ControlExtension {

   public static final long serialVersionUID = 1L;
}
