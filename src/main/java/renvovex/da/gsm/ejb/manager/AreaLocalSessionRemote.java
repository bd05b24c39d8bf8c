/*
 * Remote save, delete and read of an area local. The bean keys it by cd_localizacao, and saving
 * with 0 there inserts a new row.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AreaLocalVO;

public interface AreaLocalSessionRemote extends EJBObject {
	AreaLocalVO atualizarAreaLocal(AreaLocalVO areaLocalVO) throws RemoteException;

	void eliminarAreaLocal(AreaLocalVO areaLocalVO) throws RemoteException;

	AreaLocalVO obterAreaLocal(AreaLocalVO areaLocalVO) throws RemoteException;
}
