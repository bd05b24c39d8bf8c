/*
 * Supplies JCSSolicitacaoTrabalhoEspecial instances through create().
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSSolicitacaoTrabalhoEspecialFactory extends ControlFactory {

    public JCSSolicitacaoTrabalhoEspecial create();
}
