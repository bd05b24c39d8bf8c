package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.ciat.AgenteCausadorVO;
import renvovex.da.gsm.jcx.DBAgenteCausador;

/**
 * Saves, deletes and reads agente causador records through the database control.
 */
public class AgenteCausadorSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBAgenteCausador dBAgenteCausador;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public AgenteCausadorVO atualizarAgenteCausador(AgenteCausadorVO agenteCausadorVO) {
		if (agenteCausadorVO.getCd_agente_causador() == 0) {
			agenteCausadorVO.setCd_agente_causador(dBAgenteCausador.obterProximoCdAgenteCausador());
			dBAgenteCausador.inserirAgenteCausador(agenteCausadorVO);
		} else {
			dBAgenteCausador.alterarAgenteCausador(agenteCausadorVO);
		}
		return agenteCausadorVO;
	}

	public void eliminarAgenteCausador(AgenteCausadorVO agenteCausadorVO) {
		dBAgenteCausador.excluirAgenteCausador(agenteCausadorVO);
	}

	public AgenteCausadorVO obterAgenteCausador(AgenteCausadorVO agenteCausadorVO) {
		return dBAgenteCausador.obterAgenteCausador(agenteCausadorVO);
	}

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}
}
