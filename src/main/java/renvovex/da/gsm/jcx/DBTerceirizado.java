/*
 * Maps outsourced workers in GSM_TERCEIRIZADO to SQL that the database control runs. Each worker
 * is keyed by CD_TERCEIRIZADO and has a name and an identity number. A new worker takes its code
 * from SEQ_TERCEIRIZADO before the insert. Updates, deletes and fetches match on that code, and
 * one lookup goes by identity number instead.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTerceirizado</code> provides database-aware methods
 * for outsourced workers.
 * @see renvovex.da.gsm.jcx.DBTerceirizadoFactory
 */
public interface DBTerceirizado extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  @SQL(statement = "SELECT CD_TERCEIRIZADO, NM_TERCEIRIZADO, NU_IDENTIDADE FROM GSM_TERCEIRIZADO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaTerceirizado(String whereClause, String orderByClause, DatabaseFilter filtro);

  @SQL(statement = "SELECT SEQ_TERCEIRIZADO.NEXTVAL FROM DUAL")
  long obterProximoCdTerceirizado();

  @SQL(statement = "INSERT INTO GSM_TERCEIRIZADO (CD_TERCEIRIZADO, NM_TERCEIRIZADO, NU_IDENTIDADE)"
      + " VALUES ({vo.cd_terceirizado}, {vo.nm_terceirizado}, {vo.nu_identidade})")
  void inserirTerceirizado(TerceirizadoVO vo);

  @SQL(statement = "UPDATE GSM_TERCEIRIZADO SET NM_TERCEIRIZADO = {vo.nm_terceirizado}, NU_IDENTIDADE = {vo.nu_identidade}"
      + " WHERE CD_TERCEIRIZADO = {vo.cd_terceirizado}")
  int alterarTerceirizado(TerceirizadoVO vo);

  /**
   * Returns the number of rows removed. Attendance rows in GSM_PALESTRA_TERCEIRIZADO that name
   * this code are not touched by this statement.
   */
  @SQL(statement = "DELETE FROM GSM_TERCEIRIZADO WHERE CD_TERCEIRIZADO = {vo.cd_terceirizado}")
  int excluirTerceirizado(TerceirizadoVO vo);

  @SQL(statement = "SELECT CD_TERCEIRIZADO, NM_TERCEIRIZADO, NU_IDENTIDADE FROM GSM_TERCEIRIZADO"
      + " WHERE CD_TERCEIRIZADO = {vo.cd_terceirizado}")
  TerceirizadoVO obterTerceirizado(TerceirizadoVO vo);

  /**
   * Nothing here keeps NU_IDENTIDADE unique. When several rows share it, they come back by
   * ascending code, and the single VO is filled from the first one, the lowest code.
   */
  @SQL(statement = "SELECT CD_TERCEIRIZADO, NM_TERCEIRIZADO, NU_IDENTIDADE FROM GSM_TERCEIRIZADO"
      + " WHERE NU_IDENTIDADE = {vo.nu_identidade} ORDER BY CD_TERCEIRIZADO")
  TerceirizadoVO obterTerceirizadoPorNuIdentidade(TerceirizadoVO vo);
}
