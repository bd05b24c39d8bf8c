package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R086LleVO;

import javax.sql.RowSet;

/**
 * Database Control de operações para a tabela R086Lle
 */
public interface DBR086Lle extends DatabaseControl, ControlExtension {
    static final long serialVersionUID = 1L;
   
   /**
    * Takes the filter last, while getListaR086LleVO takes it first. Both clauses are Strings, so a
    * swap compiles unnoticed.
    */
   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE"
      + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
   public RowSet getListaR086Lle(String whereClause, String orderByClause, DatabaseFilter filter);

   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE"
      + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
   public R086LleVO[] getListaR086LleVO(DatabaseFilter filter, String whereClause, String orderByClause);

   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE WHERE CODLLE = {vo.codLle}")
   public R086LleVO obterR086Lle(R086LleVO vo);

}
