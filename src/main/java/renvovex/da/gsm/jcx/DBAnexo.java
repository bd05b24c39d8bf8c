/*
 * Declares the SQL for attachments in GSM_ANEXO and their links to IRA forms and to IRA
 * complements, held in GSM_IRA_ANEXO and GSM_IRA_COMPLEMENTO_ANEXO. An attachment row is inserted
 * with a key from obterProximoCdAnexo and is then linked with inserirIraAnexo or
 * inserirIraComplementoAnexo. The IRA-scoped fetch and the two IRA-scoped deletes embed DO_IRA.
 * They therefore reach attachments linked to the IRA directly or through any of its complements,
 * while the per-IRA list sees only the direct links.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexo extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    

    /**
     * This plain list puts the caller's whereClause before the filter's. The per-IRA and
     * per-complement lists use the opposite order, with the filter's clause first.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO"
        + " {sql: whereClause} {sql: dbf.whereClause} {sql: orderByClause} {sql: dbf.orderByClause}")
    public RowSet getListaAnexo(String whereClause, String orderByClause, DatabaseFilter dbf);

    /** whereClause is " WHERE ", or " AND " after the filter's own where clause: the IRA condition follows it. */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO {sql: filter.whereClause} {sql: whereClause}"
        + " CD_ANEXO IN (SELECT CD_ANEXO FROM GSM_IRA_ANEXO WHERE CD_IRA = {ira.cd_ira}) {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaAnexoPorIra(DatabaseFilter filter, String whereClause, String orderByClause, IraVO ira);

    /**
     * Same shape as getListaAnexoPorIra, but scoped to one complement. Attachments linked straight
     * to the IRA are not listed here.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO {sql: filter.whereClause} {sql: whereClause}"
        + " CD_ANEXO IN (SELECT CD_ANEXO FROM GSM_IRA_COMPLEMENTO_ANEXO WHERE CD_IRA_COMPLEMENTO = {complemento.cd_ira_complemento})"
        + " {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaAnexoPorIraComplemento(DatabaseFilter filter, String whereClause, String orderByClause, IraComplementoVO complemento);

    /** The attachments of the IRA and of its complements. */
    static final String DO_IRA = "(CD_ANEXO IN (SELECT CD_ANEXO FROM GSM_IRA_ANEXO WHERE CD_IRA = {ira.cd_ira})"
        + " OR CD_ANEXO IN (SELECT ca.CD_ANEXO FROM GSM_IRA_COMPLEMENTO_ANEXO ca, GSM_IRA_COMPLEMENTO c"
        + " WHERE c.CD_IRA_COMPLEMENTO = ca.CD_IRA_COMPLEMENTO AND c.CD_IRA = {ira.cd_ira}))";

    @SQL(statement = "INSERT INTO GSM_IRA_ANEXO (CD_IRA, CD_ANEXO) VALUES ({ira.cd_ira}, {anexo.cd_anexo})")
    void inserirIraAnexo(IraVO ira, AnexoVO anexo);

    @SQL(statement = "INSERT INTO GSM_IRA_COMPLEMENTO_ANEXO (CD_IRA_COMPLEMENTO, CD_ANEXO)"
        + " VALUES ({complemento.cd_ira_complemento}, {anexo.cd_anexo})")
    void inserirIraComplementoAnexo(IraComplementoVO complemento, AnexoVO anexo);

    /**
     * Matches only when the attachment belongs to that IRA, either directly or through one of its
     * complements. A key that belongs to another IRA therefore finds nothing.
     */
    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO WHERE CD_ANEXO = {anexo.cd_anexo} AND " + DO_IRA)
    AnexoVO obterIraAnexo(IraVO ira, AnexoVO anexo);

    /** Its links go with the attachment. */
    @SQL(statement = "DELETE FROM GSM_ANEXO WHERE CD_ANEXO = {anexo.cd_anexo} AND " + DO_IRA)
    int excluirIraAnexo(IraVO ira, AnexoVO anexo);

    /**
     * Deletes every attachment reachable through DO_IRA and returns how many went, 0 when the IRA
     * has none.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO WHERE " + DO_IRA)
    int excluirAnexoPorIra(IraVO ira);

    /**
     * Removes only the attachments linked to this complement. Those linked to the IRA itself or to
     * its other complements stay.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO WHERE CD_ANEXO IN (SELECT CD_ANEXO FROM GSM_IRA_COMPLEMENTO_ANEXO"
        + " WHERE CD_IRA_COMPLEMENTO = {complemento.cd_ira_complemento})")
    int excluirAnexoPorIraComplemento(IraComplementoVO complemento);

    public RowSet getListaAnexoPorCiat(DatabaseFilter filter, String whereClause, String orderByClause, CiatVO ciat);      

    /**
     * Next key from SEQ_ANEXO. Each call consumes a value, even if the insert that uses it later
     * fails.
     */
    @SQL(statement = "SELECT SEQ_ANEXO.NEXTVAL FROM DUAL")
    long obterProximoCdAnexo();

    @SQL(statement = "INSERT INTO GSM_ANEXO (CD_ANEXO, NM_ANEXO) VALUES ({vo.cd_anexo}, {vo.nm_anexo})")
    void inserirAnexo(AnexoVO vo);

    @SQL(statement = "UPDATE GSM_ANEXO SET NM_ANEXO = {vo.nm_anexo} WHERE CD_ANEXO = {vo.cd_anexo}")
    int alterarAnexo(AnexoVO vo);

    /**
     * Deletes by key alone, without checking any IRA link.
     */
    @SQL(statement = "DELETE FROM GSM_ANEXO WHERE CD_ANEXO = {vo.cd_anexo}")
    int excluirAnexo(AnexoVO vo);

    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO WHERE CD_ANEXO = {vo.cd_anexo}")
    AnexoVO obterAnexo(AnexoVO vo);
}
