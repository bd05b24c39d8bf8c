/*
 * Declares the SQL for technical-report request attachments in GSM_ANEXO_LAUDO, where each row is
 * tied to one request by CD_SOLIC_LAUDO. The list returns only key, request and name. BL_ANEXO is
 * read one attachment at a time through obterAnexoLaudo, which matches both the attachment and its
 * request.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexoLaudo extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /**
     * whereClause is " WHERE ", or " AND " after a filter's own WHERE; the request's key follows it.
     */
    @SQL(statement = "SELECT CD_ANEXO, CD_SOLIC_LAUDO, NM_ANEXO FROM GSM_ANEXO_LAUDO"
        + " {sql: filter.whereClause} {sql: whereClause} CD_SOLIC_LAUDO = {solicitacao.cd_solicitacao} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaAnexoPorSolicitacaoLaudoTecnico(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoLaudoTecnicoVO solicitacao);

    /**
     * Supplies anexo.cd_anexo before inserirAnexoLaudo.
     */
    @SQL(statement = "SELECT SEQ_ANEXO_LAUDO.NEXTVAL FROM DUAL")
    long obterProximoCdAnexoLaudo();

    /**
     * Writes NM_ANEXO and BL_ANEXO from the attachment object and ties the row to the given
     * request.
     */
    @SQL(statement = "INSERT INTO GSM_ANEXO_LAUDO (CD_ANEXO, CD_SOLIC_LAUDO, NM_ANEXO, BL_ANEXO)"
        + " VALUES ({anexo.cd_anexo}, {solicitacao.cd_solicitacao}, {anexo.nm_anexo}, {anexo.bl_anexo})")
    void inserirAnexoLaudo(AnexoLaudoVO anexo, SolicitacaoLaudoTecnicoVO solicitacao);

    /**
     * Matches both keys, so an attachment key under another request deletes nothing and returns 0.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO_LAUDO WHERE CD_ANEXO = {anexo.cd_anexo} AND CD_SOLIC_LAUDO = {solicitacao.cd_solicitacao}")
    int excluirAnexoLaudo(AnexoLaudoVO anexo, SolicitacaoLaudoTecnicoVO solicitacao);

    /**
     * Removes all of a request's attachments at once. Returns how many went, 0 if the request had
     * none.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO_LAUDO WHERE CD_SOLIC_LAUDO = {solicitacao.cd_solicitacao}")
    int excluirAnexosPorSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacao);

    /**
     * BL_ANEXO is read only here, never in the list.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO, BL_ANEXO FROM GSM_ANEXO_LAUDO"
        + " WHERE CD_ANEXO = {anexo.cd_anexo} AND CD_SOLIC_LAUDO = {solicitacao.cd_solicitacao}")
    AnexoLaudoVO obterAnexoLaudo(AnexoLaudoVO anexo, SolicitacaoLaudoTecnicoVO solicitacao);
}
