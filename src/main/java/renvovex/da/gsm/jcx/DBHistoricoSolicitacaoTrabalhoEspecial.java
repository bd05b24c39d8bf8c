package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
      
    public RowSet getListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(String p2, String p3, DatabaseFilter filter, SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecial);
}
