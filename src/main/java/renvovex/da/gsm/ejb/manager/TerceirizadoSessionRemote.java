/*
 * Remote view matching TerceirizadoSessionBean's public methods. It offers two lookups:
 * obterTerceirizado and obterTerceirizadoPorNuIdentidade, which each go to their own control
 * query.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

public interface TerceirizadoSessionRemote extends EJBObject {
	TerceirizadoVO atualizarTerceirizado(TerceirizadoVO terceirizadoVO) throws RemoteException;

	void eliminarTerceirizado(TerceirizadoVO terceirizadoVO) throws RemoteException;

	TerceirizadoVO obterTerceirizado(TerceirizadoVO terceirizadoVO) throws RemoteException;

	TerceirizadoVO obterTerceirizadoPorNuIdentidade(TerceirizadoVO terceirizadoVO) throws RemoteException;
}
