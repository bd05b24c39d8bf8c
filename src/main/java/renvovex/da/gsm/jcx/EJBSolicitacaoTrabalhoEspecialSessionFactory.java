/*
 * Declares the control factory whose create method returns an
 * EJBSolicitacaoTrabalhoEspecialSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSolicitacaoTrabalhoEspecialSessionFactory extends ControlFactory {
	public EJBSolicitacaoTrabalhoEspecialSession create();
}
