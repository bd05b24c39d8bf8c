/*
 * Declares the operations on a professional-profile request (SolicitacaoPerfilProfissiograficoVO):
 * editing, fetching and deleting it, managing its AtividadeVO activities, sending it on with a
 * history entry, and listing requests, activities, history and allowed actions. Callers get an
 * implementation from JCSSolicitacaoPerfilProfissiograficoFactory.create. Listings take a
 * DatabaseFilter and return a RowSet, while access profile and actions come back as arrays. Every
 * method declares throws Exception.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.TipoPerfilProfissiograficoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

import java.util.Date;
import java.util.Map;

import javax.sql.RowSet;


public interface JCSSolicitacaoPerfilProfissiografico extends Control {

    /**
     * The DatabaseFilter comes first and the request second, the reverse of the other listings
     * here; the two are distinct types, so a swap fails to compile rather than passing silently.
     */
    public abstract RowSet obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO(DatabaseFilter filtro,
                                                                SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis) 
        throws Exception;

    /**
     * Activity add and update return a request VO, while
     * delSolicitacaoPerfilProfissiograficoAtividade is void; each takes the request before the
     * activity.
     */
    public abstract SolicitacaoPerfilProfissiograficoVO atualizarAtividadePerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis, 
                                               AtividadeVO atividade) throws Exception;

    public abstract void delSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis, 
            AtividadeVO atividade) throws Exception;

    public abstract SolicitacaoPerfilProfissiograficoVO addSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis,
            AtividadeVO atividade) throws Exception;
    
    public abstract RowSet obterListaSolicitacaoPerfilProfissiograficoPendente(ColaboradorVO usuario, 
            DatabaseFilter filtro) throws Exception;
        
    /**
     * Returns Integer[], so a user can hold several profiles, unlike the single int in the lecture
     * and technical-report interfaces.
     */
    public abstract Integer[] obterPerfilAcesso(ColaboradorVO usuario) throws Exception;

    public abstract RowSet obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfProfis, 
            DatabaseFilter filtro) throws Exception;
        
    /**
     * Fetches an activity from an AtividadeVO alone, without the request.
     */
    public abstract AtividadeVO obterAtividadeVO(AtividadeVO atividade) throws Exception;
            
    /**
     * solicitante and usuarioRede are both ColaboradorVO, and dataInicial and dataFinal are both Date,
     * so a swap compiles unnoticed. The filter is last.
     */
    public abstract RowSet obterListaSolicitacaoPerfilProfissiografico(String cod,
                                                    ColaboradorVO solicitante,
                                                    TGIAreaResponsabilidadeVO area,
                                                    TipoPerfilProfissiograficoVO tipo,
                                                    SituacaoVO situacao,
                                                    Date dataInicial,
                                                    Date dataFinal, 
                                                    ColaboradorVO usuarioRede, 
                                                    DatabaseFilter filtro)throws Exception;
    
    /**
     * Takes no acting user, unlike atualizarSolicitacaoLaudoTecnico.
     */
    public abstract SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis) throws Exception;
    
    public abstract void eliminarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis) throws Exception;
      
    public abstract SolicitacaoPerfilProfissiograficoVO obterSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis) throws Exception;

    /**
     * Takes the user as well as the request and returns AcaoVO[], not a raw Map.
     */
    public abstract AcaoVO[] obterListaAcaoSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis, ColaboradorVO usuario) throws Exception;
    
    /**
     * Raw Map, so callers cast its Object entries.
     */
    public abstract Map iniDetalhe() throws Exception;
    
    /**
     * Takes the request, the history entry to record and the acting user, in that order.
     */
    public abstract SolicitacaoPerfilProfissiograficoVO enviarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoperfprofis, HistoricoSolicitacaoPerfilProfissiograficoVO historico, ColaboradorVO usuario) throws Exception;
    
    /**
     * Answers per user, so the same request can be editable for one ColaboradorVO and not for
     * another.
     */
    public abstract boolean isSolicitacaoEditavel(SolicitacaoPerfilProfissiograficoVO solicitacaoperfproftis, ColaboradorVO usuario) throws Exception;
}
