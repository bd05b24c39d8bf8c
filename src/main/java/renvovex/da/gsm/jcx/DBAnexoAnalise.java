/*
 * Declares the SQL for project-analysis attachments in GSM_ANEXO_ANALIS_PROJ, where each row is
 * tied to one request by CD_SOLIC_ANALIS_PROJ. Keys come from SEQ_ANEXO_ANALIS_PROJ. The insert
 * takes the attachment together with its request. Delete and fetch match both keys, so an
 * attachment is reached only through its own request.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexoAnalise extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	/** whereClause is " WHERE " or " AND " (after the filter's own where clause) with the FL_GRUPO condition and an open AND. */
    @SQL(statement = "SELECT CD_ANEXO, CD_SOLIC_ANALIS_PROJ, NM_ANEXO, FL_GRUPO FROM GSM_ANEXO_ANALIS_PROJ {sql: filter.whereClause}"
        + " {sql: whereClause} CD_SOLIC_ANALIS_PROJ = {solicitacao.cd_solicitacao} {sql: orderByClause} {sql: filter.orderByClause}")
 	public RowSet getListaAnexoPorSolicitacaoAnaliseProjeto(DatabaseFilter filter, String whereClause, String orderByClause, SolicitacaoAnaliseProjetoVO solicitacao);

    /**
     * Supplies anexo.cd_anexo before inserirAnexoAnaliseProjeto; each call consumes a sequence
     * value.
     */
    @SQL(statement = "SELECT SEQ_ANEXO_ANALIS_PROJ.NEXTVAL FROM DUAL")
    long obterProximoCdAnexoAnaliseProjeto();

    @SQL(statement = "INSERT INTO GSM_ANEXO_ANALIS_PROJ (CD_ANEXO, CD_SOLIC_ANALIS_PROJ, NM_ANEXO, FL_GRUPO)"
        + " VALUES ({anexo.cd_anexo}, {solicitacao.cd_solicitacao}, {anexo.nm_anexo}, {anexo.fl_grupo})")
    void inserirAnexoAnaliseProjeto(AnexoAnaliseProjetoVO anexo, SolicitacaoAnaliseProjetoVO solicitacao);

    /**
     * Updates by CD_ANEXO alone; the request key is neither checked nor changed. Returns the row
     * count, 0 for an unknown key.
     */
    @SQL(statement = "UPDATE GSM_ANEXO_ANALIS_PROJ SET NM_ANEXO = {anexo.nm_anexo}, FL_GRUPO = {anexo.fl_grupo}"
        + " WHERE CD_ANEXO = {anexo.cd_anexo}")
    int alterarAnexoAnaliseProjeto(AnexoAnaliseProjetoVO anexo);

    @SQL(statement = "DELETE FROM GSM_ANEXO_ANALIS_PROJ WHERE CD_ANEXO = {anexo.cd_anexo}"
        + " AND CD_SOLIC_ANALIS_PROJ = {solicitacao.cd_solicitacao}")
    int excluirAnexoAnaliseProjeto(AnexoAnaliseProjetoVO anexo, SolicitacaoAnaliseProjetoVO solicitacao);

    /**
     * Returns the key, NM_ANEXO and FL_GRUPO but not CD_SOLIC_ANALIS_PROJ, since the caller
     * already passes the request.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO, FL_GRUPO FROM GSM_ANEXO_ANALIS_PROJ WHERE CD_ANEXO = {anexo.cd_anexo}"
        + " AND CD_SOLIC_ANALIS_PROJ = {solicitacao.cd_solicitacao}")
    AnexoAnaliseProjetoVO obterAnexoAnaliseProjeto(AnexoAnaliseProjetoVO anexo, SolicitacaoAnaliseProjetoVO solicitacao);
}
