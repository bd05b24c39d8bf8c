/*
 * Session EJB control that joins the R100MebSession home and remote interfaces, so callers reach
 * both sets of methods through one control object.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.vetorh.ejb.manager.R100MebSessionHome;
import renvovex.da.vetorh.ejb.manager.R100MebSessionRemote;

/**
 * EJBControl para operações sobre membros de cipas
 * 
 */
public interface EJBR100MebSession extends R100MebSessionHome, R100MebSessionRemote, SessionEJBControl,
      ControlExtension {

   public static final long serialVersionUID = 1L;

}
