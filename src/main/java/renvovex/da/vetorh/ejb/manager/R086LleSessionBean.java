/*
 * Answers a body-part lookup by passing the caller's VO to the DBR086Lle control and returning its
 * result unchanged; the EJB lifecycle callbacks do nothing.
 */
package renvovex.da.vetorh.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.vetorh.R086LleVO;
import renvovex.da.vetorh.jcx.DBR086Lle;

/**
 * Reads a body part (table R086LLE) by its code.
 */
public class R086LleSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Never assigned here, so it must be set before obterR086Lle runs or the call throws
	 * NullPointerException.
	 */
	DBR086Lle dBR086Lle;

	public void ejbCreate() {
	}

	public R086LleVO obterR086Lle(R086LleVO r086LleVO) {
		return dBR086Lle.obterR086Lle(r086LleVO);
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
