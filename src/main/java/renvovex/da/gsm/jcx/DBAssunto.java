package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAssunto extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    public RowSet getListaAssunto(String DS_ASSUNTO,String IN_SOLU_EXCLUIDA, DatabaseFilter dbf);
    
    public AssuntoVO[]  getListaAssuntoVO();
    
    public AssuntoVO getAssuntoVO(AssuntoVO assuntoASS);
}
