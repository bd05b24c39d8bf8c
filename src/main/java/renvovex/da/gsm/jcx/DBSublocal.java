/*
 * Maps sublocations in GSM_SUBLOCAL, each tied to a location in GSM_LOCAL through CD_LOCAL, to SQL
 * that the database control runs. Sublocations and locations both keep their code in
 * cd_localizacao, which the reads fill through the alias CD_LOCALIZACAO. The writes take the
 * parent's code from vo.local.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSublocal</code> provides database-aware methods
 * for sublocations.
 * @see renvovex.da.gsm.jcx.DBSublocalFactory
 */
public interface DBSublocal extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /** whereClause ends open (" WHERE " or " AND "): the join condition follows it. */
  @SQL(statement = "SELECT SL.CD_SUBLOCAL, SL.NM_SUBLOCAL, SL.CD_LOCAL, L.NM_LOCAL FROM GSM_SUBLOCAL SL, GSM_LOCAL L"
      + " {sql: filtro.whereClause} {sql: whereClause} SL.CD_LOCAL = L.CD_LOCAL {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSublocal(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * Returns the sublocations of one location sorted by name, with only code and name filled.
   * CD_LOCAL is not selected.
   */
  @SQL(statement = "SELECT CD_SUBLOCAL AS CD_LOCALIZACAO, NM_SUBLOCAL FROM GSM_SUBLOCAL"
      + " WHERE CD_LOCAL = {local.cd_localizacao} ORDER BY NM_SUBLOCAL")
  public SublocalVO[] getListaSublocalPorLocalVO(LocalVO local);

  /**
   * Gives the next sublocation key, to be set in vo.cd_localizacao before the insert.
   */
  @SQL(statement = "SELECT SEQ_SUBLOCAL.NEXTVAL FROM DUAL")
  long obterProximoCdSublocal();

  @SQL(statement = "INSERT INTO GSM_SUBLOCAL (CD_SUBLOCAL, NM_SUBLOCAL, CD_LOCAL)"
      + " VALUES ({vo.cd_localizacao}, {vo.nm_sublocal}, {vo.local.cd_localizacao})")
  void inserirSublocal(SublocalVO vo);

  /**
   * Rewrites CD_LOCAL from vo.local, so the same call can move the sublocation to another
   * location.
   */
  @SQL(statement = "UPDATE GSM_SUBLOCAL SET NM_SUBLOCAL = {vo.nm_sublocal}, CD_LOCAL = {vo.local.cd_localizacao}"
      + " WHERE CD_SUBLOCAL = {vo.cd_localizacao}")
  int alterarSublocal(SublocalVO vo);

  @SQL(statement = "DELETE FROM GSM_SUBLOCAL WHERE CD_SUBLOCAL = {vo.cd_localizacao}")
  int excluirSublocal(SublocalVO vo);

  /**
   * Fills only code and name; obterLocalDoSublocal returns the parent location.
   */
  @SQL(statement = "SELECT CD_SUBLOCAL AS CD_LOCALIZACAO, NM_SUBLOCAL FROM GSM_SUBLOCAL WHERE CD_SUBLOCAL = {vo.cd_localizacao}")
  SublocalVO obterSublocal(SublocalVO vo);

  /**
   * Joins through CD_LOCAL to return the sublocation's location, with its code aliased to
   * CD_LOCALIZACAO like the sublocation reads.
   */
  @SQL(statement = "SELECT L.CD_LOCAL AS CD_LOCALIZACAO, L.NM_LOCAL FROM GSM_SUBLOCAL SL, GSM_LOCAL L"
      + " WHERE SL.CD_SUBLOCAL = {vo.cd_localizacao} AND L.CD_LOCAL = SL.CD_LOCAL")
  LocalVO obterLocalDoSublocal(SublocalVO vo);

}
