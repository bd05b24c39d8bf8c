/*
 * Combines the SolicitacaoPalestraSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, letting one injected control expose both bean interfaces' methods.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.SolicitacaoPalestraSessionHome;
import renvovex.da.gsm.ejb.manager.SolicitacaoPalestraSessionRemote;

public interface EJBSolicitacaoPalestraSession extends SolicitacaoPalestraSessionHome, SolicitacaoPalestraSessionRemote,
        SessionEJBControl, ControlExtension {

   public static final long serialVersionUID = 1L;
}
