package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.jcx.DBLocal;

/**
 * Saves, deletes and reads local records through the database control.
 */
public class LocalSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBLocal dBLocal;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public LocalVO atualizarLocal(LocalVO localVO) {
		if (localVO.getCd_localizacao() == 0) {
			localVO.setCd_localizacao(dBLocal.obterProximoCdLocal());
			dBLocal.inserirLocal(localVO);
		} else {
			dBLocal.alterarLocal(localVO);
		}
		return localVO;
	}

	public void eliminarLocal(LocalVO localVO) {
		dBLocal.excluirLocal(localVO);
	}

	/** The local read carries its area, so that it can be saved again as read. */
	public LocalVO obterLocal(LocalVO localVO) {
		LocalVO lido = dBLocal.obterLocal(localVO);
		if (lido != null) {
			lido.setAreaLocal(dBLocal.obterAreaLocalDoLocal(localVO));
		}
		return lido;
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
