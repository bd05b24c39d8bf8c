/*
 * Control factory whose create method yields a JCSAreaLocal control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSAreaLocalFactory extends ControlFactory {
  public JCSAreaLocal create();
}
