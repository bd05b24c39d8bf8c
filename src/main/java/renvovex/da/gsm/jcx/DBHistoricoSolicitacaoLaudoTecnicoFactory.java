/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoLaudoTecnico control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoLaudoTecnicoFactory extends ControlFactory {
    public DBHistoricoSolicitacaoLaudoTecnico create();
}
