package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoTrabalhoEspecial<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoTrabalhoEspecial
 */
public interface DBSolicitacaoTrabalhoEspecialFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoTrabalhoEspecial without casting.
   */
  public DBSolicitacaoTrabalhoEspecial create();
}
