/*
 * Home of the assunto session: create() returns a new AssuntoSessionRemote reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AssuntoSessionHome extends EJBHome {
	AssuntoSessionRemote create() throws CreateException, RemoteException;
}
