/*
 * Control factory whose create method yields a JCSAgenteCausador control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSAgenteCausadorFactory extends ControlFactory {
  public JCSAgenteCausador create();
}
