/*
 * Declares the control factory whose create method returns an
 * EJBSolicitacaoPerfilProfissiograficoSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSolicitacaoPerfilProfissiograficoSessionFactory extends ControlFactory {
	public EJBSolicitacaoPerfilProfissiograficoSession create();
}
