/*
 * Home of the professional profile session; create() gives a
 * SolicitacaoPerfilProfissiograficoSessionRemote for calling the bean.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SolicitacaoPerfilProfissiograficoSessionHome extends EJBHome {
	SolicitacaoPerfilProfissiograficoSessionRemote create() throws CreateException, RemoteException;
}
