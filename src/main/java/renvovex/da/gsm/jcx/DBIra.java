package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;

import javax.sql.RowSet;

public interface DBIra extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaIra(String DT_IRA, String IN_SITUACAO, DatabaseFilter filter);

    public RowSet getListaIraPorCiat(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter filter, CiatVO ID_CIAT);

    public RowSet getListaIraPorEmissor(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter filter);

    public RowSet getListaIraCipa(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter filter);

}
