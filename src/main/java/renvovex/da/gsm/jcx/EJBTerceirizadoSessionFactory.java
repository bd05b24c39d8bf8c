/*
 * Declares the control factory whose create method returns an EJBTerceirizadoSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBTerceirizadoSessionFactory extends ControlFactory {
	public EJBTerceirizadoSession create();
}
