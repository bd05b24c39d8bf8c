package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoTrabalhoEspecial</code> provides
 * database-aware methods for special work requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoTrabalhoEspecialFactory
 */
public interface DBSolicitacaoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * All three methods here take the two Strings first and the filter third.
   */
  public RowSet getListaSolicitacaoTrabalhoEspecial(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * The request object goes last, after the filter.
   */
  public RowSet getListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String parametro1, String parametro2, DatabaseFilter filtro, SolicitacaoTrabalhoEspecialVO solicitacao);

  public RowSet getListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String parametro1, String parametro2, DatabaseFilter filtro, SolicitacaoTrabalhoEspecialVO solicitacao);

}
