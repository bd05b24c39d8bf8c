/*
 * Control contract for TipoServicoVO records: update, delete and read a single record, and list
 * records as a RowSet filtered by a minimum code, a name and a DatabaseFilter.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.TipoServicoVO;

import javax.sql.RowSet;

public interface JCSTipoServico extends Control {
    
    
    
    
    TipoServicoVO atualizarTipoServico( TipoServicoVO tipoServicoVO ) 
        throws Exception;
    
    void eliminarTipoServico( TipoServicoVO tipoServicoVO ) 
        throws Exception;
    
	TipoServicoVO obterTipoServico( TipoServicoVO tipoServicoVO )
		throws Exception;
        
    RowSet  obterListaTipoServico(long cdTpServico, String nm_tp_servico, DatabaseFilter databaseFilter)
    	throws Exception;


}
