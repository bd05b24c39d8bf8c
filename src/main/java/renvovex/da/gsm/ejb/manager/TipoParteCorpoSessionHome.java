/*
 * Creates the TipoParteCorpoSessionRemote reference through a no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TipoParteCorpoSessionHome extends EJBHome {
	TipoParteCorpoSessionRemote create() throws CreateException, RemoteException;
}
