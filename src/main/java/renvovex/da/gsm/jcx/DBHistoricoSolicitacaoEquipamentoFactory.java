/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoEquipamento control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoEquipamentoFactory extends ControlFactory {
    public DBHistoricoSolicitacaoEquipamento create();
}
