/*
 * Session EJB control that joins the R096DieSession home and remote interfaces, so callers reach
 * both sets of methods through one control object.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.vetorh.ejb.manager.R096DieSessionHome;
import renvovex.da.vetorh.ejb.manager.R096DieSessionRemote;

/**
 * EJBControl para operações de ficha dos epi's utilizados
 * 
 */
public interface EJB096DieSession extends R096DieSessionHome,
        R096DieSessionRemote, SessionEJBControl, ControlExtension {

    static final long serialVersionUID = 1L;

}
