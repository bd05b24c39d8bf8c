/*
 * Declares the control factory whose create method returns a JCSR096Die control.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlFactory;

public interface JCSR096DieFactory extends ControlFactory
{
	public JCSR096Die create();
}
