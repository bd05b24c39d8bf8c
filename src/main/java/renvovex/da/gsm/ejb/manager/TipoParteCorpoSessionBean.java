package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.gsm.jcx.DBTipoParteCorpo;
import renvovex.da.vetorh.R086LleVO;

/**
 * Saves, deletes and reads tipo de parte do corpo records and links body parts (R086LLE) to them
 * through the database control.
 */
public class TipoParteCorpoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBTipoParteCorpo dBTipoParteCorpo;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public TipoParteCorpoVO atualizarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) {
		if (tipoParteCorpoVO.getCd_tp_parte_corpo() == 0) {
			tipoParteCorpoVO.setCd_tp_parte_corpo(dBTipoParteCorpo.obterProximoCdTipoParteCorpo());
			dBTipoParteCorpo.inserirTipoParteCorpo(tipoParteCorpoVO);
		} else {
			dBTipoParteCorpo.alterarTipoParteCorpo(tipoParteCorpoVO);
		}
		return tipoParteCorpoVO;
	}

	/** Deletes the type with its body-part links. */
	public void eliminarTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) {
		dBTipoParteCorpo.excluirPartesCorpoDoTipoParteCorpo(tipoParteCorpoVO);
		dBTipoParteCorpo.excluirTipoParteCorpo(tipoParteCorpoVO);
	}

	public TipoParteCorpoVO obterTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO) {
		return dBTipoParteCorpo.obterTipoParteCorpo(tipoParteCorpoVO);
	}

	public TipoParteCorpoVO addTipoParteCorpoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO) {
		dBTipoParteCorpo.inserirTipoParteCorpoParteCorpo(tipoParteCorpoVO, r086lleVO);
		return tipoParteCorpoVO;
	}

	public void delTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO, R086LleVO r086lleVO) {
		dBTipoParteCorpo.excluirTipoParteCorpoParteCorpo(tipoParteCorpoVO, r086lleVO);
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
