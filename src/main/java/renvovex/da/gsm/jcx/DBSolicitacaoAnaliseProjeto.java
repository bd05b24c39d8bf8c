package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoAnaliseProjeto</code> provides
 * database-aware methods for project analysis requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoAnaliseProjetoFactory
 */
public interface DBSolicitacaoAnaliseProjeto extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Both String parameters share a type, so swapping them still compiles; the filter comes last.
   */
  public RowSet getListaSolicitacaoAnaliseProjeto(String parametro1, String parametro2, DatabaseFilter filtro);
}
