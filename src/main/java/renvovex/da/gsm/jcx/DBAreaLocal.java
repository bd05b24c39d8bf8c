/*
 * Declares the SQL for areas in GSM_AREA_LOCAL. AreaLocalVO holds the key in cd_localizacao. The
 * value-object statements therefore bind CD_AREA_LOCAL from that property, and their selects alias
 * the column AS CD_LOCALIZACAO.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;

import javax.sql.RowSet;

public interface DBAreaLocal extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * The RowSet keeps the column name CD_AREA_LOCAL; only the value-object selects rename it.
     * whereClause, if given, carries its own WHERE, since it comes before the filter's clause.
     */
    @SQL(statement = "SELECT CD_AREA_LOCAL, NM_AREA_LOCAL FROM GSM_AREA_LOCAL"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaAreaLocal(String whereClause, String orderByClause, DatabaseFilter filter);

    /**
     * Ordered by name for every area, with no filter.
     */
    @SQL(statement = "SELECT CD_AREA_LOCAL AS CD_LOCALIZACAO, NM_AREA_LOCAL FROM GSM_AREA_LOCAL ORDER BY NM_AREA_LOCAL")
    public AreaLocalVO[]  getListaAreaLocalVO();

    @SQL(statement = "SELECT SEQ_AREA_LOCAL.NEXTVAL FROM DUAL")
    long obterProximoCdAreaLocal();

    /**
     * The key is inserted as given from vo.cd_localizacao, for example a value from
     * obterProximoCdAreaLocal.
     */
    @SQL(statement = "INSERT INTO GSM_AREA_LOCAL (CD_AREA_LOCAL, NM_AREA_LOCAL) VALUES ({vo.cd_localizacao}, {vo.nm_area_local})")
    void inserirAreaLocal(AreaLocalVO vo);

    @SQL(statement = "UPDATE GSM_AREA_LOCAL SET NM_AREA_LOCAL = {vo.nm_area_local} WHERE CD_AREA_LOCAL = {vo.cd_localizacao}")
    int alterarAreaLocal(AreaLocalVO vo);

    @SQL(statement = "DELETE FROM GSM_AREA_LOCAL WHERE CD_AREA_LOCAL = {vo.cd_localizacao}")
    int excluirAreaLocal(AreaLocalVO vo);

    @SQL(statement = "SELECT CD_AREA_LOCAL AS CD_LOCALIZACAO, NM_AREA_LOCAL FROM GSM_AREA_LOCAL"
        + " WHERE CD_AREA_LOCAL = {vo.cd_localizacao}")
    AreaLocalVO obterAreaLocal(AreaLocalVO vo);

}
