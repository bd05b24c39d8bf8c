package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.TipoServicoVO;
import renvovex.da.gsm.jcx.DBTipoServico;

/**
 * Saves, deletes and reads tipo de servico records through the database control.
 */
public class TipoServicoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBTipoServico dBTipoServico;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public TipoServicoVO atualizarTipoServico(TipoServicoVO tipoServicoVO) {
		if (tipoServicoVO.getCd_tp_servico() == 0) {
			tipoServicoVO.setCd_tp_servico(dBTipoServico.obterProximoCdTipoServico());
			dBTipoServico.inserirTipoServico(tipoServicoVO);
		} else {
			dBTipoServico.alterarTipoServico(tipoServicoVO);
		}
		return tipoServicoVO;
	}

	public void eliminarTipoServico(TipoServicoVO tipoServicoVO) {
		dBTipoServico.excluirTipoServico(tipoServicoVO);
	}

	public TipoServicoVO obterTipoServico(TipoServicoVO tipoServicoVO) {
		return dBTipoServico.obterTipoServico(tipoServicoVO);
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
