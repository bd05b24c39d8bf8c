/*
 * Control factory whose create() returns a JCSTipoRisco control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSTipoRiscoFactory extends ControlFactory {
    
    public JCSTipoRisco create();
}
