/*
 * Remote save, delete and read of a history entry. An entry read back also carries its
 * responsavel, keyed by company and registration number, when one is found.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.HistoricoVO;

public interface HistoricoSessionRemote extends EJBObject {
	HistoricoVO atualizarHistorico(HistoricoVO historicoVO) throws RemoteException;

	void eliminarHistorico(HistoricoVO historicoVO) throws RemoteException;

	HistoricoVO obterHistorico(HistoricoVO historicoVO) throws RemoteException;
}
