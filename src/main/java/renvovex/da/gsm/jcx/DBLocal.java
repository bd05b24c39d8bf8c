package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.LocalVO;

import javax.sql.RowSet;

public interface DBLocal extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaLocal(String DS_LOCAL, String CT_AREA_LOCAL, DatabaseFilter filter);

    public LocalVO[]  obterListaLocalPorAreaLocalVO(AreaLocalVO areaLocalVO);

}
