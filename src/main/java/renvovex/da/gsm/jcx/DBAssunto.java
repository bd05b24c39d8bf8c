/*
 * Declares the SQL for subjects in GSM_ASSUNTO. It offers a filterable list, the full list as
 * value objects, a single fetch by CD_ASSUNTO, and a sequence key for insert, with update and
 * delete by key.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAssunto extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    @SQL(statement = "SELECT CD_ASSUNTO, DS_ASSUNTO FROM GSM_ASSUNTO"
        + " {sql: whereClause} {sql: dbf.whereClause} {sql: orderByClause} {sql: dbf.orderByClause}")
    public RowSet getListaAssunto(String whereClause,String orderByClause, DatabaseFilter dbf);
    
    /**
     * Ordered by code, not by description.
     */
    @SQL(statement = "SELECT CD_ASSUNTO, DS_ASSUNTO FROM GSM_ASSUNTO ORDER BY CD_ASSUNTO")
    public AssuntoVO[]  getListaAssuntoVO();
    
    /**
     * Looks the subject up by assunto.cd_assunto.
     */
    @SQL(statement = "SELECT CD_ASSUNTO, DS_ASSUNTO FROM GSM_ASSUNTO WHERE CD_ASSUNTO = {assunto.cd_assunto}")
    public AssuntoVO getAssuntoVO(AssuntoVO assunto);

    @SQL(statement = "SELECT SEQ_ASSUNTO.NEXTVAL FROM DUAL")
    long obterProximoCdAssunto();

    /**
     * The key is written as given, so set vo.cd_assunto from obterProximoCdAssunto first.
     */
    @SQL(statement = "INSERT INTO GSM_ASSUNTO (CD_ASSUNTO, DS_ASSUNTO)"
        + " VALUES ({vo.cd_assunto}, {vo.ds_assunto})")
    void inserirAssunto(AssuntoVO vo);

    @SQL(statement = "UPDATE GSM_ASSUNTO SET DS_ASSUNTO = {vo.ds_assunto}"
        + " WHERE CD_ASSUNTO = {vo.cd_assunto}")
    int alterarAssunto(AssuntoVO vo);

    @SQL(statement = "DELETE FROM GSM_ASSUNTO WHERE CD_ASSUNTO = {vo.cd_assunto}")
    int excluirAssunto(AssuntoVO vo);
}
