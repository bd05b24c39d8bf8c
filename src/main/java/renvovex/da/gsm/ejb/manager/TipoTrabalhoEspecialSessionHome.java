/*
 * Home interface a client looks up to obtain the remote TipoTrabalhoEspecial session through
 * create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TipoTrabalhoEspecialSessionHome extends EJBHome {
	TipoTrabalhoEspecialSessionRemote create() throws CreateException, RemoteException;
}
