/*
 * Remote save, delete and read of an attachment; saving a code-0 AnexoVO gives it a sequence code.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AnexoVO;

public interface AnexoSessionRemote extends EJBObject {
	AnexoVO atualizarAnexo(AnexoVO anexoVO) throws RemoteException;

	void eliminarAnexo(AnexoVO anexoVO) throws RemoteException;

	AnexoVO obterAnexo(AnexoVO anexoVO) throws RemoteException;
}
