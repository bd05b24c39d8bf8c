/*
 * Control factory whose create method returns a JCSSolicitacaoAnaliseProjeto control.
 */
package renvovex.da.gsm.jcs;

public interface JCSSolicitacaoAnaliseProjetoFactory extends com.bea.control.ControlFactory {

    public JCSSolicitacaoAnaliseProjeto create();
}
