/*
 * Declares the control factory whose create method returns a JCSR096Epi control.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlFactory;

public interface JCSR096EpiFactory extends ControlFactory {
	public JCSR096Epi create();
}
