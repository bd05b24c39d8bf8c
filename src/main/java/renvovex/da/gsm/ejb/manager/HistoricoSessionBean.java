package renvovex.da.gsm.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * Saves, deletes and reads history entries through the database control.
 */
public class HistoricoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBHistorico dBHistorico;

	public void ejbCreate() {
	}

	/** A new record (code 0) gets its code from the sequence and is inserted, else it is updated. */
	public HistoricoVO atualizarHistorico(HistoricoVO historicoVO) {
		if (historicoVO.getCd_historico() == 0) {
			historicoVO.setCd_historico(dBHistorico.obterProximoCdHistorico());
			dBHistorico.inserirHistorico(historicoVO);
		} else {
			dBHistorico.alterarHistorico(historicoVO);
		}
		return historicoVO;
	}

	public void eliminarHistorico(HistoricoVO historicoVO) {
		dBHistorico.excluirHistorico(historicoVO);
	}

	/** The entry read carries its responsavel by key (company and registration number). */
	public HistoricoVO obterHistorico(HistoricoVO historicoVO) {
		HistoricoVO lido = dBHistorico.obterHistorico(historicoVO);
		if (lido != null) {
			ColaboradorVO responsavel = dBHistorico.obterResponsavel(historicoVO);
			if (responsavel != null) {
				responsavel.setEmpresa(dBHistorico.obterEmpresaDoResponsavel(historicoVO));
			}
			lido.setResponsavel(responsavel);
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
