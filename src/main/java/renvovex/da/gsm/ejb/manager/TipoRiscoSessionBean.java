package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.TipoRiscoVO;
import renvovex.da.gsm.jcx.DBTipoRisco;

/**
 * Saves, deletes and reads tipo de risco records through the database control.
 */
public class TipoRiscoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBTipoRisco dBTipoRisco;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public TipoRiscoVO atualizarTipoRisco(TipoRiscoVO tipoRiscoVO) {
		if (tipoRiscoVO.getCd_tp_risco() == 0) {
			tipoRiscoVO.setCd_tp_risco(dBTipoRisco.obterProximoCdTipoRisco());
			dBTipoRisco.inserirTipoRisco(tipoRiscoVO);
		} else {
			dBTipoRisco.alterarTipoRisco(tipoRiscoVO);
		}
		return tipoRiscoVO;
	}

	public void eliminarTipoRisco(TipoRiscoVO tipoRiscoVO) {
		dBTipoRisco.excluirTipoRisco(tipoRiscoVO);
	}

	public TipoRiscoVO obterTipoRisco(TipoRiscoVO tipoRiscoVO) {
		return dBTipoRisco.obterTipoRisco(tipoRiscoVO);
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
