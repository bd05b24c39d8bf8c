package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBIraComplemento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    public RowSet getListaIraComplementoPorIra(String p2, String p3, DatabaseFilter filter, IraVO p1);

}
