package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;

import javax.sql.RowSet;

public interface DBAgenteCausador extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    public RowSet getListaAgenteCausador(String cT_AGENTE_CAUSAD, String ORDER_BY, DatabaseFilter filter);

    public AgenteCausadorVO[]  getListaAgenteCausadorVO();
}
