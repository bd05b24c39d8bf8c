/*
 * Remote view of the body-part lookup; each call can throw RemoteException.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.vetorh.R086LleVO;

public interface R086LleSessionRemote extends EJBObject {
	R086LleVO obterR086Lle(R086LleVO r086LleVO) throws RemoteException;
}
