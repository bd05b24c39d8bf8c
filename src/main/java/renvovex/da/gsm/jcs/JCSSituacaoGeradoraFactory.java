/*
 * Control factory whose create method returns a JCSSituacaoGeradora control.
 */
package renvovex.da.gsm.jcs;

public interface JCSSituacaoGeradoraFactory extends com.bea.control.ControlFactory {

    public JCSSituacaoGeradora create();
}
