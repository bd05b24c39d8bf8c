/*
 * Declares two list methods over involved factors, each taking two strings and a DatabaseFilter
 * and returning a RowSet.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import javax.sql.RowSet;

public interface DBFatorEnvolvido extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    public RowSet getListaFatorEnvolvido(String IN_FATOR_ENVOLVIDO, String DT_CIAT, DatabaseFilter filter);

    public RowSet getListaFatorEnvolvidoPorIst(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter);
}
