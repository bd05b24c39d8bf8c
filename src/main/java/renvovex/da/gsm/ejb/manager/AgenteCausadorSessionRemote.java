/*
 * Remote view of the agente causador session: save, delete and read by key. The bean's save
 * inserts a code-0 record with a sequence code, else updates.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.ciat.AgenteCausadorVO;

public interface AgenteCausadorSessionRemote extends EJBObject {
	AgenteCausadorVO atualizarAgenteCausador(AgenteCausadorVO agenteCausadorVO) throws RemoteException;

	void eliminarAgenteCausador(AgenteCausadorVO agenteCausadorVO) throws RemoteException;

	AgenteCausadorVO obterAgenteCausador(AgenteCausadorVO agenteCausadorVO) throws RemoteException;
}
