/*
 * Answers a catalogue EPI lookup by passing the caller's VO to the DBR096Epi control and returning
 * its result as is; the EJB lifecycle callbacks are empty.
 */
package renvovex.da.vetorh.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcx.DBR096Epi;

/**
 * Reads an EPI of the catalogue (table R096EPI) by its code.
 */
public class R096EpiSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Never assigned here, so it must be set before obterR096Epi runs or the call throws
	 * NullPointerException.
	 */
	DBR096Epi dBR096Epi;

	public void ejbCreate() {
	}

	public R096EpiVO obterR096Epi(R096EpiVO r096EpiVO) {
		return dBR096Epi.obterR096Epi(r096EpiVO);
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
