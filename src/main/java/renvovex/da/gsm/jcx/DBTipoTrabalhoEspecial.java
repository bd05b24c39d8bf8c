/*
 * Maps special work types in GSM_TIPO_TRAB_ESPEC to SQL that the database control runs. The
 * table's short column names differ from the VO's longer properties. The VO reads therefore alias
 * CD_TIPO_TRAB_ESPEC and DS_TIPO_TRAB_ESPEC to cd_tipo_trabalho_especial and
 * ds_tipo_trabalho_especial, while the RowSet list keeps the table's own names.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoTrabalhoEspecial</code> provides database-aware
 * methods for special work types.
 * @see renvovex.da.gsm.jcx.DBTipoTrabalhoEspecialFactory
 */
public interface DBTipoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Column names here are the table's own, so a caller reading this RowSet uses
   * CD_TIPO_TRAB_ESPEC, not the VO alias.
   */
  @SQL(statement = "SELECT CD_TIPO_TRAB_ESPEC, DS_TIPO_TRAB_ESPEC FROM GSM_TIPO_TRAB_ESPEC"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaTipoTrabalhoEspecial(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * Sorted by description rather than by code, unlike the VO lists of the risk and service types.
   */
  @SQL(statement = "SELECT CD_TIPO_TRAB_ESPEC AS CD_TIPO_TRABALHO_ESPECIAL, DS_TIPO_TRAB_ESPEC AS DS_TIPO_TRABALHO_ESPECIAL"
      + " FROM GSM_TIPO_TRAB_ESPEC ORDER BY DS_TIPO_TRAB_ESPEC")
  public TipoTrabalhoEspecialVO[] obterListaTipoTrabalhoEspecialVO();

  /**
   * Gives the next type code, to be set in vo.cd_tipo_trabalho_especial before the insert.
   */
  @SQL(statement = "SELECT SEQ_TIPO_TRAB_ESPEC.NEXTVAL FROM DUAL")
  long obterProximoCdTipoTrabalhoEspecial();

  @SQL(statement = "INSERT INTO GSM_TIPO_TRAB_ESPEC (CD_TIPO_TRAB_ESPEC, DS_TIPO_TRAB_ESPEC)"
      + " VALUES ({vo.cd_tipo_trabalho_especial}, {vo.ds_tipo_trabalho_especial})")
  void inserirTipoTrabalhoEspecial(TipoTrabalhoEspecialVO vo);

  @SQL(statement = "UPDATE GSM_TIPO_TRAB_ESPEC SET DS_TIPO_TRAB_ESPEC = {vo.ds_tipo_trabalho_especial}"
      + " WHERE CD_TIPO_TRAB_ESPEC = {vo.cd_tipo_trabalho_especial}")
  int alterarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO vo);

  /**
   * Deletes only the type row. GSM_SOLIC_TRAB_ESPEC rows that hold this code in CD_TIPO_TRAB_ESPEC
   * are not changed by it.
   */
  @SQL(statement = "DELETE FROM GSM_TIPO_TRAB_ESPEC WHERE CD_TIPO_TRAB_ESPEC = {vo.cd_tipo_trabalho_especial}")
  int excluirTipoTrabalhoEspecial(TipoTrabalhoEspecialVO vo);

  @SQL(statement = "SELECT CD_TIPO_TRAB_ESPEC AS CD_TIPO_TRABALHO_ESPECIAL, DS_TIPO_TRAB_ESPEC AS DS_TIPO_TRABALHO_ESPECIAL FROM GSM_TIPO_TRAB_ESPEC"
      + " WHERE CD_TIPO_TRAB_ESPEC = {vo.cd_tipo_trabalho_especial}")
  TipoTrabalhoEspecialVO obterTipoTrabalhoEspecial(TipoTrabalhoEspecialVO vo);
}
