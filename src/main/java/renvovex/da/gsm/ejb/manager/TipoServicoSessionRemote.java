/*
 * Remote view matching TipoServicoSessionBean's public methods. atualizarTipoServico returns the
 * VO carrying any newly assigned code.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.TipoServicoVO;

public interface TipoServicoSessionRemote extends EJBObject {
	TipoServicoVO atualizarTipoServico(TipoServicoVO tipoServicoVO) throws RemoteException;

	void eliminarTipoServico(TipoServicoVO tipoServicoVO) throws RemoteException;

	TipoServicoVO obterTipoServico(TipoServicoVO tipoServicoVO) throws RemoteException;
}
