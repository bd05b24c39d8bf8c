package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoPerfilProfissiografico</code> provides
 * database-aware methods for professional profile requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoPerfilProfissiograficoFactory
 */
public interface DBSolicitacaoPerfilProfissiografico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  static final String COLUNAS = "CD_SOLIC_PERFILPROF, NU_SOLIC_PERFILPROF, DT_SOLIC_PERFILPROF, FL_TIPO_PERFILPROF,"
      + " FL_STATUS, NU_MATRICULA_SOLICITANTE, CD_EMPRESA_SOLICITANTE, NU_MATRICULA_APROVADOR,"
      + " CD_EMPRESA_APROVADOR, CD_AREA, ID_AREA, CD_VERSAO";

  /**
   * The filter comes last here, while the method below takes it first.
   * The search and the pending list both give a whole WHERE (or "") and ORDER BY over the
   * table's own name.
   */
  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_PERFILPROF"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPerfilProfissiografico(String whereClause, String orderByClause, DatabaseFilter filtro);

  /**
   * The filter comes first here, then the two Strings, then the request.
   * The request's rows are selected first; a filter's own WHERE, which the caller gives in place
   * of its open " WHERE ", narrows them.
   */
  @SQL(statement = "SELECT * FROM (SELECT CD_ATIVIDADE, CD_SOLIC_PERFILPROF, DS_ATIVIDADE FROM GSM_ATIV_SOLIC_PERFILPROF"
      + " WHERE CD_SOLIC_PERFILPROF = {solicitacao.cd_solicitacao}) GSM_ATIV_SOLIC_PERFILPROF"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaAtividadeSolicitacaoPerfilProfissiografico(DatabaseFilter filtro, String whereClause, String orderByClause, SolicitacaoPerfilProfissiograficoVO solicitacao);

  @SQL(statement = "SELECT SEQ_SOLIC_PERFILPROF.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoPerfilProfissiografico();

  @SQL(statement = "INSERT INTO GSM_SOLIC_PERFILPROF (" + COLUNAS + ") VALUES ({vo.cd_solicitacao},"
      + " {vo.nu_solicitacao}, {vo.dt_solicitacao}, {vo.tipoPerfilProfissiografico.cd_tp_perfilProf},"
      + " {vo.situacao.cd_situacao}, {vo.solicitante.nu_matricula}, {vo.solicitante.empresa.cd_empresa},"
      + " {vo.gerenteAprovador.nu_matricula}, {vo.gerenteAprovador.empresa.cd_empresa},"
      + " {vo.area.cd_area}, {vo.area.id_area}, {vo.area.cd_versao})")
  void inserirSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO vo);

  /** Everything but the key, the number, the date and the situation (which only enviar changes). */
  @SQL(statement = "UPDATE GSM_SOLIC_PERFILPROF SET FL_TIPO_PERFILPROF = {vo.tipoPerfilProfissiografico.cd_tp_perfilProf},"
      + " NU_MATRICULA_SOLICITANTE = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLICITANTE = {vo.solicitante.empresa.cd_empresa},"
      + " NU_MATRICULA_APROVADOR = {vo.gerenteAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.gerenteAprovador.empresa.cd_empresa},"
      + " CD_AREA = {vo.area.cd_area}, ID_AREA = {vo.area.id_area}, CD_VERSAO = {vo.area.cd_versao}"
      + " WHERE CD_SOLIC_PERFILPROF = {vo.cd_solicitacao}")
  int alterarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO vo);

  @SQL(statement = "UPDATE GSM_SOLIC_PERFILPROF SET FL_STATUS = {vo.situacao.cd_situacao}"
      + " WHERE CD_SOLIC_PERFILPROF = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO vo);

  /** Its activities and history entries go with it. */
  @SQL(statement = "DELETE FROM GSM_SOLIC_PERFILPROF WHERE CD_SOLIC_PERFILPROF = {vo.cd_solicitacao}")
  int excluirSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO vo);

  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_PERFILPROF WHERE CD_SOLIC_PERFILPROF = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO vo);

  @SQL(statement = "SELECT SEQ_ATIV_SOLIC_PERFILPROF.NEXTVAL FROM DUAL")
  long obterProximoCdAtividade();

  @SQL(statement = "INSERT INTO GSM_ATIV_SOLIC_PERFILPROF (CD_ATIVIDADE, CD_SOLIC_PERFILPROF, DS_ATIVIDADE)"
      + " VALUES ({atividade.cd_atividade}, {solicitacao.cd_solicitacao}, {atividade.ds_atividade})")
  void inserirAtividade(AtividadeVO atividade, SolicitacaoPerfilProfissiograficoVO solicitacao);

  @SQL(statement = "UPDATE GSM_ATIV_SOLIC_PERFILPROF SET DS_ATIVIDADE = {atividade.ds_atividade}"
      + " WHERE CD_ATIVIDADE = {atividade.cd_atividade}")
  int alterarAtividade(AtividadeVO atividade);

  @SQL(statement = "DELETE FROM GSM_ATIV_SOLIC_PERFILPROF WHERE CD_ATIVIDADE = {atividade.cd_atividade}")
  int excluirAtividade(AtividadeVO atividade);

  @SQL(statement = "SELECT CD_ATIVIDADE, DS_ATIVIDADE FROM GSM_ATIV_SOLIC_PERFILPROF WHERE CD_ATIVIDADE = {atividade.cd_atividade}")
  AtividadeVO obterAtividade(AtividadeVO atividade);
}
