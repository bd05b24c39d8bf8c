package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBHistoricoSolicitacaoEquipamento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	public RowSet getListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(DatabaseFilter filter, String p2, String p3, SolicitacaoEquipamentoVO p1);
 
}
