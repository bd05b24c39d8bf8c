/*
 * Remote view of the handed-out EPI reads: one row by its key, or all rows of a collaborator, each
 * able to throw RemoteException.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;

public interface R096DieSessionRemote extends EJBObject {
	R096DieVO obterR096Die(R096DieVO r096DieVO) throws RemoteException;

	R096DieVO[] obterListaR096DiePorColaboradorVO(ColaboradorVO colaboradorVO) throws RemoteException;
}
