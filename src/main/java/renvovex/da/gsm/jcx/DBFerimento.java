package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;

import javax.sql.RowSet;

public interface DBFerimento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaFerimentoPorCiat(String ID_REGISTRO_FERIMENTO, String IN_SOLU_ACEITA, DatabaseFilter filter, CiatVO ID_CIAT);

}
