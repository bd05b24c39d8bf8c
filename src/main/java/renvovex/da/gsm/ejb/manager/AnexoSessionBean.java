package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.jcx.DBAnexo;

/**
 * Saves, deletes and reads attachments through the database control.
 */
public class AnexoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBAnexo dBAnexo;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public AnexoVO atualizarAnexo(AnexoVO anexoVO) {
		if (anexoVO.getCd_anexo() == 0) {
			anexoVO.setCd_anexo(dBAnexo.obterProximoCdAnexo());
			dBAnexo.inserirAnexo(anexoVO);
		} else {
			dBAnexo.alterarAnexo(anexoVO);
		}
		return anexoVO;
	}

	public void eliminarAnexo(AnexoVO anexoVO) {
		dBAnexo.excluirAnexo(anexoVO);
	}

	public AnexoVO obterAnexo(AnexoVO anexoVO) {
		return dBAnexo.obterAnexo(anexoVO);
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
