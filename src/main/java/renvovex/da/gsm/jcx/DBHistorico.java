package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

public interface DBHistorico extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaHistorico(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter filter);

    public RowSet getListaHistoricoPorIra(DatabaseFilter dbf,String DS_HISTORICO, String IN_SOLU_ACEITA, IraVO CT_IRA);

    public RowSet getListaHistoricoPorCiat(DatabaseFilter dbf,String DS_HISTORICO, String IN_SOLU_ACEITA, CiatVO CT_CIAT);
}
