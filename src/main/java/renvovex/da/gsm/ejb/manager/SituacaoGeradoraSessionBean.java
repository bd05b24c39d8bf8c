package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.ciat.SituacaoGeradoraVO;
import renvovex.da.gsm.jcx.DBSituacaoGeradora;

/**
 * Saves, deletes and reads situacao geradora records through the database control.
 */
public class SituacaoGeradoraSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBSituacaoGeradora dBSituacaoGeradora;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public SituacaoGeradoraVO atualizarSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) {
		if (situacaoGeradoraVO.getCd_situacao_geradora() == 0) {
			situacaoGeradoraVO.setCd_situacao_geradora(dBSituacaoGeradora.obterProximoCdSituacaoGeradora());
			dBSituacaoGeradora.inserirSituacaoGeradora(situacaoGeradoraVO);
		} else {
			dBSituacaoGeradora.alterarSituacaoGeradora(situacaoGeradoraVO);
		}
		return situacaoGeradoraVO;
	}

	public void eliminarSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) {
		dBSituacaoGeradora.excluirSituacaoGeradora(situacaoGeradoraVO);
	}

	public SituacaoGeradoraVO obterSituacaoGeradora(SituacaoGeradoraVO situacaoGeradoraVO) {
		return dBSituacaoGeradora.obterSituacaoGeradora(situacaoGeradoraVO);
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
