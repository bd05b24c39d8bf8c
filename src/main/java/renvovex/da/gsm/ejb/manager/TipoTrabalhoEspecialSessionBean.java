package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.jcx.DBTipoTrabalhoEspecial;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

/**
 * Saves, deletes and reads tipo de trabalho especial records through the database control.
 */
public class TipoTrabalhoEspecialSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBTipoTrabalhoEspecial dBTipoTrabalhoEspecial;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public TipoTrabalhoEspecialVO atualizarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) {
		if (tipoTrabalhoEspecialVO.getCd_tipo_trabalho_especial() == 0) {
			tipoTrabalhoEspecialVO.setCd_tipo_trabalho_especial(dBTipoTrabalhoEspecial.obterProximoCdTipoTrabalhoEspecial());
			dBTipoTrabalhoEspecial.inserirTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);
		} else {
			dBTipoTrabalhoEspecial.alterarTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);
		}
		return tipoTrabalhoEspecialVO;
	}

	public void eliminarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) {
		dBTipoTrabalhoEspecial.excluirTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);
	}

	public TipoTrabalhoEspecialVO obterTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) {
		return dBTipoTrabalhoEspecial.obterTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);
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
