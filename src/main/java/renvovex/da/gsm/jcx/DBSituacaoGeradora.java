/*
 * Maps the GSM_SITUACAO_GERADORA table to SQL that the database control runs on each call. Each
 * {vo.x} is bound from the VO's field, and the results come back as a RowSet, VOs, a row count or
 * a sequence value. To add a row, a caller takes a new key from obterProximoCdSituacaoGeradora,
 * puts it in the VO and then inserts. Update, delete and fetch all match on CD_SITUACAO_GERADORA.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.SituacaoGeradoraVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSituacaoGeradora</code> provides database-aware methods
 * for generating situations.
 * @see renvovex.da.gsm.jcx.DBSituacaoGeradoraFactory
 */
public interface DBSituacaoGeradora extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Each {sql: ...} is pasted into the statement as text, in this order: the caller's where, the
   * filter's where, the caller's order by, then the filter's order by. Any of them may be empty.
   */
  @SQL(statement = "SELECT CD_SITUACAO_GERADORA, NM_SITUACAO_GERADORA, NU_SITUACAO_GERADORA FROM GSM_SITUACAO_GERADORA"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSituacaoGeradora(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * Unlike the RowSet list, this takes no filter and always sorts by code.
   */
  @SQL(statement = "SELECT CD_SITUACAO_GERADORA, NM_SITUACAO_GERADORA, NU_SITUACAO_GERADORA FROM GSM_SITUACAO_GERADORA"
      + " ORDER BY CD_SITUACAO_GERADORA")
  public SituacaoGeradoraVO[] getListaSituacaoGeradoraVO();

  @SQL(statement = "SELECT SEQ_SITUACAO_GERADORA.NEXTVAL FROM DUAL")
  long obterProximoCdSituacaoGeradora();

  @SQL(statement = "INSERT INTO GSM_SITUACAO_GERADORA (CD_SITUACAO_GERADORA, NM_SITUACAO_GERADORA, NU_SITUACAO_GERADORA)"
      + " VALUES ({vo.cd_situacao_geradora}, {vo.nm_situacao_geradora}, {vo.nu_situacao_geradora})")
  void inserirSituacaoGeradora(SituacaoGeradoraVO vo);

  /**
   * Returns the number of rows changed, so 0 means no row has that code.
   */
  @SQL(statement = "UPDATE GSM_SITUACAO_GERADORA SET NM_SITUACAO_GERADORA = {vo.nm_situacao_geradora}, NU_SITUACAO_GERADORA = {vo.nu_situacao_geradora}"
      + " WHERE CD_SITUACAO_GERADORA = {vo.cd_situacao_geradora}")
  int alterarSituacaoGeradora(SituacaoGeradoraVO vo);

  @SQL(statement = "DELETE FROM GSM_SITUACAO_GERADORA WHERE CD_SITUACAO_GERADORA = {vo.cd_situacao_geradora}")
  int excluirSituacaoGeradora(SituacaoGeradoraVO vo);

  @SQL(statement = "SELECT CD_SITUACAO_GERADORA, NM_SITUACAO_GERADORA, NU_SITUACAO_GERADORA FROM GSM_SITUACAO_GERADORA"
      + " WHERE CD_SITUACAO_GERADORA = {vo.cd_situacao_geradora}")
  SituacaoGeradoraVO obterSituacaoGeradora(SituacaoGeradoraVO vo);
}
