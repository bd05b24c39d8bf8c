package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.jcx.DBAssunto;
import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

/**
 * Saves, deletes and reads assunto records through the database control.
 */
public class AssuntoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBAssunto dBAssunto;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public AssuntoVO atualizarAssunto(AssuntoVO assuntoVO) {
		if (assuntoVO.getCd_assunto() == 0) {
			assuntoVO.setCd_assunto(dBAssunto.obterProximoCdAssunto());
			dBAssunto.inserirAssunto(assuntoVO);
		} else {
			dBAssunto.alterarAssunto(assuntoVO);
		}
		return assuntoVO;
	}

	public void eliminarAssunto(AssuntoVO assuntoVO) {
		dBAssunto.excluirAssunto(assuntoVO);
	}

	public AssuntoVO obterAssunto(AssuntoVO assuntoVO) {
		return dBAssunto.getAssuntoVO(assuntoVO);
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
