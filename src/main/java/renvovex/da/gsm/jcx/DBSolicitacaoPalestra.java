package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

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
  public RowSet getListaParticipantePorSolicitacaoPalestra(DatabaseFilter filtro, String parametro1, String parametro2, SolicitacaoPalestraVO solicitacao);

  public RowSet getListaPalestraTerceirizadoPorSolicitacaoPalestra(DatabaseFilter filtro, String parametro1, String parametro2, SolicitacaoPalestraVO solicitacao);

  public RowSet getListaSolicitacaoPalestra(DatabaseFilter filtro, String parametro1, String parametro2);

  public RowSet getListaSolicitacaoPalestraEmissor(DatabaseFilter filtro, String parametro1, String parametro2);

  public ParticipanteVetorHVO[] getListaParticipanteVOPorSolicitacaoPalestra(DatabaseFilter filtro, String parametro1, String parametro2, SolicitacaoPalestraVO solicitacao);

  /**
   * Takes an Integer, which may be null, while the method below takes a primitive long.
   */
  public SolicitacaoPalestraVO getDataPalestraParticipante(Integer codigo);

  public SolicitacaoPalestraVO getDataPalestraParticipanteTerceirizado(long codigo);

  public RowSet getListaSolicitacaoPalestraPrestadorServico(DatabaseFilter filtro, String parametro1, String parametro2);

  public RowSet getListaSolicitacaoPalestraPrestadorServicoPess(DatabaseFilter filtro, String parametro1, String parametro2);

  public RowSet getListaSolicitacaoPalestraParticipantes(DatabaseFilter filtro, String parametro1, String parametro2);

  /**
   * Returns a RowSet, not VOs, and takes only the request, with no filter or Strings.
   */
  public RowSet getListaParticipanteVOPorSolicitacaoPalestraPresentes(SolicitacaoPalestraVO solicitacao);

  public RowSet getListaPalestraTerceirizadoVOPorSolicitacaoPalestraPresentes(SolicitacaoPalestraVO solicitacao);

  public RowSet geListaParticipantePorSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao);
}
