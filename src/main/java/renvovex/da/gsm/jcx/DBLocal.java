/*
 * Declares the SQL for locals in GSM_LOCAL, each under one GSM_AREA_LOCAL area through
 * CD_AREA_LOCAL. Value objects keep the key in cd_localizacao, so selects alias CD_LOCAL AS
 * CD_LOCALIZACAO. A local's area is written from vo.areaLocal but is read back separately through
 * obterAreaLocalDoLocal.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.LocalVO;

import javax.sql.RowSet;

public interface DBLocal extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /** whereClause ends open (" WHERE " or " AND "): the join condition follows it. */
    @SQL(statement = "SELECT L.CD_LOCAL, L.NM_LOCAL, L.CD_AREA_LOCAL, A.NM_AREA_LOCAL FROM GSM_LOCAL L, GSM_AREA_LOCAL A"
        + " {sql: filter.whereClause} {sql: whereClause} L.CD_AREA_LOCAL = A.CD_AREA_LOCAL {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaLocal(String whereClause, String orderByClause, DatabaseFilter filter);

    /**
     * Returns the locals of one area, ordered by name; the area itself is not returned in each
     * row.
     */
    @SQL(statement = "SELECT CD_LOCAL AS CD_LOCALIZACAO, NM_LOCAL FROM GSM_LOCAL"
        + " WHERE CD_AREA_LOCAL = {areaLocalVO.cd_localizacao} ORDER BY NM_LOCAL")
    public LocalVO[]  obterListaLocalPorAreaLocalVO(AreaLocalVO areaLocalVO);

    /**
     * Set the result on vo.cd_localizacao before inserirLocal.
     */
    @SQL(statement = "SELECT SEQ_LOCAL.NEXTVAL FROM DUAL")
    long obterProximoCdLocal();

    @SQL(statement = "INSERT INTO GSM_LOCAL (CD_LOCAL, NM_LOCAL, CD_AREA_LOCAL)"
        + " VALUES ({vo.cd_localizacao}, {vo.nm_local}, {vo.areaLocal.cd_localizacao})")
    void inserirLocal(LocalVO vo);

    /**
     * Rewrites both the name and the area, so it can also move a local to another area.
     */
    @SQL(statement = "UPDATE GSM_LOCAL SET NM_LOCAL = {vo.nm_local}, CD_AREA_LOCAL = {vo.areaLocal.cd_localizacao}"
        + " WHERE CD_LOCAL = {vo.cd_localizacao}")
    int alterarLocal(LocalVO vo);

    /**
     * Returns 0 for an unknown key.
     */
    @SQL(statement = "DELETE FROM GSM_LOCAL WHERE CD_LOCAL = {vo.cd_localizacao}")
    int excluirLocal(LocalVO vo);

    /**
     * Reads name and key only; the area comes from obterAreaLocalDoLocal.
     */
    @SQL(statement = "SELECT CD_LOCAL AS CD_LOCALIZACAO, NM_LOCAL FROM GSM_LOCAL WHERE CD_LOCAL = {vo.cd_localizacao}")
    LocalVO obterLocal(LocalVO vo);

    /**
     * Returns the local's area as an AreaLocalVO, with the key aliased as in DBAreaLocal. It finds
     * no row when the local does not exist.
     */
    @SQL(statement = "SELECT A.CD_AREA_LOCAL AS CD_LOCALIZACAO, A.NM_AREA_LOCAL FROM GSM_LOCAL L, GSM_AREA_LOCAL A"
        + " WHERE L.CD_LOCAL = {vo.cd_localizacao} AND A.CD_AREA_LOCAL = L.CD_AREA_LOCAL")
    AreaLocalVO obterAreaLocalDoLocal(LocalVO vo);

}
