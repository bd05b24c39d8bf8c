/*
 * Supplies JCSSolicitacaoPerfilProfissiograficoFactory-made JCSSolicitacaoPerfilProfissiografico
 * instances through create().
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSSolicitacaoPerfilProfissiograficoFactory extends ControlFactory {

    public JCSSolicitacaoPerfilProfissiografico create();
}
