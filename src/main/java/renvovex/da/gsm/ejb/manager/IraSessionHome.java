/*
 * Home whose create() gives clients a remote handle to the IRA session bean.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IraSessionHome extends EJBHome {
	IraSessionRemote create() throws CreateException, RemoteException;
}
