package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexoAnalise extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	public RowSet getListaAnexoPorSolicitacaoAnaliseProjeto(DatabaseFilter filter, String p2, String p3, SolicitacaoAnaliseProjetoVO p1);
}
