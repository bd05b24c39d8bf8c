/*
 * Remote view of LocalSessionBean; obterLocal returns null when the database control finds no
 * record, else the record with its area.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.LocalVO;

public interface LocalSessionRemote extends EJBObject {
	LocalVO atualizarLocal(LocalVO localVO) throws RemoteException;

	void eliminarLocal(LocalVO localVO) throws RemoteException;

	LocalVO obterLocal(LocalVO localVO) throws RemoteException;
}
