/*
 * Control contract for TipoRiscoVO records: update, read and delete a single record, and list
 * records as a RowSet filtered by code, name and a DatabaseFilter.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoRiscoVO;

import javax.sql.RowSet;

public interface JCSTipoRisco extends Control {
    
    
   
    TipoRiscoVO atualizarTipoRisco( TipoRiscoVO tipoRiscoVO ) 
        throws Exception;
    
    TipoRiscoVO obterTipoRisco( TipoRiscoVO tipoRiscoVO ) 
        throws Exception;
        
    void eliminarTipoRisco( TipoRiscoVO tipoRiscoVO )
        throws Exception;          
        
    RowSet  obterListaTipoRisco(long cd_tp_risco, String nm_tp_risco, DatabaseFilter databaseFilter)
    	throws Exception;

}
