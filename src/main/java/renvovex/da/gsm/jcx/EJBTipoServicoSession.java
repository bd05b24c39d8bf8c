/*
 * Joins the TipoServicoSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, so a single injected control exposes both bean interfaces' methods.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.TipoServicoSessionHome;
import renvovex.da.gsm.ejb.manager.TipoServicoSessionRemote;

public interface EJBTipoServicoSession extends TipoServicoSessionHome, TipoServicoSessionRemote, SessionEJBControl,
        ControlExtension {

   public static final long serialVersionUID = 1L;
}
