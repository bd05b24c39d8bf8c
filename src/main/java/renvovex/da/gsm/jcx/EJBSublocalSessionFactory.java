/*
 * Declares the control factory whose create method returns an EJBSublocalSession control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface EJBSublocalSessionFactory extends ControlFactory {
	public EJBSublocalSession create();
}
