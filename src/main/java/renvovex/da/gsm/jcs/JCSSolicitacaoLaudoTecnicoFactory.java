/*
 * Supplies JCSSolicitacaoLaudoTecnico instances through create().
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSSolicitacaoLaudoTecnicoFactory extends ControlFactory {

    public JCSSolicitacaoLaudoTecnico create();
}
