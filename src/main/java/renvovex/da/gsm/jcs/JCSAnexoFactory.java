/*
 * Control factory whose create method yields a JCSAnexo control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSAnexoFactory extends ControlFactory {
  public JCSAnexo create();
}
