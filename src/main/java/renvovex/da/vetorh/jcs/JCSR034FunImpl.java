/*
 * Implements the R034Fun control by delegating to two injected database controls. The single
 * lookups pass the given value object straight to DBR034Fun or DB016Orn. The list query builds a
 * WHERE fragment and a default ORDER BY here, then hands both strings with the DatabaseFilter to
 * DBR034Fun.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R016OrnVO;
import renvovex.da.vetorh.R034FunVO;
import renvovex.da.vetorh.jcx.DB016Orn;
import renvovex.da.vetorh.jcx.DBR034Fun;

import javax.sql.RowSet;

public class JCSR034FunImpl implements JCSR034Fun, ControlSource
{
   static final long serialVersionUID = 1L;

   /**
	 * @common:control
	 */
	DBR034Fun dBR034Fun;

   /**
	 * @common:control
	 */
	DB016Orn dB016Orn;

      public RowSet obterListaR034Fun(long codigo, String nome, DatabaseFilter df) throws Exception {
         String ordemDefault = " ORDER BY NOMFUN ";
         StringBuffer whereParams = new StringBuffer();
         // Rows whose SITAFA equals 132 are excluded unless a filter's own where clause replaces
         // this fragment.
         whereParams.append(" WHERE SITAFA != 132 ");

         // A codigo of zero or less adds no NUMCAD condition; codigo 42 appends " AND NUMCAD =
         // 42".
         if ( codigo > 0 ) {
            whereParams.append(" AND NUMCAD = ").append(codigo);
         }

         if( nome != null && !nome.trim().equals("") ) {
            // Quotes are doubled to keep the name inside the SQL literal: nome " a'b " becomes
            // LIKE UPPER('%a''b%').
            whereParams.append(" AND UPPER(NOMFUN) LIKE UPPER('%").append(nome.trim().replace("'", "''")).append("%') ");
         }

         // a filter with its own where/order clause replaces the defaults
         if(df != null) {
            if(df.getWhereClause() != null && !df.getWhereClause().toString().trim().equals(""))
               whereParams = new StringBuffer();

            if(df.getOrderByClause() != null && !df.getOrderByClause().toString().trim().equals(""))
               ordemDefault = "";
         } else
            df = new DatabaseFilter();

         // By here df is never null, because a null filter was swapped for an empty one.
         return dBR034Fun.getListaFuncionario(df, whereParams.toString(), ordemDefault);
      }

   public R034FunVO obterFuncionario(R034FunVO r034FunVO) throws Exception {
      return dBR034Fun.getFuncionarioVO(r034FunVO);
   }

   public R016OrnVO obterAreaFuncionario(R016OrnVO r016OrnVO) throws Exception {
      return dB016Orn.getAreaFuncionarioVO(r016OrnVO); 
   }
		
}
