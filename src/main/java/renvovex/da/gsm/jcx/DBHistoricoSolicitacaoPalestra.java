package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoPalestra extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	public RowSet getListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestra(DatabaseFilter filter, String p2, String p3, SolicitacaoPalestraVO p1);
}
