/*
 * Control factory whose create() returns a JCSTipoTrabalhoEspecial control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSTipoTrabalhoEspecialFactory extends ControlFactory {

    public JCSTipoTrabalhoEspecial create();
}
