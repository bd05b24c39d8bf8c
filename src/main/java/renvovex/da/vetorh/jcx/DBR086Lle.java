/*
 * Declares the SQL statements for the R086LLE table. The list statements splice caller text in a
 * fixed order: own where clause, filter where clause, own order, then filter order. The single
 * lookup and the body-part-type list use fixed conditions.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.vetorh.R086LleVO;

import javax.sql.RowSet;

/**
 * Database Control de operações para a tabela R086Lle
 */
public interface DBR086Lle extends DatabaseControl, ControlExtension {
    static final long serialVersionUID = 1L;
   
   /**
    * Takes the filter last, unlike getListaR086LleVO below; the same clause text gives the same
    * rows, here as a RowSet.
    */
   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE"
      + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
   public RowSet getListaR086Lle(String whereClause, String orderByClause, DatabaseFilter filter);

   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE"
      + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
   public R086LleVO[] getListaR086LleVO(DatabaseFilter filter, String whereClause, String orderByClause);

   /**
    * Matches only vo.codLle; the other fields of vo are not read.
    */
   @SQL(statement = "SELECT CODLLE, DESLLE, DESCPL FROM R086LLE WHERE CODLLE = {vo.codLle}")
   public R086LleVO obterR086Lle(R086LleVO vo);

   /**
    * The body parts linked to body-part types: R086LLE R, the link GSM_TP_PARTE_CORPO_LLE RP and
    * the type GSM_TP_PARTE_CORPO P, joined by the caller's where clause.
    */
   @SQL(statement = "SELECT R.CODLLE, R.DESLLE, R.DESCPL, P.CD_TP_PARTE_CORPO, P.NM_TP_PARTE_CORPO"
      + " FROM R086LLE R, GSM_TP_PARTE_CORPO_LLE RP, GSM_TP_PARTE_CORPO P"
      + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
   public RowSet getListaR086LlePorTipoParteCorpo(String whereClause, String orderByClause, DatabaseFilter filter);

   /**
    * Unlike getListaR086LlePorTipoParteCorpo, the joins and the order are fixed here, and only the
    * type code comes from the caller.
    */
   @SQL(statement = "SELECT R.CODLLE, R.DESLLE, R.DESCPL FROM R086LLE R, GSM_TP_PARTE_CORPO_LLE RP, GSM_TP_PARTE_CORPO P"
      + " WHERE R.CODLLE = RP.CODLLE AND RP.CD_TP_PARTE_CORPO = P.CD_TP_PARTE_CORPO"
      + " AND P.CD_TP_PARTE_CORPO = {tipoParteCorpoVO.cd_tp_parte_corpo} ORDER BY R.CODLLE")
   public R086LleVO[] getListaR086LleVOPorTipoParteCorpo(TipoParteCorpoVO tipoParteCorpoVO);

}
