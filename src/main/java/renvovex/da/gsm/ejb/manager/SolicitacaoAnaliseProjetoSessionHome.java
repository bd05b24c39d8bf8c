/*
 * Home whose create() gives clients the remote session for project analysis requests.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoAnaliseProjetoSessionHome extends EJBHome {
	SolicitacaoAnaliseProjetoSessionRemote create() throws CreateException, RemoteException;
}
