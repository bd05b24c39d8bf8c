/*
 * Declares the control factory whose create method returns an EJBTipoParteCorpoSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBTipoParteCorpoSessionFactory extends ControlFactory {
	public EJBTipoParteCorpoSession create();
}
