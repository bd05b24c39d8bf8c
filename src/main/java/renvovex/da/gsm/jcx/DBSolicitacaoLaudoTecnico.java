package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoLaudoTecnico</code> provides database-aware methods
 * for technical report requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoLaudoTecnicoFactory
 */
public interface DBSolicitacaoLaudoTecnico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter comes first here, unlike DBSolicitacaoEquipamento; callers must follow this order.
   * The search and the pending lists give a whole WHERE (or "") and ORDER BY over the alias l.
   */
  @SQL(statement = "SELECT l.* FROM GSM_SOLIC_LAUDO l"
      + " {sql: whereClause} {sql: filtro.whereClause} {sql: orderByClause} {sql: filtro.orderByClause}")
  public RowSet getListaSolicitacaoLaudoTecnico(DatabaseFilter filtro, String whereClause, String orderByClause);

  @SQL(statement = "SELECT SEQ_SOLIC_LAUDO.NEXTVAL FROM DUAL")
  long obterProximoCdSolicitacaoLaudoTecnico();

  static final String COLUNAS = "CD_SOLIC_LAUDO, NU_SOLIC_LAUDO, DT_SOLIC_LAUDO, FL_STATUS, NU_MATRICULA_SOLIC,"
      + " CD_EMPRESA_SOLIC, NU_MATRICULA_COLAB, CD_EMPRESA_COLAB, CD_AREA, ID_AREA, CD_VERSAO, NM_PRESTADOR";

  /** The area is the collaborator's. */
  @SQL(statement = "INSERT INTO GSM_SOLIC_LAUDO (" + COLUNAS + ") VALUES ({vo.cd_solicitacao}, {vo.nu_solicitacao},"
      + " {vo.dt_solicitacao}, {vo.situacao.cd_situacao}, {vo.solicitante.nu_matricula}, {vo.solicitante.empresa.cd_empresa},"
      + " {vo.colaboradorVO.nu_matricula}, {vo.colaboradorVO.empresa.cd_empresa}, {vo.colaboradorVO.areaResp.cd_area},"
      + " {vo.colaboradorVO.areaResp.id_area}, {vo.colaboradorVO.areaResp.cd_versao}, {vo.nm_prestador})")
  void inserirSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);

  /** Everything but the key, the number, the date and the situation (which only enviar changes). */
  @SQL(statement = "UPDATE GSM_SOLIC_LAUDO SET"
      + " NU_MATRICULA_SOLIC = {vo.solicitante.nu_matricula}, CD_EMPRESA_SOLIC = {vo.solicitante.empresa.cd_empresa},"
      + " NU_MATRICULA_COLAB = {vo.colaboradorVO.nu_matricula}, CD_EMPRESA_COLAB = {vo.colaboradorVO.empresa.cd_empresa},"
      + " CD_AREA = {vo.colaboradorVO.areaResp.cd_area}, ID_AREA = {vo.colaboradorVO.areaResp.id_area},"
      + " CD_VERSAO = {vo.colaboradorVO.areaResp.cd_versao}, NM_PRESTADOR = {vo.nm_prestador}"
      + " WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
  int alterarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);

  @SQL(statement = "UPDATE GSM_SOLIC_LAUDO SET FL_STATUS = {vo.situacao.cd_situacao} WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
  int alterarSituacaoSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);

  @SQL(statement = "DELETE FROM GSM_SOLIC_LAUDO WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
  int excluirSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);

  @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_SOLIC_LAUDO WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
  RowSet obterSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);

  /** The stored situation of the request, or null when it is not stored. */
  @SQL(statement = "SELECT FL_STATUS FROM GSM_SOLIC_LAUDO WHERE CD_SOLIC_LAUDO = {vo.cd_solicitacao}")
  Integer obterSituacaoSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO vo);
}
