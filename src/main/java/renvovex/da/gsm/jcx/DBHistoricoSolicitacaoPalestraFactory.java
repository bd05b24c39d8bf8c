/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoPalestra control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoPalestraFactory extends ControlFactory {
    public DBHistoricoSolicitacaoPalestra create();
}
