package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: DBSolicitacaoPerfilProfissiografico<br />
 * @see renvovex.da.gsm.jcx.DBSolicitacaoPerfilProfissiografico
 */
public interface DBSolicitacaoPerfilProfissiograficoFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get a DBSolicitacaoPerfilProfissiografico without casting.
   */
  public DBSolicitacaoPerfilProfissiografico create();
}
