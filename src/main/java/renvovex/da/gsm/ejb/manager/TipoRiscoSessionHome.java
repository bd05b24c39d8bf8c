/*
 * Creates the TipoRiscoSessionRemote reference through a no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TipoRiscoSessionHome extends EJBHome {
	TipoRiscoSessionRemote create() throws CreateException, RemoteException;
}
