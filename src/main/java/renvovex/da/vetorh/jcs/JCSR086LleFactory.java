package renvovex.da.vetorh.jcs;

import com.bea.control.ControlFactory;

/**
 * Declares the control factory whose create method returns a JCSR086Lle control.
 */
public interface JCSR086LleFactory extends ControlFactory {
	public JCSR086Lle create();
}
