/*
 * Declares the operations on a lecture request (SolicitacaoPalestraVO): editing the request,
 * managing its participants (ParticipanteVetorHVO) and outsourced workers
 * (PalestraTerceirizadoVO), sending it on with a history entry, and listing requests,
 * participants, workers and history. Callers get an implementation from
 * JCSSolicitacaoPalestraFactory.create. Listings mostly take a DatabaseFilter and return a RowSet,
 * though participants and employees can also come back as arrays. Most methods declare throws
 * Exception, but obterUltimaSolicitacaoPalestraPorParticipante,
 * obterUltimaSolicitacaoPalestraPorTerceirizado and formatarEmail do not, so their callers need no
 * checked-exception handling.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.TipoPalestraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

import java.util.Date;
import java.util.Map;

import javax.sql.RowSet;

public interface JCSSolicitacaoPalestra extends Control {
  
  /**
   * Raw Map, so entries are Object and need casting by the caller.
   */
  public abstract Map iniDetalhe() throws Exception;
 
  /**
   * Participant methods take the request explicitly, unlike the outsourced-worker methods, which
   * receive only a PalestraTerceirizadoVO and the user.
   */
  public abstract SolicitacaoPalestraVO addSolicitacaoPalestraParticipante (SolicitacaoPalestraVO solicitacao, ParticipanteVetorHVO participante, ColaboradorVO usuario) throws Exception;
  
  /**
   * No SolicitacaoPalestraVO argument, yet a request VO is returned.
   */
  public abstract SolicitacaoPalestraVO addSolicitacaoPalestraTerceirizado (PalestraTerceirizadoVO terceirizado, ColaboradorVO usuario) throws Exception;  
  
  public abstract SolicitacaoPalestraVO atualizarSolicitacaoPalestra (SolicitacaoPalestraVO solicitacao, ColaboradorVO usuario) throws Exception;  

  public abstract SolicitacaoPalestraVO atualizarParticipantePalestra (SolicitacaoPalestraVO solicitacao, ParticipanteVetorHVO participante, ColaboradorVO usuario) throws Exception;
  
  public abstract SolicitacaoPalestraVO atualizarTerceirizadoPalestra (PalestraTerceirizadoVO terceirizado, ColaboradorVO usuario) throws Exception;
      
  /**
   * The participant comes before the request here, the reverse of
   * addSolicitacaoPalestraParticipante and atualizarParticipantePalestra, and both are distinct
   * types so a swap will not compile.
   */
  public abstract void delSolicitacaoPalestraParticipante (ParticipanteVetorHVO participante, SolicitacaoPalestraVO solicitacao, ColaboradorVO usuario) throws Exception;
  
  public abstract void delSolicitacaoPalestraTerceirizado (PalestraTerceirizadoVO terceirizado, ColaboradorVO usuario) throws Exception;
  
  /**
   * Unlike the other edits here, no acting user is passed.
   */
  public abstract void eliminarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacao) throws Exception;
    
  public abstract SolicitacaoPalestraVO enviarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacao, HistoricoSolicitacaoPalestraVO historico, ColaboradorVO usuario) throws Exception;
  
  public abstract RowSet obterListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao, DatabaseFilter filtro) throws Exception;
        
  /**
   * Returns participants as a RowSet; obterListaParticipanteVOPorSolicitacaoPalestraVO gives the
   * same kind of listing as a ParticipanteVetorHVO[].
   */
  public abstract RowSet obterListaParticipantePorSolicitacaoPalestra(SolicitacaoPalestraVO solicitacao, DatabaseFilter filtro) throws Exception;
      
  /**
   * numeroContrato and numero are both String, and solicitante and usuarioRede are both ColaboradorVO, so
   * swapped arguments still compile. The DatabaseFilter comes last, after usuarioRede.
   */
  public abstract RowSet obterListaSolicitacaoPalestra(String numeroContrato,
                                                  String numero,
                                                  TGIAreaResponsabilidadeVO area,
                                                  ColaboradorVO solicitante,
                                                  TipoPalestraVO tipo,
                                                  SituacaoVO situacao,
                                                  Date periodoSolicitacaoIni,
                                                  Date periodoSolicitacaoFim,
                                                  ColaboradorVO usuarioRede,
                                                  DatabaseFilter filtro) throws Exception;
  
  public abstract RowSet obterListaSolicitacaoPalestraPendente(ColaboradorVO usuario, DatabaseFilter filtro) throws Exception;
  
  public abstract RowSet obterListaPalestraTerceirizadoPorSolicitacaoPalestra(SolicitacaoPalestraVO solicitacao, DatabaseFilter filtro) throws Exception;
  
  /**
   * Returns a single int profile, as in the technical-report interface.
   */
  public abstract int obterPerfilAcesso(ColaboradorVO colaborador) throws Exception;
  
  public abstract SolicitacaoPalestraVO obterSolicitacaoPalestra(SolicitacaoPalestraVO solicitacao) throws Exception;
 
  /**
   * Actions come back as a raw Map, not as AcaoVO[].
   */
  public abstract Map obterListaAcaoSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao) throws Exception;
      
  public abstract TipoPalestraVO obterTipoPalestraVO(TipoPalestraVO tipo) throws Exception;
  
  /**
   * Array form of the participant listing, still taking a DatabaseFilter.
   */
  public abstract ParticipanteVetorHVO[] obterListaParticipanteVOPorSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao, DatabaseFilter filtro) throws Exception;  
  
  /**
   * Declares no checked exception, unlike most methods in this interface.
   */
  public abstract SolicitacaoPalestraVO obterUltimaSolicitacaoPalestraPorParticipante(ParticipanteVetorHVO participante);
  
  /**
   * Takes a TerceirizadoVO, not the PalestraTerceirizadoVO used by the add, update and delete
   * methods.
   */
  public abstract SolicitacaoPalestraVO obterUltimaSolicitacaoPalestraPorTerceirizado(TerceirizadoVO prestadorServico);
  
  /**
   * nomeEmpresa and numeroContrato are both String, and dataInicio and dataFim are both Date, so
   * swapped arguments still compile.
   */
  public abstract RowSet obterListaSolicitacaoPalestraPrestadorServico(String nomeEmpresa,String numeroContrato,Date dataInicio,Date dataFim,DatabaseFilter filtro) throws Exception;
  
  /**
   * Takes a nome instead of nomeEmpresa and numeroContrato, with the same date range and filter.
   */
  public abstract RowSet obterListaSolicitacaoPalestraPrestadorServicoPess(String nome,Date dataInicio,Date dataFim,DatabaseFilter filtro) throws Exception;
  
  /**
   * Returns nothing and declares no exception; it takes the request and a history entry, the same
   * pair enviarSolicitacaoPalestra receives.
   */
  public abstract void formatarEmail(SolicitacaoPalestraVO solicitacao, HistoricoSolicitacaoPalestraVO historico);
  
  /**
   * nomeParticipante, nomeEmpresa and numeroContrato are all String, so their order must be kept by hand.
   */
  public abstract RowSet obterListaSolicitacaoPalestraParticipantes(String nomeParticipante,String nomeEmpresa,String numeroContrato,TipoPalestraVO tipo,Date dataInicio,Date dataFim,DatabaseFilter filtro) throws Exception;
  
  /**
   * Takes no DatabaseFilter, unlike the participant listings, and returns ColaboradorVO[].
   */
  public abstract ColaboradorVO[] obterListaColaboradorVOPorSolicitacaoPalestraVO(SolicitacaoPalestraVO solicitacao) throws Exception;
  
}
