/*
 * Control factory whose create method yields a JCSHistorico control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSHistoricoFactory extends ControlFactory {
  public JCSHistorico create();
}
