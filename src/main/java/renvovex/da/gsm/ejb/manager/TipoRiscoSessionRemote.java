/*
 * Remote view matching TipoRiscoSessionBean's public methods. atualizarTipoRisco returns the VO
 * carrying any newly assigned code.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.TipoRiscoVO;

public interface TipoRiscoSessionRemote extends EJBObject {
	TipoRiscoVO atualizarTipoRisco(TipoRiscoVO tipoRiscoVO) throws RemoteException;

	void eliminarTipoRisco(TipoRiscoVO tipoRiscoVO) throws RemoteException;

	TipoRiscoVO obterTipoRisco(TipoRiscoVO tipoRiscoVO) throws RemoteException;
}
