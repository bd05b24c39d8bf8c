package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoLaudoTecnico<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoLaudoTecnico
 */
public interface DBSolicitacaoLaudoTecnicoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoLaudoTecnico without casting.
   */
  public DBSolicitacaoLaudoTecnico create();
}
