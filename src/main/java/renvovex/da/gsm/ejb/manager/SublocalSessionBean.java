package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.jcx.DBSublocal;

/**
 * Saves, deletes and reads sublocal records through the database control.
 */
public class SublocalSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBSublocal dBSublocal;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public SublocalVO atualizarSublocal(SublocalVO sublocalVO) {
		if (sublocalVO.getCd_localizacao() == 0) {
			sublocalVO.setCd_localizacao(dBSublocal.obterProximoCdSublocal());
			dBSublocal.inserirSublocal(sublocalVO);
		} else {
			dBSublocal.alterarSublocal(sublocalVO);
		}
		return sublocalVO;
	}

	public void eliminarSublocal(SublocalVO sublocalVO) {
		dBSublocal.excluirSublocal(sublocalVO);
	}

	/** The sublocal read carries its local, so that it can be saved again as read. */
	public SublocalVO obterSublocal(SublocalVO sublocalVO) {
		SublocalVO lido = dBSublocal.obterSublocal(sublocalVO);
		if (lido != null) {
			lido.setLocal(dBSublocal.obterLocalDoSublocal(sublocalVO));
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
