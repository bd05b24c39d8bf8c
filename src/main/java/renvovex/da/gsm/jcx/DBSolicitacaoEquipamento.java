/*
 * Maps equipment requests and their two item lists to SQL that the database control runs. The
 * header lives in GSM_SOLIC_EQUIPAMENTO. Keyed by its CD_SOLIC_EQUIPAMENTO, EPI items per worker
 * live in GSM_EPI_COLABORADOR and EPC items in GSM_EPC_EQUIPAMENTO. Item methods take both the
 * item VO and the request VO, so the request's code joins the item's own keys in every WHERE. The
 * shared column constants keep the inserts and reads in one column order, and each insert's VALUES
 * list follows that order.
 */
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
   * The order of names here is the order of the insert's VALUES list. Moving a name shifts values
   * into the wrong columns: swapping FL_TP_EQUIPAMENTO and FL_STATUS, for example, would store the
   * type code as the status.
   */
  static final String COLUNAS = "CD_SOLIC_EQUIPAMENTO, NU_SOLIC_EQUIPAMENTO, DT_SOLIC_EQUIPAMENTO, FL_TP_EQUIPAMENTO,"
      + " FL_STATUS, NU_MATRICULA_SOLICITANTE, CD_EMPRESA_SOLICITANTE, NU_MATRICULA_APROVADOR, CD_EMPRESA_APROVADOR,"
      + " CD_AREA, ID_AREA, CD_VERSAO";

  /**
   * An EPI row is matched by request, worker (NUMEMP, TIPCOL, NUMCAD) and CODEPI. CODEPI_NOVO and
   * DS_ATIVIDADE are the only columns the plain update changes.
   */
  static final String COLUNAS_EPI = "CD_SOLIC_EQUIPAMENTO, NUMEMP, TIPCOL, NUMCAD, CODEPI, CODEPI_NOVO, DS_ATIVIDADE";

  /**
   * An EPC row is matched by request and CODEPI, and DS_ATIVIDADE is its only other column.
   */
  static final String COLUNAS_EPC = "CD_SOLIC_EQUIPAMENTO, CODEPI, DS_ATIVIDADE";

  /**
   * Order here is whereClause, orderByClause, filtro; a swap of the two Strings still compiles.
   * Both the search and the pending list give a whole WHERE (or "") and ORDER BY over the table's
   * own name.
   */
  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_EQUIPAMENTO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoEquipamento(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * Same leading arguments as the list above, with the request object added last.
   * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
   * of its open " WHERE " (whereClause), narrows them.
   */
  @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS_EPI + " FROM GSM_EPI_COLABORADOR"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao}) GSM_EPI_COLABORADOR"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaEpiSolicitadoPorSolicitacaoEquipamento(String whereClause, String orderByClause, DatabaseFilter filtro, SolicitacaoEquipamentoVO solicitacao);

  /** As the EPI list: the request's rows, narrowed by a filter's own WHERE. */
  @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS_EPC + " FROM GSM_EPC_EQUIPAMENTO"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao}) GSM_EPC_EQUIPAMENTO"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaEpcSolicitadoPorSolicitacaoEquipamento(String whereClause, String orderByClause, DatabaseFilter filtro, SolicitacaoEquipamentoVO solicitacao);


  /**
   * CODEPI_NOVO is read as CODEPINOVO. The request column is not selected, so the returned items
   * carry no request code.
   */
  @SQL(statement = "SELECT NUMEMP, TIPCOL, NUMCAD, CODEPI, CODEPI_NOVO AS CODEPINOVO, DS_ATIVIDADE FROM GSM_EPI_COLABORADOR"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao}")
  public EpiSolicitadoVO[] getListaEpiSolicitadoVOPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao);

  /**
   * Same as the EPI array, but for EPC items. There is no ORDER BY, so rows come back in no set
   * order.
   */
  @SQL(statement = "SELECT CODEPI, DS_ATIVIDADE FROM GSM_EPC_EQUIPAMENTO"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao}")
  public EpcSolicitadoVO[] getListaEpcSolicitadoVOPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao);

  /**
   * Draws the next request key. A value drawn but never inserted leaves a gap in the codes,
   * because Oracle sequence values are not given back on rollback.
   */
  @SQL(statement = "SELECT SEQ_SOLIC_EQUIPAMENTO.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoEquipamento();

  /**
   * The area comes from the requester's areaResp, and FL_TP_EQUIPAMENTO comes from
   * tipoSolicitacaoEquipamentoVO.cd_tipo. The analysis-project control, by contrast, reads a
   * separate area from the request.
   */
  @SQL(statement = "INSERT INTO GSM_SOLIC_EQUIPAMENTO (" + COLUNAS + ") VALUES ({vo.cd_solicitacao}, {vo.nu_solicitacao},"
      + " {vo.dt_solicitacao}, {vo.tipoSolicitacaoEquipamentoVO.cd_tipo}, {vo.situacao.cd_situacao},"
      + " {vo.solicitante.nu_matricula}, {vo.solicitante.empresa.cd_empresa}, {vo.gerenteAprovador.nu_matricula},"
      + " {vo.gerenteAprovador.empresa.cd_empresa}, {vo.solicitante.areaResp.cd_area}, {vo.solicitante.areaResp.id_area},"
      + " {vo.solicitante.areaResp.cd_versao})")
  void inserirSolicitacaoEquipamento(SolicitacaoEquipamentoVO vo);

  /** Everything but the key, the number, the date and the situation (which only enviar changes). */
  @SQL(statement = "UPDATE GSM_SOLIC_EQUIPAMENTO SET FL_TP_EQUIPAMENTO = {vo.tipoSolicitacaoEquipamentoVO.cd_tipo},"
      + " NU_MATRICULA_SOLICITANTE = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLICITANTE = {vo.solicitante.empresa.cd_empresa},"
      + " NU_MATRICULA_APROVADOR = {vo.gerenteAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.gerenteAprovador.empresa.cd_empresa},"
      + " CD_AREA = {vo.solicitante.areaResp.cd_area}, ID_AREA = {vo.solicitante.areaResp.id_area},"
      + " CD_VERSAO = {vo.solicitante.areaResp.cd_versao} WHERE CD_SOLIC_EQUIPAMENTO = {vo.cd_solicitacao}")
  int alterarSolicitacaoEquipamento(SolicitacaoEquipamentoVO vo);

  /**
   * This is the only statement here that writes FL_STATUS. It returns 0 when no request has the
   * code.
   */
  @SQL(statement = "UPDATE GSM_SOLIC_EQUIPAMENTO SET FL_STATUS = {vo.situacao.cd_situacao}"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoEquipamento(SolicitacaoEquipamentoVO vo);

  /** Its EPI, EPC and history rows go with it (ON DELETE CASCADE). */
  @SQL(statement = "DELETE FROM GSM_SOLIC_EQUIPAMENTO WHERE CD_SOLIC_EQUIPAMENTO = {vo.cd_solicitacao}")
  int excluirSolicitacaoEquipamento(SolicitacaoEquipamentoVO vo);

  /**
   * Returns a RowSet of the header columns, which is empty when the code is not stored.
   */
  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_EQUIPAMENTO WHERE CD_SOLIC_EQUIPAMENTO = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoEquipamento(SolicitacaoEquipamentoVO vo);

  /**
   * The worker comes from epi.r034FunVO, the current item from epi.epi and the replacement from
   * epi.epi_novo. The request code comes from the second argument, not from the item.
   */
  @SQL(statement = "INSERT INTO GSM_EPI_COLABORADOR (" + COLUNAS_EPI + ") VALUES ({solicitacao.cd_solicitacao},"
      + " {epi.r034FunVO.numEmp}, {epi.r034FunVO.tipCol}, {epi.r034FunVO.numCad}, {epi.epi.codEpi},"
      + " {epi.epi_novo.codEpi}, {epi.ds_atividade})")
  void inserirEpiSolicitado(EpiSolicitadoVO epi, SolicitacaoEquipamentoVO solicitacao);

  /** The columns outside the key. */
  @SQL(statement = "UPDATE GSM_EPI_COLABORADOR SET CODEPI_NOVO = {epi.epi_novo.codEpi}, DS_ATIVIDADE = {epi.ds_atividade}"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND NUMEMP = {epi.r034FunVO.numEmp}"
      + " AND TIPCOL = {epi.r034FunVO.tipCol} AND NUMCAD = {epi.r034FunVO.numCad} AND CODEPI = {epi.epi.codEpi}")
  int alterarEpiSolicitado(EpiSolicitadoVO epi, SolicitacaoEquipamentoVO solicitacao);

  /** The request's item of the old keys takes the new item's keys and columns. */
  @SQL(statement = "UPDATE GSM_EPI_COLABORADOR SET NUMEMP = {novo.r034FunVO.numEmp}, TIPCOL = {novo.r034FunVO.tipCol},"
      + " NUMCAD = {novo.r034FunVO.numCad}, CODEPI = {novo.epi.codEpi}, CODEPI_NOVO = {novo.epi_novo.codEpi},"
      + " DS_ATIVIDADE = {novo.ds_atividade}"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND NUMEMP = {antigo.r034FunVO.numEmp}"
      + " AND TIPCOL = {antigo.r034FunVO.tipCol} AND NUMCAD = {antigo.r034FunVO.numCad} AND CODEPI = {antigo.epi.codEpi}")
  int alterarChavesEpiSolicitado(EpiSolicitadoVO antigo, EpiSolicitadoVO novo, SolicitacaoEquipamentoVO solicitacao);

  /**
   * Deletes one item matched on all five key columns. It returns 0 when the worker or the current
   * item differs from the stored row.
   */
  @SQL(statement = "DELETE FROM GSM_EPI_COLABORADOR"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND NUMEMP = {epi.r034FunVO.numEmp}"
      + " AND TIPCOL = {epi.r034FunVO.tipCol} AND NUMCAD = {epi.r034FunVO.numCad} AND CODEPI = {epi.epi.codEpi}")
  int excluirEpiSolicitado(EpiSolicitadoVO epi, SolicitacaoEquipamentoVO solicitacao);

  /**
   * Looks up the item by the same five columns as the delete, with CODEPI_NOVO read as CODEPINOVO
   * as in the list.
   */
  @SQL(statement = "SELECT NUMEMP, TIPCOL, NUMCAD, CODEPI, CODEPI_NOVO AS CODEPINOVO, DS_ATIVIDADE FROM GSM_EPI_COLABORADOR"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND NUMEMP = {epi.r034FunVO.numEmp}"
      + " AND TIPCOL = {epi.r034FunVO.tipCol} AND NUMCAD = {epi.r034FunVO.numCad} AND CODEPI = {epi.epi.codEpi}")
  EpiSolicitadoVO obterEpiSolicitado(EpiSolicitadoVO epi, SolicitacaoEquipamentoVO solicitacao);

  /**
   * The EPC code comes from epc.epc.codEpi and the request code from the second argument.
   */
  @SQL(statement = "INSERT INTO GSM_EPC_EQUIPAMENTO (" + COLUNAS_EPC + ") VALUES ({solicitacao.cd_solicitacao},"
      + " {epc.epc.codEpi}, {epc.ds_atividade})")
  void inserirEpcSolicitado(EpcSolicitadoVO epc, SolicitacaoEquipamentoVO solicitacao);

  /** The columns outside the key. */
  @SQL(statement = "UPDATE GSM_EPC_EQUIPAMENTO SET DS_ATIVIDADE = {epc.ds_atividade}"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND CODEPI = {epc.epc.codEpi}")
  int alterarEpcSolicitado(EpcSolicitadoVO epc, SolicitacaoEquipamentoVO solicitacao);

  /** The request's item of the old key takes the new item's key and columns. */
  @SQL(statement = "UPDATE GSM_EPC_EQUIPAMENTO SET CODEPI = {novo.epc.codEpi}, DS_ATIVIDADE = {novo.ds_atividade}"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND CODEPI = {antigo.epc.codEpi}")
  int alterarChavesEpcSolicitado(EpcSolicitadoVO antigo, EpcSolicitadoVO novo, SolicitacaoEquipamentoVO solicitacao);

  /**
   * Removes only the item with this code on this request, and returns the number of rows removed.
   */
  @SQL(statement = "DELETE FROM GSM_EPC_EQUIPAMENTO"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND CODEPI = {epc.epc.codEpi}")
  int excluirEpcSolicitado(EpcSolicitadoVO epc, SolicitacaoEquipamentoVO solicitacao);

  /**
   * Fetches a single item by request and code, with the same columns as the EPC array.
   */
  @SQL(statement = "SELECT CODEPI, DS_ATIVIDADE FROM GSM_EPC_EQUIPAMENTO"
      + " WHERE CD_SOLIC_EQUIPAMENTO = {solicitacao.cd_solicitacao} AND CODEPI = {epc.epc.codEpi}")
  EpcSolicitadoVO obterEpcSolicitado(EpcSolicitadoVO epc, SolicitacaoEquipamentoVO solicitacao);
}
