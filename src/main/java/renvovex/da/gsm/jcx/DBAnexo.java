package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexo extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    

    public RowSet getListaAnexo(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter dbf);

    public RowSet getListaAnexoPorIra(DatabaseFilter filter, String p2, String p3, IraVO p1);

    public RowSet getListaAnexoPorIraComplemento(DatabaseFilter filter, String p2, String p3, IraComplementoVO p1);

    public RowSet getListaAnexoPorCiat(DatabaseFilter filter, String p2, String p3, CiatVO p1);      

}
