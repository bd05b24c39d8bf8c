/*
 * Remote interface of the TipoTrabalhoEspecial session, where each call can fail with
 * RemoteException and each VO travels serialized.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

public interface TipoTrabalhoEspecialSessionRemote extends EJBObject {
	/**
	 * Read the new code from the returned VO, since a remote call works on a serialized copy of
	 * the caller's object.
	 */
	TipoTrabalhoEspecialVO atualizarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws RemoteException;

	void eliminarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws RemoteException;

	TipoTrabalhoEspecialVO obterTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws RemoteException;
}
