/*
 * Control factory whose create method returns a JCSSolicitacaoEquipamento control.
 */
package renvovex.da.gsm.jcs;

public interface JCSSolicitacaoEquipamentoFactory extends com.bea.control.ControlFactory {

    public JCSSolicitacaoEquipamento create();

}
