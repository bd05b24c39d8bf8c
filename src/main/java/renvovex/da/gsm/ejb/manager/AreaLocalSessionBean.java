package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.jcx.DBAreaLocal;

/**
 * Saves, deletes and reads area local records through the database control.
 */
public class AreaLocalSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBAreaLocal dBAreaLocal;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public AreaLocalVO atualizarAreaLocal(AreaLocalVO areaLocalVO) {
		if (areaLocalVO.getCd_localizacao() == 0) {
			areaLocalVO.setCd_localizacao(dBAreaLocal.obterProximoCdAreaLocal());
			dBAreaLocal.inserirAreaLocal(areaLocalVO);
		} else {
			dBAreaLocal.alterarAreaLocal(areaLocalVO);
		}
		return areaLocalVO;
	}

	public void eliminarAreaLocal(AreaLocalVO areaLocalVO) {
		dBAreaLocal.excluirAreaLocal(areaLocalVO);
	}

	public AreaLocalVO obterAreaLocal(AreaLocalVO areaLocalVO) {
		return dBAreaLocal.obterAreaLocal(areaLocalVO);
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
