/*
 * Remote view matching SublocalSessionBean's public methods. atualizarSublocal returns the VO, so
 * a caller sees the code given to a new record.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.SublocalVO;

public interface SublocalSessionRemote extends EJBObject {
	SublocalVO atualizarSublocal(SublocalVO sublocalVO) throws RemoteException;

	void eliminarSublocal(SublocalVO sublocalVO) throws RemoteException;

	SublocalVO obterSublocal(SublocalVO sublocalVO) throws RemoteException;
}
