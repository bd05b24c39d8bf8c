/*
 * Home of the area local session: create() returns a new AreaLocalSessionRemote reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AreaLocalSessionHome extends EJBHome {
	AreaLocalSessionRemote create() throws CreateException, RemoteException;
}
