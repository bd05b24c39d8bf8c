/*
 * Home whose create() gives clients the remote session for situacao geradora records.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SituacaoGeradoraSessionHome extends EJBHome {
	SituacaoGeradoraSessionRemote create() throws CreateException, RemoteException;
}
