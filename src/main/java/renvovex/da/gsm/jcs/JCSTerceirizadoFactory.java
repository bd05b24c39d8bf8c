/*
 * Control factory whose create() returns a JCSTerceirizado control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSTerceirizadoFactory extends ControlFactory {

    public JCSTerceirizado create();
}
