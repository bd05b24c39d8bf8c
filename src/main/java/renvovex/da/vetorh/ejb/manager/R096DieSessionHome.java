/*
 * Remote home whose create() returns the handed-out EPI session's remote interface.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface R096DieSessionHome extends EJBHome {
	R096DieSessionRemote create() throws CreateException, RemoteException;
}
