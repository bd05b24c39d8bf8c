/*
 * Home of the history session: create() returns a new HistoricoSessionRemote reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HistoricoSessionHome extends EJBHome {
	HistoricoSessionRemote create() throws CreateException, RemoteException;
}
