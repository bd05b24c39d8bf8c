/*
 * Declares the SQL for complements of IRA forms in GSM_IRA_COMPLEMENTO, each belonging to one IRA
 * and addressed to one person. The insert takes the IRA separately from the complement, so only
 * the insert sets a complement's CD_IRA. The update changes text, date, hour and addressee but
 * never moves a complement to another IRA.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBIraComplemento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /**
     * Shared by the list, the insert and the fetch; the insert's VALUES list follows this column
     * order.
     */
    static final String COLUNAS = "CD_IRA_COMPLEMENTO, CD_IRA, DS_COMPLEMENTO, DT_COMPLEMENTO, HH_COMPLEMENTO,"
        + " NU_MATRICULA_DESTINATARIO, CD_EMPRESA_DESTINATARIO";

    /** whereClause is " WHERE ", or " AND " after the filter's own where clause: the IRA condition follows it. */
    @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_IRA_COMPLEMENTO {sql: filter.whereClause} {sql: whereClause}"
        + " CD_IRA = {ira.cd_ira} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaIraComplementoPorIra(String whereClause, String orderByClause, DatabaseFilter filter, IraVO ira);

    /**
     * Set the result on vo.cd_ira_complemento before the insert.
     */
    @SQL(statement = "SELECT SEQ_IRA_COMPLEMENTO.NEXTVAL FROM DUAL")
    long obterProximoCdIraComplemento();

    /**
     * The addressee is written from vo.destinatario's matricula and company.
     */
    @SQL(statement = "INSERT INTO GSM_IRA_COMPLEMENTO (" + COLUNAS + ") VALUES ({vo.cd_ira_complemento},"
        + " {ira.cd_ira}, {vo.ds_complemento}, {vo.dt_complemento}, {vo.hh_complemento},"
        + " {vo.destinatario.nu_matricula}, {vo.destinatario.empresa.cd_empresa})")
    void inserirIraComplemento(IraComplementoVO vo, IraVO ira);

    /**
     * Returns 0 for an unknown key; CD_IRA stays as inserted.
     */
    @SQL(statement = "UPDATE GSM_IRA_COMPLEMENTO SET DS_COMPLEMENTO = {vo.ds_complemento},"
        + " DT_COMPLEMENTO = {vo.dt_complemento}, HH_COMPLEMENTO = {vo.hh_complemento},"
        + " NU_MATRICULA_DESTINATARIO = {vo.destinatario.nu_matricula},"
        + " CD_EMPRESA_DESTINATARIO = {vo.destinatario.empresa.cd_empresa}"
        + " WHERE CD_IRA_COMPLEMENTO = {vo.cd_ira_complemento}")
    int alterarIraComplemento(IraComplementoVO vo);

    /**
     * Deletes only the complement row. DBAnexo.excluirAnexoPorIraComplemento removes the
     * attachments linked to it.
     */
    @SQL(statement = "DELETE FROM GSM_IRA_COMPLEMENTO WHERE CD_IRA_COMPLEMENTO = {vo.cd_ira_complemento}")
    int excluirIraComplemento(IraComplementoVO vo);

    /**
     * Returns the complement's COLUNAS, including the addressee codes as plain columns.
     */
    @SQL(statement = "SELECT " + COLUNAS + " FROM GSM_IRA_COMPLEMENTO WHERE CD_IRA_COMPLEMENTO = {vo.cd_ira_complemento}")
    IraComplementoVO obterIraComplemento(IraComplementoVO vo);

    /** The stored codes behind the addressee. */
    @SQL(statement = "SELECT NU_MATRICULA_DESTINATARIO, CD_EMPRESA_DESTINATARIO FROM GSM_IRA_COMPLEMENTO"
        + " WHERE CD_IRA_COMPLEMENTO = {vo.cd_ira_complemento}")
    RowSet obterChavesIraComplemento(IraComplementoVO vo);

}
