/*
 * Combines the SublocalSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, so one injected control exposes both bean interfaces' methods.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.SublocalSessionHome;
import renvovex.da.gsm.ejb.manager.SublocalSessionRemote;

public interface EJBSublocalSession extends SublocalSessionHome, SublocalSessionRemote, SessionEJBControl,
        ControlExtension {

   public static final long serialVersionUID = 1L;
}
