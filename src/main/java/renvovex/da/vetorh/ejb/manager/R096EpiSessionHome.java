/*
 * Remote home whose create() hands out the catalogue EPI session's remote interface.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface R096EpiSessionHome extends EJBHome {
	R096EpiSessionRemote create() throws CreateException, RemoteException;
}
