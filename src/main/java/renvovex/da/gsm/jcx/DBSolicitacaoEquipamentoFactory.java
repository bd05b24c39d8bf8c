package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoEquipamento<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoEquipamento
 */
public interface DBSolicitacaoEquipamentoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoEquipamento without casting.
   */
  public DBSolicitacaoEquipamento create();
}
