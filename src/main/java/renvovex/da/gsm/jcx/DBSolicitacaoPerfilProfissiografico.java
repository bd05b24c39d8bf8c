package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoPerfilProfissiografico</code> provides
 * database-aware methods for professional profile requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoPerfilProfissiograficoFactory
 */
public interface DBSolicitacaoPerfilProfissiografico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter comes last here, while the method below takes it first.
   */
  public RowSet getListaSolicitacaoPerfilProfissiografico(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * The filter comes first here, then the two Strings, then the request.
   */
  public RowSet getListaAtividadeSolicitacaoPerfilProfissiografico(DatabaseFilter filtro, String parametro1, String parametro2, SolicitacaoPerfilProfissiograficoVO solicitacao);
}
