/*
 * Declares the control factory whose create method returns an EJBTipoRiscoSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBTipoRiscoSessionFactory extends ControlFactory {
	public EJBTipoRiscoSession create();
}
