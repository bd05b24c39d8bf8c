package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

/**
 * Factory for creating the control interface of a Bean Control™ control.<br />
 * Logical name of the control: EJBSolicitacaoAnaliseProjetoSession<br />
 * @see renvovex.da.gsm.jcx.EJBSolicitacaoAnaliseProjetoSession
 */
public interface EJBSolicitacaoAnaliseProjetoSessionFactory extends ControlFactory
{
  /**
   * Typed entry point: callers get an EJBSolicitacaoAnaliseProjetoSession without any cast.
   */
  public EJBSolicitacaoAnaliseProjetoSession create();
}
