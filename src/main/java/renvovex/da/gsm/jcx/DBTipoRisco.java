/*
 * Maps risk types in GSM_TP_RISCO, each a code and a name, to SQL that the database control runs.
 * A new type takes its code from SEQ_TP_RISCO before the insert. The name is the only column an
 * update changes.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoRiscoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoRisco</code> provides database-aware methods
 * for risk types.
 * @see renvovex.da.gsm.jcx.DBTipoRiscoFactory
 */

public interface DBTipoRisco extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Returns the full list, always sorted by code, with no filter.
   */
  @SQL(statement = "SELECT CD_TP_RISCO, NM_TP_RISCO FROM GSM_TP_RISCO ORDER BY CD_TP_RISCO")
  public TipoRiscoVO[] getListaTipoRiscoVO();

  /**
   * The Strings come first and the filter last. Each {sql: ...} is pasted in as text, in the
   * order: caller's where, filter's where, caller's order by, filter's order by.
   */
  @SQL(statement = "SELECT CD_TP_RISCO, NM_TP_RISCO FROM GSM_TP_RISCO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaTipoRisco(String whereClause, String orderByClause, DatabaseFilter filtro);

  @SQL(statement = "SELECT SEQ_TP_RISCO.NEXTVAL FROM DUAL")
  long obterProximoCdTipoRisco();

  @SQL(statement = "INSERT INTO GSM_TP_RISCO (CD_TP_RISCO, NM_TP_RISCO)"
      + " VALUES ({vo.cd_tp_risco}, {vo.nm_tp_risco})")
  void inserirTipoRisco(TipoRiscoVO vo);

  @SQL(statement = "UPDATE GSM_TP_RISCO SET NM_TP_RISCO = {vo.nm_tp_risco}"
      + " WHERE CD_TP_RISCO = {vo.cd_tp_risco}")
  int alterarTipoRisco(TipoRiscoVO vo);

  @SQL(statement = "DELETE FROM GSM_TP_RISCO WHERE CD_TP_RISCO = {vo.cd_tp_risco}")
  int excluirTipoRisco(TipoRiscoVO vo);

  @SQL(statement = "SELECT CD_TP_RISCO, NM_TP_RISCO FROM GSM_TP_RISCO"
      + " WHERE CD_TP_RISCO = {vo.cd_tp_risco}")
  TipoRiscoVO obterTipoRisco(TipoRiscoVO vo);
}
