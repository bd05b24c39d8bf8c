/*
 * Control factory whose create method returns a JCSLocal control.
 */
package renvovex.da.gsm.jcs;

public interface JCSLocalFactory extends com.bea.control.ControlFactory {

    public JCSLocal create();
}
