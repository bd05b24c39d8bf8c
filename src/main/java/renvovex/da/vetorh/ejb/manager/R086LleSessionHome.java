/*
 * Remote home whose create() hands out the body-part session's remote interface.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface R086LleSessionHome extends EJBHome {
	R086LleSessionRemote create() throws CreateException, RemoteException;
}
