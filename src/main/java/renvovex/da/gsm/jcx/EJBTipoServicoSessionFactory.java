/*
 * Declares the control factory whose create method returns an EJBTipoServicoSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBTipoServicoSessionFactory extends ControlFactory {
	public EJBTipoServicoSession create();
}
