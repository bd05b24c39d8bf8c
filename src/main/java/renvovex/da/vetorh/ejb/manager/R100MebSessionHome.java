/*
 * Remote home whose create() returns the CIPA member session's remote interface.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface R100MebSessionHome extends EJBHome {
	R100MebSessionRemote create() throws CreateException, RemoteException;
}
