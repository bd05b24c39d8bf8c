/*
 * Remote view matching TipoParteCorpoSessionBean's public methods.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.vetorh.R086LleVO;

public interface TipoParteCorpoSessionRemote extends EJBObject {
	TipoParteCorpoVO atualizarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) throws RemoteException;

	/**
	 * In the bean, the type's body-part links are deleted before the type itself.
	 */
	void eliminarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) throws RemoteException;

	TipoParteCorpoVO obterTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) throws RemoteException;

	TipoParteCorpoVO addTipoParteCorpoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO)
			throws RemoteException;

	/**
	 * Removes a single link between the type and an R086LleVO, not the type.
	 */
	void delTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO) throws RemoteException;
}
