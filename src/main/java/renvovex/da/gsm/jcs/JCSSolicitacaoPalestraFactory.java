/*
 * Supplies JCSSolicitacaoPalestra instances through create().
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSSolicitacaoPalestraFactory extends ControlFactory {

    public JCSSolicitacaoPalestra create();
}
