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
public interface DBHistoricoSolicitacaoAnaliseProjeto extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    public RowSet getListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(String p1, String p2, DatabaseFilter p3, SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO);

}
