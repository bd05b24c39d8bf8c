/*
 * Control factory whose create method yields a JCSAssunto control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSAssuntoFactory extends ControlFactory {
  public JCSAssunto create();
}
