/*
 * Home of the CIAT session: create() returns a new CiatSessionRemote reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CiatSessionHome extends EJBHome {
	CiatSessionRemote create() throws CreateException, RemoteException;
}
