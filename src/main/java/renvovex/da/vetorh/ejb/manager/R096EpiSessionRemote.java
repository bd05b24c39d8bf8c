/*
 * Remote view of the catalogue EPI lookup; each call can throw RemoteException.
 */
package renvovex.da.vetorh.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.vetorh.R096EpiVO;

public interface R096EpiSessionRemote extends EJBObject {
	R096EpiVO obterR096Epi(R096EpiVO r096EpiVO) throws RemoteException;
}
