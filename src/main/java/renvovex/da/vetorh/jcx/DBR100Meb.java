package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R100ManVO;
import renvovex.da.vetorh.R100MebVO;

/**
 * Database Control de operações para a tabela R100Meb
 */
public interface DBR100Meb extends DatabaseControl, ControlExtension {

    static final long serialVersionUID = 1L;

    /**
     * JCSR100MebImpl passes a where clause that always ends with an open " WHERE " or " AND ".
     * The statement adds the member-mandate join there; a filter's own where clause applies to
     * the rows this gives (columns CODMAN, NUMEMP, NUMCAD, DATINI, DATTIN under the alias ME).
     */
    @SQL(statement = "SELECT * FROM (SELECT ME.CODMAN, ME.NUMEMP, ME.NUMCAD, MA.DATINI, MA.DATTIN"
        + " FROM R100MEB ME, R100MAN MA {sql: whereClause} ME.CODMAN = MA.CODMAN) ME"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public R100MebVO[] getListaR100MebVO(DatabaseFilter filter, String whereClause,
            String orderByClause);

    @SQL(statement = "SELECT * FROM (SELECT ME.CODMAN, ME.NUMEMP, ME.NUMCAD, MA.DATINI, MA.DATTIN"
        + " FROM R100MEB ME, R100MAN MA {sql: whereClause} ME.CODMAN = MA.CODMAN) ME"
        + " {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public R100MebVO[] obterR100MebVO(DatabaseFilter filter, String whereClause, String orderByClause);

    /**
     * The mandate that starts last.
     */
    @SQL(statement = "SELECT CODMAN, DATINI, DATTIN FROM R100MAN ORDER BY DATINI DESC, CODMAN DESC"
        + " FETCH FIRST 1 ROWS ONLY")
    public R100ManVO obterUltimoMandatoR100ManVO();
 
    /**
     * JCSR100MebImpl passes the mandate returned by obterUltimoMandatoR100ManVO.
     */
    @SQL(statement = "SELECT CODMAN, NUMEMP, NUMCAD FROM R100MEB WHERE CODMAN = {mandato.codMan} ORDER BY NUMCAD")
    public R100MebVO[] obterListaMembrosCipaR100MebVO(R100ManVO mandato);
}
