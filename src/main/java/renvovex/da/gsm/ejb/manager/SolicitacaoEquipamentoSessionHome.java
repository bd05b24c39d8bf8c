/*
 * Home through which clients create the remote equipment request session; create takes no
 * arguments.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoEquipamentoSessionHome extends EJBHome {
	SolicitacaoEquipamentoSessionRemote create() throws CreateException, RemoteException;
}
