package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;

import javax.sql.RowSet;

public interface DBCiat extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaRelatorPorCiat(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter, CiatVO ciatVO);

    public RowSet getListaCiat(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter);

    public RowSet getListaCiatPorEmissor(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter);

    public RowSet getListaCiatPorSituacao(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter);
}
