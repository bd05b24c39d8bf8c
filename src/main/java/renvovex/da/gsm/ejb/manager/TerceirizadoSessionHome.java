/*
 * Creates the TerceirizadoSessionRemote reference through a no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TerceirizadoSessionHome extends EJBHome {
	TerceirizadoSessionRemote create() throws CreateException, RemoteException;
}
