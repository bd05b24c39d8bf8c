/*
 * Control factory whose create() returns a JCSTipoServico control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSTipoServicoFactory extends ControlFactory {
    
    public JCSTipoServico create();
}
