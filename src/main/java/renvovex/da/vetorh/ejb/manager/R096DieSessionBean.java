package renvovex.da.vetorh.ejb.manager;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.jcx.DBR096Die;

/**
 * Reads the EPI handed out (table R096DIE): one by its key, or all of a collaborator. The rows
 * carry the collaborator they were read by.
 */
public class R096DieSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBR096Die dBR096Die;

	public void ejbCreate() {
	}

	public R096DieVO obterR096Die(R096DieVO r096DieVO) {
		R096DieVO lido = dBR096Die.obterR096Die(r096DieVO);
		if (lido != null) {
			lido.setColaborador(r096DieVO.getColaborador());
		}
		return lido;
	}

	public R096DieVO[] obterListaR096DiePorColaboradorVO(ColaboradorVO colaboradorVO) {
		R096DieVO[] lista = dBR096Die.obterListaR096DiePorColaborador(colaboradorVO);
		for (int i = 0; i < lista.length; i++) {
			lista[i].setColaborador(colaboradorVO);
		}
		return lista;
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
