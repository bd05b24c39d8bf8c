/*
 * Combines the TipoRiscoSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, so one injected control exposes both bean interfaces' methods.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.TipoRiscoSessionHome;
import renvovex.da.gsm.ejb.manager.TipoRiscoSessionRemote;

public interface EJBTipoRiscoSession extends TipoRiscoSessionHome, TipoRiscoSessionRemote, SessionEJBControl,
        ControlExtension {

   public static final long serialVersionUID = 1L;
}
