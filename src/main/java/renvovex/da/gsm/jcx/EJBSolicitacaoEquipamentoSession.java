/*
 * Joins the SolicitacaoEquipamentoSession home and remote interfaces with SessionEJBControl and
 * ControlExtension, so one injected control exposes the methods of both bean interfaces.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.gsm.ejb.manager.SolicitacaoEquipamentoSessionHome;
import renvovex.da.gsm.ejb.manager.SolicitacaoEquipamentoSessionRemote;

public interface EJBSolicitacaoEquipamentoSession extends SolicitacaoEquipamentoSessionHome,
        SolicitacaoEquipamentoSessionRemote, SessionEJBControl, ControlExtension {

   public static final long serialVersionUID = 1L;
}
