/*
 * Each business method hands its VO to the DBTerceirizado control. Only atualizarTerceirizado adds
 * logic of its own, choosing between insert and update. The lifecycle callbacks are empty, so that
 * field is the bean's only state.
 */
package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.jcx.DBTerceirizado;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

/**
 * Saves, deletes and reads terceirizado records through the database control.
 */
public class TerceirizadoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * The control used by every business method.
	 */
	DBTerceirizado dBTerceirizado;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public TerceirizadoVO atualizarTerceirizado(TerceirizadoVO terceirizadoVO) {
		// The code is set before the insert, so the inserted row and the returned VO carry the
		// same value. For example, a VO with code 0 and a sequence result of 42 is inserted and
		// returned with code 42.
		if (terceirizadoVO.getCd_terceirizado() == 0) {
			terceirizadoVO.setCd_terceirizado(dBTerceirizado.obterProximoCdTerceirizado());
			dBTerceirizado.inserirTerceirizado(terceirizadoVO);
		} else {
			dBTerceirizado.alterarTerceirizado(terceirizadoVO);
		}
		return terceirizadoVO;
	}

	public void eliminarTerceirizado(TerceirizadoVO terceirizadoVO) {
		dBTerceirizado.excluirTerceirizado(terceirizadoVO);
	}

	public TerceirizadoVO obterTerceirizado(TerceirizadoVO terceirizadoVO) {
		return dBTerceirizado.obterTerceirizado(terceirizadoVO);
	}

	/**
	 * Uses the control's separate lookup, obterTerceirizadoPorNuIdentidade, rather than the one
	 * obterTerceirizado uses.
	 */
	public TerceirizadoVO obterTerceirizadoPorNuIdentidade(TerceirizadoVO terceirizadoVO) {
		return dBTerceirizado.obterTerceirizadoPorNuIdentidade(terceirizadoVO);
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
