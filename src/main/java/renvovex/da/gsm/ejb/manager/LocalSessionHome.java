/*
 * Home whose create() gives clients a remote handle to the local-record session bean.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LocalSessionHome extends EJBHome {
	LocalSessionRemote create() throws CreateException, RemoteException;
}
