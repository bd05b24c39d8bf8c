/*
 * Home of the agente causador session: create() returns a new AgenteCausadorSessionRemote
 * reference.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AgenteCausadorSessionHome extends EJBHome {
	AgenteCausadorSessionRemote create() throws CreateException, RemoteException;
}
