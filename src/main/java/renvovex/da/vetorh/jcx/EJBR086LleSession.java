package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.da.vetorh.ejb.manager.R086LleSessionHome;
import renvovex.da.vetorh.ejb.manager.R086LleSessionRemote;

/**
 * Ejb para operações sobre as tabelas de alergia à penicilina e espirometria.
 * 
 */
public interface EJBR086LleSession extends R086LleSessionHome, R086LleSessionRemote, SessionEJBControl,
      ControlExtension {

   /**
    * Extends both the R086Lle home and remote interfaces, so one control reference exposes both
    * sets of methods.
    */
   public static final long serialVersionUID = 1L;

}
