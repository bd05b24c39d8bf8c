/*
 * Declares the control factory whose create method returns a JCSR034Fun control.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlFactory;

public interface JCSR034FunFactory extends ControlFactory {
	public JCSR034Fun create();
}
