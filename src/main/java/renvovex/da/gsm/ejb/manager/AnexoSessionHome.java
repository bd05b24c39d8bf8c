/*
 * Home of the attachment session: create() returns a new AnexoSessionRemote reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AnexoSessionHome extends EJBHome {
	AnexoSessionRemote create() throws CreateException, RemoteException;
}
