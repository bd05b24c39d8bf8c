/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoAnaliseProjeto control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoAnaliseProjetoFactory extends ControlFactory {
    public DBHistoricoSolicitacaoAnaliseProjeto create();
}
