package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoEquipamento</code> provides database-aware
 * methods for equipment requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoEquipamentoFactory
 */
public interface DBSolicitacaoEquipamento extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Order here is parametro1, parametro2, filtro; a swap of the two Strings still compiles.
   */
  public RowSet getListaSolicitacaoEquipamento(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * Same leading arguments as the list above, with the request object added last.
   */
  public RowSet getListaEpiSolicitadoPorSolicitacaoEquipamento(String parametro1, String parametro2, DatabaseFilter filtro, SolicitacaoEquipamentoVO solicitacao);

  public RowSet getListaEpcSolicitadoPorSolicitacaoEquipamento(String parametro1, String parametro2, DatabaseFilter filtro, SolicitacaoEquipamentoVO solicitacao);


  /**
   * Array form of the EPI lookup: it takes only the request, with no filter or Strings.
   */
  public EpiSolicitadoVO[] getListaEpiSolicitadoVOPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao);

  public EpcSolicitadoVO[] getListaEpcSolicitadoVOPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao);
}
