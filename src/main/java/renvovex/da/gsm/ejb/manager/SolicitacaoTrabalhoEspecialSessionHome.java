/*
 * Creates the SolicitacaoTrabalhoEspecialSessionRemote reference that clients call, through a
 * no-argument create().
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoTrabalhoEspecialSessionHome extends EJBHome {
	SolicitacaoTrabalhoEspecialSessionRemote create() throws CreateException, RemoteException;
}
