/*
 * Declares the control factory whose create method returns an EJBSolicitacaoPalestraSession
 * control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSolicitacaoPalestraSessionFactory extends ControlFactory {
	public EJBSolicitacaoPalestraSession create();
}
