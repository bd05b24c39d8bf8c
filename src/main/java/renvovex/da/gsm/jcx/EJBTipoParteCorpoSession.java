/*
 * Merges the TipoParteCorpoSession home and remote interfaces into one session EJB control type,
 * so an injected field reaches the methods of both bean interfaces.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.TipoParteCorpoSessionHome;
import renvovex.da.gsm.ejb.manager.TipoParteCorpoSessionRemote;

public interface EJBTipoParteCorpoSession extends TipoParteCorpoSessionHome, TipoParteCorpoSessionRemote,
        SessionEJBControl, ControlExtension {

   public static final long serialVersionUID = 1L;
}
