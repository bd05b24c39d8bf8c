/*
 * Implements the R086Lle control with two injected controls: the session EJB serves single
 * lookups, while the database control runs the list queries. obterListaR086Lle builds a WHERE
 * fragment from code and descriptions plus a default ORDER BY, and drops either one when the
 * DatabaseFilter carries its own clause. iniDetalhe and obterListaR086LleVO both request the array
 * with an empty filter and empty clause strings.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R086LleVO;
import renvovex.da.vetorh.jcx.DBR086Lle;
import renvovex.da.vetorh.jcx.EJBR086LleSession;

import java.util.HashMap;
import java.util.Map;

import javax.sql.RowSet;

public class JCSR086LleImpl implements JCSR086Lle, ControlSource {
   static final long serialVersionUID = 1L;

   /**
    * DBR086Lle injected
    * @common:control
    */
   DBR086Lle dBR086Lle;

   /**
    * EJBR086LleSession injected
    * @common:control
    * @jndi:value java:comp/env/ejb/manager/R086LleSession
    */
   EJBR086LleSession eJBR086LleSession;

   /**
    * Obtem VO de Layout
    */
   public R086LleVO obterR086Lle(R086LleVO nR086Lle) throws Exception {
      // Single lookups go through the session EJB, not the DB control.
      return eJBR086LleSession.obterR086Lle(nR086Lle);
   }

	/**
	* Obtem lista de layout
	*/   
   public RowSet obterListaR086Lle(long codlle, String deslle, String descpl, DatabaseFilter df) throws Exception {
      String ordenacao = " ORDER BY CODLLE ";
      StringBuffer whereParams = new StringBuffer();
      // Tracks whether WHERE is already written, so each later condition is joined with AND
      // instead.
      boolean concatenou = false;

      if (codlle > 0) {
         // codlle acts as a lower bound, not an exact match: codlle 5 yields " WHERE CODLLE >= 5".
         whereParams.append(" WHERE ").append("CODLLE >= ").append(codlle);
         concatenou = true;            
      }
               
      if (deslle != null && !deslle.trim().equals("") ) {
         if (concatenou) {
            whereParams.append(" AND ");
         } else {
            whereParams.append(" WHERE ");
            concatenou = true;
         }
         whereParams.append(" ( UPPER( DESLLE) LIKE UPPER('%").append(deslle.trim().replace("'", "''")).append("%') )");
      }

      if (descpl != null && !descpl.trim().equals("") ) {
         if (concatenou) {
            whereParams.append(" AND ");
         } else {
            // concatenou is not set here because no condition follows the DESCPL one.
            whereParams.append(" WHERE ");
         }
         // With codlle 0, deslle "ab" and descpl "cd" the fragment reads WHERE ( ... DESLLE ...
         // '%ab%') ) AND ( ... DESCPL ... '%cd%') ).
         whereParams.append(" ( UPPER( DESCPL) LIKE UPPER('%").append(descpl.trim().replace("'", "''")).append("%') )");
      }
 
      // a filter with its own where/order clause replaces the defaults
      if(df != null) {
         if(df.getWhereClause() != null && !df.getWhereClause().toString().trim().equals(""))
            whereParams = new StringBuffer();

         if(df.getOrderByClause() != null && !df.getOrderByClause().toString().trim().equals(""))
            ordenacao = "";
      } else
            df = new DatabaseFilter();

      return dBR086Lle.getListaR086Lle(whereParams.toString(), ordenacao, df);
   }

   public Map iniDetalhe() throws Exception {
      Map mapa = new HashMap();

      DatabaseFilter df = new DatabaseFilter();

      // Same query as obterListaR086LleVO; this method only wraps the resulting array in a map.
      R086LleVO[] listaR086Lle  =  dBR086Lle.getListaR086LleVO(df, "", "");

      mapa.put("listaR086Lle", listaR086Lle);
      
      return mapa;
   }

   public R086LleVO[] obterListaR086LleVO() throws Exception {
      DatabaseFilter df = new DatabaseFilter();

      R086LleVO[] listaR086Lle  =  dBR086Lle.getListaR086LleVO(df, "", "");
      
      return listaR086Lle;
   }
   
}
