package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.vetorh.ejb.manager.R096EpiSessionHome;
import renvovex.da.vetorh.ejb.manager.R096EpiSessionRemote;

/**
 * EJBControl para operações sobre EPI's (tabela R096Epi)
 * 
 */
public interface EJBR096EpiSession extends R096EpiSessionHome,
        R096EpiSessionRemote, SessionEJBControl, ControlExtension {

    /**
     * JCSR096EpiImpl can call the R096EpiSessionRemote methods on this control because it
     * extends that interface.
     */
    public static final long serialVersionUID = 1L;

}
