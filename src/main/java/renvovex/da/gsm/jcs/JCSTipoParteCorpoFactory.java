/*
 * Control factory whose create() returns a JCSTipoParteCorpo control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSTipoParteCorpoFactory extends ControlFactory {

    public JCSTipoParteCorpo create();
}
