/*
 * Factory interface whose create method returns a DBHistoricoSolicitacaoTrabalhoEspecial control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoSolicitacaoTrabalhoEspecialFactory extends ControlFactory {
    public DBHistoricoSolicitacaoTrabalhoEspecial create();
}
