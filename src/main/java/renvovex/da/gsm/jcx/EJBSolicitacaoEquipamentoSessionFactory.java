/*
 * Declares the control factory whose create method returns an EJBSolicitacaoEquipamentoSession
 * control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSolicitacaoEquipamentoSessionFactory extends ControlFactory {
	public EJBSolicitacaoEquipamentoSession create();
}
