/*
 * Control factory whose create method returns a JCSIra control.
 */
package renvovex.da.gsm.jcs;

public interface JCSIraFactory extends com.bea.control.ControlFactory {

    public JCSIra create();
}
