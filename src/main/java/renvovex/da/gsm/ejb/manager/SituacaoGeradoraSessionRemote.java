/*
 * Remote view of SituacaoGeradoraSessionBean; a record saved with code 0 is inserted under a new
 * code from the sequence, and any other record is updated.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.ciat.SituacaoGeradoraVO;

public interface SituacaoGeradoraSessionRemote extends EJBObject {
	SituacaoGeradoraVO atualizarSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) throws RemoteException;

	void eliminarSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) throws RemoteException;

	SituacaoGeradoraVO obterSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) throws RemoteException;
}
