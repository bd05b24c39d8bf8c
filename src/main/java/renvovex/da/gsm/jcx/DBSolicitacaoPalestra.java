/*
 * Maps lecture requests to SQL that the database control runs. The header lives in
 * GSM_SOLIC_PALESTRA. Employee participants live in GSM_PARTICIPANTE_PALESTRA, with names from
 * R034FUN, and outsourced attendees live in GSM_PALESTRA_TERCEIRIZADO, with names from
 * GSM_TERCEIRIZADO. A request is created with only its key, number, date and status;
 * alterarSolicitacaoPalestra writes the remaining fields later. Attendees are added, marked
 * present through FL_PRESENCA or removed one at a time, or all cleared per request. The report
 * reads restrict on status 5, and two of them also on FL_PRESENCA = 1.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoPalestra</code> provides database-aware
 * methods for lecture requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoPalestraFactory
 */
public interface DBSolicitacaoPalestra extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * In this interface the filter comes first, then the two Strings, then any request object.
   */
  // The detail lists of a request take no text from whereClause: the caller's open " WHERE " is the
  // inner query's own WHERE on the request, and a filter's where clause, which replaces it, applies
  // to the request's rows.
  @SQL(statement = "SELECT * FROM (SELECT PP.CD_SOLIC_PALESTRA, PP.NUMEMP, PP.TIPCOL, PP.NUMCAD, F.NOMFUN, PP.FL_PRESENCA"
      + " FROM GSM_PARTICIPANTE_PALESTRA PP LEFT JOIN R034FUN F ON F.NUMEMP = PP.NUMEMP AND F.TIPCOL = PP.TIPCOL AND F.NUMCAD = PP.NUMCAD"
      + " WHERE PP.CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao}) PARTICIPANTE"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaParticipantePorSolicitacaoPalestra(DatabaseFilter filtro, String whereClause, String orderByClause, SolicitacaoPalestraVO solicitacao);

  /**
   * The LEFT JOIN keeps an attendee whose GSM_TERCEIRIZADO row is missing, with a null name and
   * identity. The subquery alias T lets a filter's where and order by name its columns.
   */
  @SQL(statement = "SELECT * FROM (SELECT PT.CD_SOLIC_PALESTRA, PT.CD_TERCEIRIZADO, T.NM_TERCEIRIZADO, T.NU_IDENTIDADE, PT.FL_PRESENCA"
      + " FROM GSM_PALESTRA_TERCEIRIZADO PT LEFT JOIN GSM_TERCEIRIZADO T ON T.CD_TERCEIRIZADO = PT.CD_TERCEIRIZADO"
      + " WHERE PT.CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao}) T"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaPalestraTerceirizadoPorSolicitacaoPalestra(DatabaseFilter filtro, String whereClause, String orderByClause, SolicitacaoPalestraVO solicitacao);

  /**
   * Lists the headers. The caller's where, the filter's where and both order bys are pasted as
   * text after the alias P.
   */
  @SQL(statement = "SELECT P.* FROM GSM_SOLIC_PALESTRA P"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPalestra(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * Runs the same statement as getListaSolicitacaoPalestra. Only the where and order by text
   * passed by callers tells the two lists apart.
   */
  @SQL(statement = "SELECT P.* FROM GSM_SOLIC_PALESTRA P"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPalestraEmissor(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * Returns VOs instead of a RowSet and leaves out the employee name, so each VO carries only the
   * keys and FL_PRESENCA. The filter's where narrows the request's rows, as in the RowSet list.
   */
  @SQL(statement = "SELECT * FROM (SELECT CD_SOLIC_PALESTRA, NUMEMP, TIPCOL, NUMCAD, FL_PRESENCA FROM GSM_PARTICIPANTE_PALESTRA"
      + " WHERE CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao}) PARTICIPANTE"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public ParticipanteVetorHVO[] getListaParticipanteVOPorSolicitacaoPalestra(DatabaseFilter filtro, String whereClause, String orderByClause, SolicitacaoPalestraVO solicitacao);

  /**
   * Finds status 5 lectures at which an employee with this NUMCAD was present, newest suggested
   * date and hour first. The return is a single VO, so the control fills it from the first row,
   * which is the latest such lecture. The match is on NUMCAD alone, without NUMEMP or TIPCOL. The
   * AS names give the columns the names of the request fields.
   */
  @SQL(statement = "SELECT P.CD_SOLIC_PALESTRA AS CD_SOLICITACAO, P.NU_SOLIC_PALESTRA AS NU_SOLICITACAO, P.DT_SOLIC_PALESTRA AS DT_SOLICITACAO,"
      + " P.DT_SUGERIDA, P.HH_SUGERIDA, P.NM_LOCAL_SUGERIDO, P.NU_CONTRATO, P.NM_EMPRESA_TERCEIRIZADO FROM GSM_SOLIC_PALESTRA P"
      + " JOIN GSM_PARTICIPANTE_PALESTRA PP ON PP.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA"
      + " WHERE PP.NUMCAD = {codigo} AND PP.FL_PRESENCA = 1 AND P.FL_STATUS = 5"
      + " ORDER BY P.DT_SUGERIDA DESC, P.HH_SUGERIDA DESC")
  public SolicitacaoPalestraVO getDataPalestraParticipante(Integer codigo);

  /**
   * Same lookup for an outsourced attendee by CD_TERCEIRIZADO, giving the latest status 5 lecture
   * they attended.
   */
  @SQL(statement = "SELECT P.CD_SOLIC_PALESTRA AS CD_SOLICITACAO, P.NU_SOLIC_PALESTRA AS NU_SOLICITACAO, P.DT_SOLIC_PALESTRA AS DT_SOLICITACAO,"
      + " P.DT_SUGERIDA, P.HH_SUGERIDA, P.NM_LOCAL_SUGERIDO, P.NU_CONTRATO, P.NM_EMPRESA_TERCEIRIZADO FROM GSM_SOLIC_PALESTRA P"
      + " JOIN GSM_PALESTRA_TERCEIRIZADO PT ON PT.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA"
      + " WHERE PT.CD_TERCEIRIZADO = {codigo} AND PT.FL_PRESENCA = 1 AND P.FL_STATUS = 5"
      + " ORDER BY P.DT_SUGERIDA DESC, P.HH_SUGERIDA DESC")
  public SolicitacaoPalestraVO getDataPalestraParticipanteTerceirizado(long codigo);

  /**
   * Same statement again, so what this list returns depends wholly on the text its caller passes.
   */
  @SQL(statement = "SELECT P.* FROM GSM_SOLIC_PALESTRA P"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPalestraPrestadorServico(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * Returns one row per outsourced attendee of each lecture, with the header columns repeated on
   * each row. The inner joins drop lectures with no outsourced attendees and attendees with no
   * GSM_TERCEIRIZADO row.
   */
  @SQL(statement = "SELECT P.CD_SOLIC_PALESTRA, P.NU_SOLIC_PALESTRA, P.DT_SOLIC_PALESTRA, P.FL_STATUS, P.CD_TP_PALESTRA,"
      + " P.DT_SUGERIDA, P.NU_CONTRATO, P.NM_EMPRESA_TERCEIRIZADO, T.CD_TERCEIRIZADO, T.NM_TERCEIRIZADO, T.NU_IDENTIDADE, PT.FL_PRESENCA"
      + " FROM GSM_SOLIC_PALESTRA P JOIN GSM_PALESTRA_TERCEIRIZADO PT ON PT.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA"
      + " JOIN GSM_TERCEIRIZADO T ON T.CD_TERCEIRIZADO = PT.CD_TERCEIRIZADO"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPalestraPrestadorServicoPess(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * The employees and outsourced workers of the closed (status 5) lectures, DT_REALIZADA being the
   * day the lecture was held. The caller's " AND ..." text follows the inner query's own WHERE; a
   * filter's where clause, which replaces it, applies to the outer query.
   */
  @SQL(statement = "SELECT * FROM (SELECT * FROM ("
      + "SELECT P.CD_SOLIC_PALESTRA, P.NU_SOLIC_PALESTRA, P.FL_STATUS, P.CD_TP_PALESTRA, TRUNC(P.DT_SUGERIDA) AS DT_REALIZADA,"
      + " P.NU_CONTRATO, P.NM_EMPRESA_TERCEIRIZADO, F.NOMFUN AS NM_PARTICIPANTE, PP.FL_PRESENCA"
      + " FROM GSM_SOLIC_PALESTRA P JOIN GSM_PARTICIPANTE_PALESTRA PP ON PP.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA"
      + " LEFT JOIN R034FUN F ON F.NUMEMP = PP.NUMEMP AND F.TIPCOL = PP.TIPCOL AND F.NUMCAD = PP.NUMCAD"
      + " UNION ALL"
      + " SELECT P.CD_SOLIC_PALESTRA, P.NU_SOLIC_PALESTRA, P.FL_STATUS, P.CD_TP_PALESTRA, TRUNC(P.DT_SUGERIDA) AS DT_REALIZADA,"
      + " P.NU_CONTRATO, P.NM_EMPRESA_TERCEIRIZADO, T.NM_TERCEIRIZADO AS NM_PARTICIPANTE, PT.FL_PRESENCA"
      + " FROM GSM_SOLIC_PALESTRA P JOIN GSM_PALESTRA_TERCEIRIZADO PT ON PT.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA"
      + " LEFT JOIN GSM_TERCEIRIZADO T ON T.CD_TERCEIRIZADO = PT.CD_TERCEIRIZADO"
      + ") PARTICIPANTES WHERE PARTICIPANTES.FL_STATUS = 5 {sql: whereClause}) PARTICIPANTES"
      + " {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoPalestraParticipantes(DatabaseFilter filtro, String whereClause, String orderByClause);

  /**
   * Gives employee names with presence flags for one request, sorted by name. An employee missing
   * from R034FUN still appears with a null name, which Oracle sorts last in ascending order.
   */
  @SQL(statement = "SELECT F.NOMFUN, PP.FL_PRESENCA FROM GSM_PARTICIPANTE_PALESTRA PP"
      + " LEFT JOIN R034FUN F ON F.NUMEMP = PP.NUMEMP AND F.TIPCOL = PP.TIPCOL AND F.NUMCAD = PP.NUMCAD"
      + " WHERE PP.CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao} ORDER BY F.NOMFUN")
  public RowSet getListaParticipanteVOPorSolicitacaoPalestraPresentes(SolicitacaoPalestraVO solicitacao);

  /**
   * Same, for outsourced attendees, sorted by the GSM_TERCEIRIZADO name.
   */
  @SQL(statement = "SELECT T.NM_TERCEIRIZADO, PT.FL_PRESENCA FROM GSM_PALESTRA_TERCEIRIZADO PT"
      + " LEFT JOIN GSM_TERCEIRIZADO T ON T.CD_TERCEIRIZADO = PT.CD_TERCEIRIZADO"
      + " WHERE PT.CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao} ORDER BY T.NM_TERCEIRIZADO")
  public RowSet getListaPalestraTerceirizadoVOPorSolicitacaoPalestraPresentes(SolicitacaoPalestraVO solicitacao);

  /**
   * Selects only NUMEMP and NUMCAD, with no TIPCOL, so two participants that differ only in
   * collaborator type give the same pair.
   */
  @SQL(statement = "SELECT NUMEMP, NUMCAD FROM GSM_PARTICIPANTE_PALESTRA WHERE CD_SOLIC_PALESTRA = {solicitacao.cd_solicitacao}")
  public RowSet geListaParticipantePorSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao);

  /**
   * Gives the next lecture request key, which the caller puts in vo.cd_solicitacao before
   * inserting.
   */
  @SQL(statement = "SELECT SEQ_SOLIC_PALESTRA.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoPalestra();

  /**
   * Writes only the four opening columns. The requester, approver, instructor, manager, area,
   * type, subject and schedule are left to the table's defaults until alterarSolicitacaoPalestra
   * runs.
   */
  @SQL(statement = "INSERT INTO GSM_SOLIC_PALESTRA (CD_SOLIC_PALESTRA, NU_SOLIC_PALESTRA, DT_SOLIC_PALESTRA, FL_STATUS)"
      + " VALUES ({vo.cd_solicitacao}, {vo.nu_solicitacao}, {vo.dt_solicitacao}, {vo.situacao.cd_situacao})")
  void inserirSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /** Everything but the key, number, date and situation; the area is the requester's. */
  @SQL(statement = "UPDATE GSM_SOLIC_PALESTRA SET"
      + " NU_MATRICULA_SOLICITANTE = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLICITANTE = {vo.solicitante.empresa.cd_empresa},"
      + " NU_MATRICULA_APROVADOR = {vo.gerenteAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.gerenteAprovador.empresa.cd_empresa},"
      + " NU_MATRICULA_INSTRUTOR = {vo.instrutor.nu_matricula}, CD_EMPRESA_INSTRUTOR = {vo.instrutor.empresa.cd_empresa},"
      + " NU_MATRICULA_GESTOR = {vo.gestor.nu_matricula}, CD_EMPRESA_GESTOR = {vo.gestor.empresa.cd_empresa},"
      + " CD_AREA = {vo.solicitante.areaResp.cd_area}, ID_AREA = {vo.solicitante.areaResp.id_area},"
      + " CD_VERSAO = {vo.solicitante.areaResp.cd_versao},"
      + " CD_TP_PALESTRA = {vo.tipo_palestra.cd_tp_palestra}, CD_ASSUNTO = {vo.assuntoVO.cd_assunto},"
      + " DT_SUGERIDA = {vo.dt_sugerida}, HH_SUGERIDA = {vo.hh_sugerida}, NM_LOCAL_SUGERIDO = {vo.nm_local_sugerido},"
      + " NU_CONTRATO = {vo.nu_contrato}, NM_EMPRESA_TERCEIRIZADO = {vo.nm_empresa_terceirizado}"
      + " WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  int alterarSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /**
   * Sets the status. The report reads above pick lectures whose status is 5.
   */
  @SQL(statement = "UPDATE GSM_SOLIC_PALESTRA SET FL_STATUS = {vo.situacao.cd_situacao} WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /**
   * Deletes only the header row. excluirParticipantes and excluirPalestraTerceirizados clear the
   * two attendee tables by the same request code.
   */
  @SQL(statement = "DELETE FROM GSM_SOLIC_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  int excluirSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /**
   * Fetches every header column by key as a RowSet, which is empty when the code is not stored.
   */
  @SQL(statement = "SELECT * FROM GSM_SOLIC_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /** The stored situation of the request, or null when it is not stored. */
  @SQL(statement = "SELECT FL_STATUS FROM GSM_SOLIC_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  Integer obterSituacaoSolicitacaoPalestra(SolicitacaoPalestraVO vo);

  /**
   * The participant's keys and presence flag come from the second argument; only the request code
   * comes from the first.
   */
  @SQL(statement = "INSERT INTO GSM_PARTICIPANTE_PALESTRA (CD_SOLIC_PALESTRA, NUMEMP, TIPCOL, NUMCAD, FL_PRESENCA)"
      + " VALUES ({vo.cd_solicitacao}, {participante.numEmp}, {participante.tipCol}, {participante.numCad}, {participante.fl_presenca})")
  void inserirParticipante(SolicitacaoPalestraVO vo, ParticipanteVetorHVO participante);

  /**
   * Changes only FL_PRESENCA, matched on the request and the three employee keys. It returns 0
   * when the participant is not on this request.
   */
  @SQL(statement = "UPDATE GSM_PARTICIPANTE_PALESTRA SET FL_PRESENCA = {participante.fl_presenca}"
      + " WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao} AND NUMEMP = {participante.numEmp}"
      + " AND TIPCOL = {participante.tipCol} AND NUMCAD = {participante.numCad}")
  int alterarParticipante(SolicitacaoPalestraVO vo, ParticipanteVetorHVO participante);

  /**
   * Removes one participant, using the same four-column match.
   */
  @SQL(statement = "DELETE FROM GSM_PARTICIPANTE_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}"
      + " AND NUMEMP = {participante.numEmp} AND TIPCOL = {participante.tipCol} AND NUMCAD = {participante.numCad}")
  int excluirParticipante(SolicitacaoPalestraVO vo, ParticipanteVetorHVO participante);

  /**
   * Clears every participant of the request and returns how many were removed. 0 is normal for a
   * request with none.
   */
  @SQL(statement = "DELETE FROM GSM_PARTICIPANTE_PALESTRA WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  int excluirParticipantes(SolicitacaoPalestraVO vo);

  /**
   * Unlike the employee methods, one VO carries both keys: the request through
   * solicitacaoPalestraVO and the attendee through terceirizadoVO.
   */
  @SQL(statement = "INSERT INTO GSM_PALESTRA_TERCEIRIZADO (CD_SOLIC_PALESTRA, CD_TERCEIRIZADO, FL_PRESENCA)"
      + " VALUES ({vo.solicitacaoPalestraVO.cd_solicitacao}, {vo.terceirizadoVO.cd_terceirizado}, {vo.fl_presenca})")
  void inserirPalestraTerceirizado(PalestraTerceirizadoVO vo);

  /**
   * Only the presence flag changes; the pair of codes is what the row is matched on.
   */
  @SQL(statement = "UPDATE GSM_PALESTRA_TERCEIRIZADO SET FL_PRESENCA = {vo.fl_presenca}"
      + " WHERE CD_SOLIC_PALESTRA = {vo.solicitacaoPalestraVO.cd_solicitacao} AND CD_TERCEIRIZADO = {vo.terceirizadoVO.cd_terceirizado}")
  int alterarPalestraTerceirizado(PalestraTerceirizadoVO vo);

  /**
   * Removes one outsourced attendee from one request. The GSM_TERCEIRIZADO record itself is not
   * touched.
   */
  @SQL(statement = "DELETE FROM GSM_PALESTRA_TERCEIRIZADO"
      + " WHERE CD_SOLIC_PALESTRA = {vo.solicitacaoPalestraVO.cd_solicitacao} AND CD_TERCEIRIZADO = {vo.terceirizadoVO.cd_terceirizado}")
  int excluirPalestraTerceirizado(PalestraTerceirizadoVO vo);

  /**
   * Takes the request VO rather than a PalestraTerceirizadoVO, and clears all of that request's
   * outsourced attendees.
   */
  @SQL(statement = "DELETE FROM GSM_PALESTRA_TERCEIRIZADO WHERE CD_SOLIC_PALESTRA = {vo.cd_solicitacao}")
  int excluirPalestraTerceirizados(SolicitacaoPalestraVO vo);
}
