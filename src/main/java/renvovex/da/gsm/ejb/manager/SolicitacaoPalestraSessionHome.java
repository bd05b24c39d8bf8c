/*
 * Home of the lecture request session: create() gives a new SolicitacaoPalestraSessionRemote.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoPalestraSessionHome extends EJBHome {
	SolicitacaoPalestraSessionRemote create() throws CreateException, RemoteException;
}
