/*
 * Maps project-analysis requests in GSM_SOLIC_ANALIS_PROJ to SQL that the database control runs on
 * each call. SELECAO holds the column list shared by the list and the single fetch, so both return
 * RowSets of the same shape. To save a new request, the caller first takes a key from the
 * sequence, puts it in cd_solicitacao and then inserts. Edits and status changes are separate
 * statements: the general update never writes FL_STATUS, and only
 * alterarSituacaoSolicitacaoAnaliseProjeto changes it. Every write matches on
 * CD_SOLIC_ANALIS_PROJ.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoAnaliseProjeto</code> provides
 * database-aware methods for project analysis requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoAnaliseProjetoFactory
 */
public interface DBSolicitacaoAnaliseProjeto extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Columns are qualified with the table name, so a filter or order by that names the same columns
   * still resolves. A column added to the table shows up in both reads only once it is named here,
   * because the insert and the update list their columns separately.
   */
  static final String SELECAO = "SELECT GSM_SOLIC_ANALIS_PROJ.CD_SOLIC_ANALIS_PROJ, GSM_SOLIC_ANALIS_PROJ.NU_SOLIC_ANALIS_PROJ,"
    + " GSM_SOLIC_ANALIS_PROJ.DT_SOLIC_ANALIS_PROJ, GSM_SOLIC_ANALIS_PROJ.FL_STATUS,"
    + " GSM_SOLIC_ANALIS_PROJ.NU_MATRICULA_SOLICITANTE, GSM_SOLIC_ANALIS_PROJ.CD_EMPRESA_SOLICITANTE,"
    + " GSM_SOLIC_ANALIS_PROJ.NU_MATRICULA_APROVADOR, GSM_SOLIC_ANALIS_PROJ.CD_EMPRESA_APROVADOR,"
    + " GSM_SOLIC_ANALIS_PROJ.CD_AREA, GSM_SOLIC_ANALIS_PROJ.ID_AREA, GSM_SOLIC_ANALIS_PROJ.CD_VERSAO"
    + " FROM GSM_SOLIC_ANALIS_PROJ";

  /**
   * Both String parameters share a type, so swapping them still compiles; the filter comes last.
   * whereClause is a whole WHERE (or ""); the caller adds a filter's own where to it and passes the filter without one.
   */
  @SQL(statement = SELECAO + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoAnaliseProjeto(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * Returns a RowSet rather than a VO, so the caller reads the columns itself. The RowSet is empty
   * when no request has that code.
   */
  @SQL(statement = SELECAO + " WHERE CD_SOLIC_ANALIS_PROJ = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO vo);

  @SQL(statement = "SELECT SEQ_SOLIC_ANALIS_PROJ.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoAnaliseProjeto();

  /**
   * The values come from nested VOs: solicitante and gerenteAprovador give the matricula and
   * company, area gives the three area keys, and situacao gives FL_STATUS. The order of the VALUES
   * list must match the order of the column list.
   */
  @SQL(statement = "INSERT INTO GSM_SOLIC_ANALIS_PROJ (CD_SOLIC_ANALIS_PROJ, NU_SOLIC_ANALIS_PROJ, DT_SOLIC_ANALIS_PROJ,"
    + " FL_STATUS, NU_MATRICULA_SOLICITANTE, CD_EMPRESA_SOLICITANTE, NU_MATRICULA_APROVADOR, CD_EMPRESA_APROVADOR,"
    + " CD_AREA, ID_AREA, CD_VERSAO) VALUES ({vo.cd_solicitacao}, {vo.nu_solicitacao}, {vo.dt_solicitacao},"
    + " {vo.situacao.cd_situacao}, {vo.solicitante.nu_matricula}, {vo.solicitante.empresa.cd_empresa},"
    + " {vo.gerenteAprovador.nu_matricula}, {vo.gerenteAprovador.empresa.cd_empresa},"
    + " {vo.area.cd_area}, {vo.area.id_area}, {vo.area.cd_versao})")
  void inserirSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO vo);

  /** Keeps the number and the situation. */
  @SQL(statement = "UPDATE GSM_SOLIC_ANALIS_PROJ SET DT_SOLIC_ANALIS_PROJ = {vo.dt_solicitacao},"
    + " NU_MATRICULA_SOLICITANTE = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLICITANTE = {vo.solicitante.empresa.cd_empresa},"
    + " NU_MATRICULA_APROVADOR = {vo.gerenteAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.gerenteAprovador.empresa.cd_empresa},"
    + " CD_AREA = {vo.area.cd_area}, ID_AREA = {vo.area.id_area}, CD_VERSAO = {vo.area.cd_versao}"
    + " WHERE CD_SOLIC_ANALIS_PROJ = {vo.cd_solicitacao}")
  int alterarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO vo);

  /**
   * This is the only statement here that writes FL_STATUS. It returns 0 when the code is not
   * stored.
   */
  @SQL(statement = "UPDATE GSM_SOLIC_ANALIS_PROJ SET FL_STATUS = {vo.situacao.cd_situacao}"
    + " WHERE CD_SOLIC_ANALIS_PROJ = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO vo);

  /** Its history entries and attachments go with it. */
  @SQL(statement = "DELETE FROM GSM_SOLIC_ANALIS_PROJ WHERE CD_SOLIC_ANALIS_PROJ = {vo.cd_solicitacao}")
  int excluirSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO vo);
}
