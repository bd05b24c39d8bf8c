/*
 * Creates the TipoServicoSessionRemote reference through a no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TipoServicoSessionHome extends EJBHome {
	TipoServicoSessionRemote create() throws CreateException, RemoteException;
}
