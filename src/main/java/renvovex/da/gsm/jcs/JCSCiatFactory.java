/*
 * Control factory whose create method yields a JCSCiat control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSCiatFactory extends ControlFactory {
  public JCSCiat create();
}
