/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoPerfilProfissiografico
 * control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoPerfilProfissiograficoFactory extends ControlFactory {
    public DBHistoricoSolicitacaoPerfilProfissiografico create();
}
