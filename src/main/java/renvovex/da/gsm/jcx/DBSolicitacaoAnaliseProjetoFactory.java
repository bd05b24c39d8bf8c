package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoAnaliseProjeto<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoAnaliseProjeto
 */
public interface DBSolicitacaoAnaliseProjetoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoAnaliseProjeto without casting.
   */
  public DBSolicitacaoAnaliseProjeto create();
}
