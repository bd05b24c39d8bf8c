/*
 * Home through which clients create the remote technical report request session, without
 * arguments.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoLaudoTecnicoSessionHome extends EJBHome {
	SolicitacaoLaudoTecnicoSessionRemote create() throws CreateException, RemoteException;
}
