/*
 * Declares the operations on a special-work request (SolicitacaoTrabalhoEspecialVO): editing,
 * fetching and deleting it, managing three kinds of child record (attachments, activities and EPI
 * items), sending it on with a history entry, and listing requests, children and history. Callers
 * get an implementation from JCSSolicitacaoTrabalhoEspecialFactory.create. Listings take a
 * DatabaseFilter and return a RowSet. Every method declares throws Exception except
 * notificarSolicitante.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

import java.util.Date;
import java.util.Map;

import javax.sql.RowSet;

public interface JCSSolicitacaoTrabalhoEspecial extends Control {
    public RowSet obterListaSolicitacaoTrabalhoEspecialPendente(ColaboradorVO usuario, DatabaseFilter filtro) throws Exception;

    /**
     * Integer[] allows several profiles per user, as in the professional-profile interface.
     */
    public Integer[] obterPerfilAcesso(ColaboradorVO usuario) throws Exception;

    public RowSet obterListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, DatabaseFilter filtro) throws Exception;

    public RowSet obterListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, DatabaseFilter filtro) throws Exception;

    public RowSet obterListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, DatabaseFilter filtro) throws Exception;

    /**
     * Attachment methods take the request first and the attachment second; activity and EPI
     * methods below take the child first and the request second.
     */
    public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao, AnexoTrabalhoEspecialVO anexo) throws Exception;

    /**
     * Deleting an attachment is void, whereas deleting an activity or EPI returns a request VO.
     */
    public void delSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao, AnexoTrabalhoEspecialVO anexo) throws Exception;

    public AnexoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao, AnexoTrabalhoEspecialVO anexo) throws Exception;

    public RowSet obterListaAnexoPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, DatabaseFilter filtro) throws Exception;

    /**
     * solicitante and usuarioRede are both ColaboradorVO, and dataInicial and dataFinal are both Date,
     * so a swapped pair still compiles. The filter goes last.
     */
    public RowSet obterListaSolicitacaoTrabalhoEspecial(String cod, ColaboradorVO solicitante, TGIAreaResponsabilidadeVO areaResp, TipoTrabalhoEspecialVO tipoTrabalhoEspecial, SituacaoVO situacao, Date dataInicial, Date dataFinal, ColaboradorVO usuarioRede, DatabaseFilter filtro) throws Exception;

    /**
     * Fully qualified, but it is the same java.util.Map already imported; it is raw, so entries
     * need casting.
     */
    public java.util.Map iniDetalhe( ) throws Exception;
    
    /**
     * Takes no acting user, as in the professional-profile interface.
     */
    public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;
    
    public void eliminarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;
    
    public SolicitacaoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;
    
    /**
     * Activity first, request second; the types differ, so a swap fails to compile.
     */
    public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    /**
     * Fetches an activity from the AtividadeTrabalhoEspecialVO alone, while the EPI lookup also
     * needs the request.
     */
    public AtividadeTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(AtividadeTrabalhoEspecialVO atividade) throws Exception;
    
    /**
     * EPI first, request second, matching the activity methods.
     */
    public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    /**
     * Updates an EPI through a single VO; when its identifying values change,
     * atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves takes the old and new VO
     * separately.
     */
    public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;
    
    /**
     * epiAntigo and novoEpi share a type, so passing them in the wrong order compiles.
     * epiAntigo, the EPI as the request holds it, is the first argument.
     */
    public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(EpiTrabalhoEspecialVO epiAntigo, EpiTrabalhoEspecialVO novoEpi, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;

    /**
     * Needs both the EPI and the request to find one EpiTrabalhoEspecialVO.
     */
    public EpiTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi, SolicitacaoTrabalhoEspecialVO solicitacao) throws Exception;
    
    /**
     * Returns AcaoVO[] for a given user, not a raw Map.
     */
    public AcaoVO[] obterListaAcaoSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, ColaboradorVO usuario) throws Exception;
    
    /**
     * Takes the request, the history entry to record and the acting user, in that order.
     */
    public SolicitacaoTrabalhoEspecialVO enviarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao, HistoricoSolicitacaoTrabalhoEspecialVO historico, ColaboradorVO usuario) throws Exception;
    
    /**
     * Answers per user, so the result can differ between callers for the same request.
     */
    public boolean isSolicitacaoEditavel(SolicitacaoTrabalhoEspecialVO solicitacao, ColaboradorVO usuario) throws Exception;
    
    /**
     * Declares no exception and returns nothing; it takes the request and a history entry, the
     * same pair enviarSolicitacaoTrabalhoEspecial receives.
     */
    public void notificarSolicitante(SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecial, HistoricoSolicitacaoTrabalhoEspecialVO historico);
    
}
