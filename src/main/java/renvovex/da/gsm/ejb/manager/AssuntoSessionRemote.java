/*
 * Remote save, delete and read of an assunto. Reading goes to the control's getAssuntoVO, and
 * saving with code 0 inserts with a sequence code.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

public interface AssuntoSessionRemote extends EJBObject {
	AssuntoVO atualizarAssunto(AssuntoVO assuntoVO) throws RemoteException;

	void eliminarAssunto(AssuntoVO assuntoVO) throws RemoteException;

	AssuntoVO obterAssunto(AssuntoVO assuntoVO) throws RemoteException;
}
