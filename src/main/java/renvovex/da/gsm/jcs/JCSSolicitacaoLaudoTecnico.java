/*
 * Declares the operations on a technical-report request (SolicitacaoLaudoTecnicoVO): fetching and
 * listing requests, updating and deleting them, adding and removing AnexoLaudoVO attachments,
 * sending a request on with a HistoricoSolicitacaoLaudoTecnicoVO, and reading its history and
 * available actions. Callers get an implementation from JCSSolicitacaoLaudoTecnicoFactory.create
 * rather than constructing one. List methods take a DatabaseFilter and return a RowSet, while
 * single-record methods take and return VOs. Every method here declares throws Exception, so each
 * call site must catch or propagate it.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

import java.util.Date;
import java.util.Map;

import javax.sql.RowSet;

public interface JCSSolicitacaoLaudoTecnico extends Control {
    
    /**
     * The Map is raw, so keys and values come back as Object and callers must cast them.
     */
    public abstract Map iniDetalhe() throws Exception;
    
    /**
     * Returns a single int, while the professional-profile and special-work interfaces return
     * Integer[] for the same method name.
     */
    public abstract int obterPerfilAcesso(ColaboradorVO colaborador) throws Exception;
    
    /**
     * Needs the acting ColaboradorVO and returns a request VO, whereas
     * eliminarSolicitacaoLaudoTecnico below takes only the request and returns nothing.
     */
    public abstract SolicitacaoLaudoTecnicoVO atualizarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, ColaboradorVO usuario) throws Exception;
    
    public abstract void eliminarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico) throws Exception;
    
    public abstract RowSet obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, 
            DatabaseFilter filtro) throws Exception;    
         
    /**
     * Actions come back as a raw Map keyed by Object, not as the AcaoVO[] used by the
     * professional-profile and special-work interfaces.
     */
    public abstract Map obterListaAcaoSolicitacaoLaudoTecnicoVO(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico) throws Exception;
        
    /**
     * Takes the request, the history entry to record and the acting user, in that order, and
     * returns a request VO.
     */
    public  SolicitacaoLaudoTecnicoVO enviarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, HistoricoSolicitacaoLaudoTecnicoVO historico, ColaboradorVO usuario) throws Exception;
    
    public RowSet obterListaSolicitacaoLaudoTecnicoPendente(ColaboradorVO usuario, DatabaseFilter filtro) throws Exception;
    
    /**
     * Adding an attachment returns a request VO, while the matching
     * delSolicitacaoLaudoTecnicoAnexo is void.
     */
    public abstract SolicitacaoLaudoTecnicoVO addSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, AnexoLaudoVO anexo) throws Exception;
    
    public abstract void delSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, AnexoLaudoVO anexo) throws Exception;
    
    public abstract RowSet obterListaAnexoPorSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, DatabaseFilter filtro) throws Exception;
        
    /**
     * Both the request and the attachment are passed to look up one AnexoLaudoVO.
     */
    public abstract AnexoLaudoVO obterSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico, AnexoLaudoVO anexo) throws Exception;
    
    public abstract SolicitacaoLaudoTecnicoVO obterSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaolaudotecnico) throws Exception;
    
    /**
     * solicitante, colaborador and usuarioRede are all ColaboradorVO, and dataInicial and dataFinal are
     * both Date, so a swapped argument still compiles. The DatabaseFilter comes before usuarioRede
     * here, the reverse of the palestra list.
     */
    public abstract RowSet obterListaSolicitacaoLaudoTecnico(String cod,
                                                    ColaboradorVO solicitante,
                                                    TGIAreaResponsabilidadeVO area,
                                                    ColaboradorVO colaborador,
                                                    String nmPrestador,
                                                    SituacaoVO situacao,
                                                    Date dataInicial,
                                                    Date dataFinal, 
                                                    DatabaseFilter filtro,
                                                    ColaboradorVO usuarioRede)throws Exception;
}
