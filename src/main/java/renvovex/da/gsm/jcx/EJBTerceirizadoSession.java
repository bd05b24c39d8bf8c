/*
 * Joins the TerceirizadoSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, so a single injected control exposes the methods of both bean interfaces.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.TerceirizadoSessionHome;
import renvovex.da.gsm.ejb.manager.TerceirizadoSessionRemote;

public interface EJBTerceirizadoSession extends TerceirizadoSessionHome, TerceirizadoSessionRemote, SessionEJBControl,
        ControlExtension {

   public static final long serialVersionUID = 1L;
}
