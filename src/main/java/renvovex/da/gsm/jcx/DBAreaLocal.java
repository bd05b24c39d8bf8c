package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AreaLocalVO;

import javax.sql.RowSet;

public interface DBAreaLocal extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaAreaLocal(String cT_AREA_LOCAL, String ORDER_BY, DatabaseFilter filter);

    public AreaLocalVO[]  getListaAreaLocalVO();

}
