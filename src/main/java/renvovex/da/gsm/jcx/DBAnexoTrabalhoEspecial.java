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
public interface DBAnexoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
 	public RowSet getListaAnexoPorSolicitacaoTrabalhoEspecial(DatabaseFilter filter, String p2, String p3, SolicitacaoTrabalhoEspecialVO p1);
}
