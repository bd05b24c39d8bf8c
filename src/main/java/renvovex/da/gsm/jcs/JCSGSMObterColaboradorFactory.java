/*
 * Control factory whose create method yields a JCSGSMObterColaborador control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSGSMObterColaboradorFactory extends ControlFactory {
  public JCSGSMObterColaborador create();
}
