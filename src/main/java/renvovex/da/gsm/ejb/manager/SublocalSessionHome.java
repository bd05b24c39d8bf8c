/*
 * Creates the SublocalSessionRemote reference through a no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SublocalSessionHome extends EJBHome {
	SublocalSessionRemote create() throws CreateException, RemoteException;
}
