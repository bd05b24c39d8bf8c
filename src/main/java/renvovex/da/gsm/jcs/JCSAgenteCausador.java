/*
 * Declares the control contract for agente causador records: a filtered row-set listing, plus
 * update, delete and fetch of one AgenteCausadorVO, each able to throw any Exception.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;

public interface JCSAgenteCausador extends Control {
  javax.sql.RowSet obterListaAgenteCausador( long cdAgenteCausador, String nmAgenteCausador,String nuAgenteCausador, DatabaseFilter filter ) throws Exception ;
  AgenteCausadorVO atualizarAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception;
  void eliminarAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception;
  AgenteCausadorVO obterAgenteCausador( AgenteCausadorVO agenteCausadorVO ) throws Exception;
}
