/*
 * Maps service types in GSM_TP_SERVICO, each a code and a name, to SQL that the database control
 * runs. The VO array is a full list sorted by code, while the RowSet list takes caller and filter
 * text. A new type gets its code from SEQ_TP_SERVICO before the insert.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoServicoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoServico</code> provides database-aware methods
 * for service types.
 * @see renvovex.da.gsm.jcx.DBTipoServicoFactory
 */

public interface DBTipoServico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  @SQL(statement = "SELECT CD_TP_SERVICO, NM_TP_SERVICO FROM GSM_TP_SERVICO ORDER BY CD_TP_SERVICO")
  public TipoServicoVO[] getListaTipoServicoVO();

  @SQL(statement = "SELECT CD_TP_SERVICO, NM_TP_SERVICO FROM GSM_TP_SERVICO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaTipoServico(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * The code comes from the sequence, so the VO's cd_tp_servico must be set from this value before
   * inserirTipoServico.
   */
  @SQL(statement = "SELECT SEQ_TP_SERVICO.NEXTVAL FROM DUAL")
  long obterProximoCdTipoServico();

  @SQL(statement = "INSERT INTO GSM_TP_SERVICO (CD_TP_SERVICO, NM_TP_SERVICO)"
      + " VALUES ({vo.cd_tp_servico}, {vo.nm_tp_servico})")
  void inserirTipoServico(TipoServicoVO vo);

  /**
   * Only the name changes; 0 is returned when no type has the code.
   */
  @SQL(statement = "UPDATE GSM_TP_SERVICO SET NM_TP_SERVICO = {vo.nm_tp_servico}"
      + " WHERE CD_TP_SERVICO = {vo.cd_tp_servico}")
  int alterarTipoServico(TipoServicoVO vo);

  @SQL(statement = "DELETE FROM GSM_TP_SERVICO WHERE CD_TP_SERVICO = {vo.cd_tp_servico}")
  int excluirTipoServico(TipoServicoVO vo);

  @SQL(statement = "SELECT CD_TP_SERVICO, NM_TP_SERVICO FROM GSM_TP_SERVICO"
      + " WHERE CD_TP_SERVICO = {vo.cd_tp_servico}")
  TipoServicoVO obterTipoServico(TipoServicoVO vo);

}
