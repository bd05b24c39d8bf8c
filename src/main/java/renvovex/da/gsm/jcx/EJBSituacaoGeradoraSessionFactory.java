package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBSituacaoGeradoraSession<br />
 * @see renvovex.da.gsm.jcx.EJBSituacaoGeradoraSession
 */
public interface EJBSituacaoGeradoraSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBSituacaoGeradoraSession without casting.
   */
  public EJBSituacaoGeradoraSession create();
}
