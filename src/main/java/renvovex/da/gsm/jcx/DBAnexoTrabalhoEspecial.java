/*
 * Declares the SQL for special-work request attachments in GSM_ANEXO_TRAB_ESPEC, where each row is
 * tied to one request by CD_SOLIC_TRAB_ESPEC. Keys come from SEQ_ANEXO_TRAB_ESPEC. The list
 * returns key, request and name only, while BL_ANEXO is read through obterAnexoTrabalhoEspecial.
 * Single delete and fetch match both the attachment and the request key.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /**
     * whereClause is " WHERE ", or " AND " after a filter's own WHERE; the request's key follows it.
     */
    @SQL(statement = "SELECT CD_ANEXO, CD_SOLIC_TRAB_ESPEC, NM_ANEXO FROM GSM_ANEXO_TRAB_ESPEC"
        + " {sql: filter.whereClause} {sql: whereClause} CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaAnexoPorSolicitacaoTrabalhoEspecial(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoTrabalhoEspecialVO solicitacao);

    /**
     * Supplies anexo.cd_anexo before inserirAnexoTrabalhoEspecial; each call consumes a sequence
     * value.
     */
    @SQL(statement = "SELECT SEQ_ANEXO_TRAB_ESPEC.NEXTVAL FROM DUAL")
    long obterProximoCdAnexoTrabalhoEspecial();

    /**
     * Writes NM_ANEXO and BL_ANEXO from the attachment object and takes the request key from the
     * second argument.
     */
    @SQL(statement = "INSERT INTO GSM_ANEXO_TRAB_ESPEC (CD_ANEXO, CD_SOLIC_TRAB_ESPEC, NM_ANEXO, BL_ANEXO)"
        + " VALUES ({anexo.cd_anexo}, {solicitacao.cd_solicitacao}, {anexo.nm_anexo}, {anexo.bl_anexo})")
    void inserirAnexoTrabalhoEspecial(AnexoTrabalhoEspecialVO anexo, SolicitacaoTrabalhoEspecialVO solicitacao);

    /**
     * Matches both keys, so an attachment key under another request deletes nothing and returns 0.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO_TRAB_ESPEC"
        + " WHERE CD_ANEXO = {anexo.cd_anexo} AND CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
    int excluirAnexoTrabalhoEspecial(AnexoTrabalhoEspecialVO anexo, SolicitacaoTrabalhoEspecialVO solicitacao);

    /**
     * Removes every attachment of the request and returns the count, 0 when there are none.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO_TRAB_ESPEC WHERE CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
    int excluirAnexosPorSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao);

    /**
     * The only statement here that reads BL_ANEXO.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO, BL_ANEXO FROM GSM_ANEXO_TRAB_ESPEC"
        + " WHERE CD_ANEXO = {anexo.cd_anexo} AND CD_SOLIC_TRAB_ESPEC = {solicitacao.cd_solicitacao}")
    AnexoTrabalhoEspecialVO obterAnexoTrabalhoEspecial(AnexoTrabalhoEspecialVO anexo, SolicitacaoTrabalhoEspecialVO solicitacao);
}
