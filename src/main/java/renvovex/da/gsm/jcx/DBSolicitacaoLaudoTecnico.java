package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSolicitacaoLaudoTecnico</code> provides database-aware methods
 * for technical report requests.
 * @see renvovex.da.gsm.jcx.DBSolicitacaoLaudoTecnicoFactory
 */
public interface DBSolicitacaoLaudoTecnico extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * The filter comes first here, unlike DBSolicitacaoEquipamento; callers must follow this order.
   */
  public RowSet getListaSolicitacaoLaudoTecnico(DatabaseFilter filtro, String parametro1, String parametro2);
}
