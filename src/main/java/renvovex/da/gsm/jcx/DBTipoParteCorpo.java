/*
 * Maps body part types in GSM_TP_PARTE_CORPO, and their links to R086LLE body parts in
 * GSM_TP_PARTE_CORPO_LLE, to SQL that the database control runs. A link row pairs
 * CD_TP_PARTE_CORPO with CODLLE. Links are added or removed one at a time, or all removed for a
 * type.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.vetorh.R086LleVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoParteCorpo</code> provides database-aware methods
 * for body part types.
 * @see renvovex.da.gsm.jcx.DBTipoParteCorpoFactory
 */
public interface DBTipoParteCorpo extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter comes first here, before the two Strings, unlike DBTipoRisco and DBTipoServico.
   */
  @SQL(statement = "SELECT CD_TP_PARTE_CORPO, NM_TP_PARTE_CORPO FROM GSM_TP_PARTE_CORPO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaTipoParteCorpo(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * Returns every type sorted by code, with no filter.
   */
  @SQL(statement = "SELECT CD_TP_PARTE_CORPO, NM_TP_PARTE_CORPO FROM GSM_TP_PARTE_CORPO ORDER BY CD_TP_PARTE_CORPO")
  public TipoParteCorpoVO[] getListaTipoParteCorpoVO();

  @SQL(statement = "SELECT SEQ_TP_PARTE_CORPO.NEXTVAL FROM DUAL")
  long obterProximoCdTipoParteCorpo();

  @SQL(statement = "INSERT INTO GSM_TP_PARTE_CORPO (CD_TP_PARTE_CORPO, NM_TP_PARTE_CORPO)"
      + " VALUES ({vo.cd_tp_parte_corpo}, {vo.nm_tp_parte_corpo})")
  void inserirTipoParteCorpo(TipoParteCorpoVO vo);

  @SQL(statement = "UPDATE GSM_TP_PARTE_CORPO SET NM_TP_PARTE_CORPO = {vo.nm_tp_parte_corpo}"
      + " WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo}")
  int alterarTipoParteCorpo(TipoParteCorpoVO vo);

  /**
   * Deletes only the type row. Its links in GSM_TP_PARTE_CORPO_LLE are cleared by
   * excluirPartesCorpoDoTipoParteCorpo, which takes the same code.
   */
  @SQL(statement = "DELETE FROM GSM_TP_PARTE_CORPO WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo}")
  int excluirTipoParteCorpo(TipoParteCorpoVO vo);

  /** Links a body part (R086LLE) to the type; a body part already linked stays linked once. */
  @SQL(statement = "INSERT INTO GSM_TP_PARTE_CORPO_LLE (CD_TP_PARTE_CORPO, CODLLE)"
      + " SELECT {vo.cd_tp_parte_corpo}, {r086lleVO.codLle} FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM GSM_TP_PARTE_CORPO_LLE"
      + " WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo} AND CODLLE = {r086lleVO.codLle})")
  int inserirTipoParteCorpoParteCorpo(TipoParteCorpoVO vo, R086LleVO r086lleVO);

  /**
   * Removes one link, returning 0 when the type and the body part were not linked.
   */
  @SQL(statement = "DELETE FROM GSM_TP_PARTE_CORPO_LLE WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo}"
      + " AND CODLLE = {r086lleVO.codLle}")
  int excluirTipoParteCorpoParteCorpo(TipoParteCorpoVO vo, R086LleVO r086lleVO);

  /**
   * Removes every link of the type and returns how many were removed, 0 for a type with none.
   */
  @SQL(statement = "DELETE FROM GSM_TP_PARTE_CORPO_LLE WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo}")
  int excluirPartesCorpoDoTipoParteCorpo(TipoParteCorpoVO vo);

  @SQL(statement = "SELECT CD_TP_PARTE_CORPO, NM_TP_PARTE_CORPO FROM GSM_TP_PARTE_CORPO"
      + " WHERE CD_TP_PARTE_CORPO = {vo.cd_tp_parte_corpo}")
  TipoParteCorpoVO obterTipoParteCorpo(TipoParteCorpoVO vo);

}
