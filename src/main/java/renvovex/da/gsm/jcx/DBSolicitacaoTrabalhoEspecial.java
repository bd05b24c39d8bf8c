/*
 * Maps special work requests to SQL that the database control runs. The header lives in
 * GSM_SOLIC_TRAB_ESPEC, activities in GSM_ATIV_TRAB_ESPEC under their own sequence key, and EPI
 * lines in GSM_EPI_TRAB_ESPEC keyed by request and EPI code. An activity names an employee or an
 * outsourced worker, and the caller passes flTipoColaborador to record which. Both sets of worker
 * columns are written from the VO whatever the flag says. The header and each child table are
 * deleted by separate calls.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoTrabalhoEspecial</code> provides
 * database-aware methods for special work requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoTrabalhoEspecialFactory
 */
public interface DBSolicitacaoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * All three methods here take the two Strings first and the filter third.
   * The search and the pending list both give a whole WHERE (or "") and ORDER BY over the
   * table's own name.
   */
  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_TRAB_ESPEC"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoTrabalhoEspecial(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * The request object goes last, after the filter.
   * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
   * of its open " WHERE ", narrows them.
   */
  @SQL(statement = "SELECT * FROM (SELECT CD_SOLIC_TRAB_ESPEC, CD_EPI, QT_EPI_TRAB_ESPEC FROM GSM_EPI_TRAB_ESPEC"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}) GSM_EPI_TRAB_ESPEC"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String whereClause, String orderByClause, DatabaseFilter filtro, SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * As the EPI list: the request's rows, narrowed by a filter's own WHERE.
   */
  @SQL(statement = "SELECT * FROM (SELECT " + COLUNAS_ATIVIDADE + " FROM GSM_ATIV_TRAB_ESPEC"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}) GSM_ATIV_TRAB_ESPEC"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String whereClause, String orderByClause, DatabaseFilter filtro, SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Declared after the list methods that use it. As an interface constant it is a compile-time
   * constant, so those annotations can still read it. Its order matches the insert's VALUES list.
   */
  static final String COLUNAS = "CD_SOLIC_TRAB_ESPEC, NU_SOLIC_TRAB_ESPEC, DT_SOLIC_TRAB_ESPEC, CD_TIPO_TRAB_ESPEC,"
      + " FL_STATUS, NU_MATRICULA_SOLICITANTE, CD_EMPRESA_SOLICITANTE, NU_MATRICULA_APROVADOR,"
      + " CD_EMPRESA_APROVADOR, CD_AREA, ID_AREA, CD_VERSAO";

  /**
   * The order matches the activity insert's VALUES: activity key, request key, type flag, employee
   * matricula and company, outsourced worker code, then description.
   */
  static final String COLUNAS_ATIVIDADE = "CD_ATIV_TRAB_ESPEC, CD_SOLIC_TRAB_ESPEC, FL_TIPO_COLABORADOR,"
      + " NU_MATRICULA, CD_EMPRESA, CD_TERCEIRIZADO, DS_ATIV_TRAB_ESPEC";

  /**
   * Gives the next request key, which is put in vo.cd_solicitacao before the header is inserted.
   */
  @SQL(statement = "SELECT SEQ_SOLIC_TRAB_ESPEC.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoTrabalhoEspecial();

  /**
   * The type code comes from tipoTrabalhoEspecialVO. The area comes from the request's own area,
   * not from the requester's.
   */
  @SQL(statement = "INSERT INTO GSM_SOLIC_TRAB_ESPEC (" + COLUNAS + ") VALUES ({vo.cd_solicitacao},"
      + " {vo.nu_solicitacao}, {vo.dt_solicitacao}, {vo.tipoTrabalhoEspecialVO.cd_tipo_trabalho_especial},"
      + " {vo.situacao.cd_situacao}, {vo.solicitante.nu_matricula}, {vo.solicitante.empresa.cd_empresa},"
      + " {vo.gerenteAprovador.nu_matricula}, {vo.gerenteAprovador.empresa.cd_empresa},"
      + " {vo.area.cd_area}, {vo.area.id_area}, {vo.area.cd_versao})")
  void inserirSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO vo);

  /** Everything but the key, the number, the date and the situation (which only enviar changes). */
  @SQL(statement = "UPDATE GSM_SOLIC_TRAB_ESPEC SET CD_TIPO_TRAB_ESPEC = {vo.tipoTrabalhoEspecialVO.cd_tipo_trabalho_especial},"
      + " NU_MATRICULA_SOLICITANTE = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLICITANTE = {vo.solicitante.empresa.cd_empresa},"
      + " NU_MATRICULA_APROVADOR = {vo.gerenteAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.gerenteAprovador.empresa.cd_empresa},"
      + " CD_AREA = {vo.area.cd_area}, ID_AREA = {vo.area.id_area}, CD_VERSAO = {vo.area.cd_versao}"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {vo.cd_solicitacao}")
  int alterarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO vo);

  /**
   * This is the only statement here that writes FL_STATUS. It returns 0 for an unknown code.
   */
  @SQL(statement = "UPDATE GSM_SOLIC_TRAB_ESPEC SET FL_STATUS = {vo.situacao.cd_situacao}"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO vo);

  /**
   * Removes the header row only. excluirAtividadesPorSolicitacaoTrabalhoEspecial and
   * excluirEpisPorSolicitacaoTrabalhoEspecial clear the child rows by the same code.
   */
  @SQL(statement = "DELETE FROM GSM_SOLIC_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {vo.cd_solicitacao}")
  int excluirSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO vo);

  /**
   * Returns a RowSet of the header columns, which is empty when the code is not stored.
   */
  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO vo);

  /**
   * Activity keys come from their own sequence, so the update, delete and fetch below match on the
   * activity code alone, without the request.
   */
  @SQL(statement = "SELECT SEQ_ATIV_TRAB_ESPEC.NEXTVAL FROM DUAL")
  long obterProximoCdAtividadeTrabalhoEspecial();

  /**
   * flTipoColaborador is a separate int argument, not a VO field. Both the colaborador and
   * terceirizado paths are read on every call, whichever type the flag names.
   */
  @SQL(statement = "INSERT INTO GSM_ATIV_TRAB_ESPEC (" + COLUNAS_ATIVIDADE + ") VALUES ({atividade.cd_atividade},"
      + " {solicitacao.cd_solicitacao}, {flTipoColaborador}, {atividade.colaborador.nu_matricula},"
      + " {atividade.colaborador.empresa.cd_empresa}, {atividade.terceirizado.cd_terceirizado}, {atividade.ds_atividade})")
  void inserirAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao,
      int flTipoColaborador);

  /**
   * Rewrites the flag and both worker references, so switching an activity from employee to
   * outsourced worker takes one call. The request the activity belongs to is not changed.
   */
  @SQL(statement = "UPDATE GSM_ATIV_TRAB_ESPEC SET FL_TIPO_COLABORADOR = {flTipoColaborador},"
      + " NU_MATRICULA = {atividade.colaborador.nu_matricula}, CD_EMPRESA = {atividade.colaborador.empresa.cd_empresa},"
      + " CD_TERCEIRIZADO = {atividade.terceirizado.cd_terceirizado}, DS_ATIV_TRAB_ESPEC = {atividade.ds_atividade}"
      + " WHERE CD_ATIV_TRAB_ESPEC = {atividade.cd_atividade}")
  int alterarAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade, int flTipoColaborador);

  /**
   * Deletes one activity by its own code.
   */
  @SQL(statement = "DELETE FROM GSM_ATIV_TRAB_ESPEC WHERE CD_ATIV_TRAB_ESPEC = {atividade.cd_atividade}")
  int excluirAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade);

  /**
   * Clears all activities of a request and returns how many were removed, 0 when there were none.
   */
  @SQL(statement = "DELETE FROM GSM_ATIV_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
  int excluirAtividadesPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Returns a single activity as a RowSet with the COLUNAS_ATIVIDADE columns.
   */
  @SQL(statement = "SELECT " + COLUNAS_ATIVIDADE + " FROM GSM_ATIV_TRAB_ESPEC WHERE CD_ATIV_TRAB_ESPEC = {atividade.cd_atividade}")
  RowSet obterAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade);

  /**
   * The EPI code comes from epi.epi.codEpi and the quantity from qt_epi; the request code comes
   * from the second argument.
   */
  @SQL(statement = "INSERT INTO GSM_EPI_TRAB_ESPEC (CD_SOLIC_TRAB_ESPEC, CD_EPI, QT_EPI_TRAB_ESPEC)"
      + " VALUES ({solicitacao.cd_solicitacao}, {epi.epi.codEpi}, {epi.qt_epi})")
  void inserirEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Changes only the quantity of the EPI line found by request and EPI code.
   */
  @SQL(statement = "UPDATE GSM_EPI_TRAB_ESPEC SET QT_EPI_TRAB_ESPEC = {epi.qt_epi}"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao} AND CD_EPI = {epi.epi.codEpi}")
  int alterarEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao);

  /** The EPI of the request keyed by the old one's code gets the new one's code and quantity. */
  @SQL(statement = "UPDATE GSM_EPI_TRAB_ESPEC SET CD_EPI = {novo.epi.codEpi}, QT_EPI_TRAB_ESPEC = {novo.qt_epi}"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao} AND CD_EPI = {antigo.epi.codEpi}")
  int alterarChavesEpiTrabalhoEspecial(EpiTrabalhoEspecialVO antigo, EpiTrabalhoEspecialVO novo,
      SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Removes one EPI line, returning 0 when the request has no line with that code.
   */
  @SQL(statement = "DELETE FROM GSM_EPI_TRAB_ESPEC"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao} AND CD_EPI = {epi.epi.codEpi}")
  int excluirEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Clears every EPI line of the request and returns the number removed.
   */
  @SQL(statement = "DELETE FROM GSM_EPI_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
  int excluirEpisPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao);

  /**
   * Returns CD_EPI and QT_EPI_TRAB_ESPEC as a RowSet; the request column is not selected.
   */
  @SQL(statement = "SELECT CD_EPI, QT_EPI_TRAB_ESPEC FROM GSM_EPI_TRAB_ESPEC"
      + " WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao} AND CD_EPI = {epi.epi.codEpi}")
  RowSet obterEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao);
}
