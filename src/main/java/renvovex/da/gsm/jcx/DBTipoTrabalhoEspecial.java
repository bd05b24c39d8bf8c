package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBTipoTrabalhoEspecial</code> provides database-aware
 * methods for special work types.
 * @see renvovex.da.gsm.jcx.DBTipoTrabalhoEspecialFactory
 */
public interface DBTipoTrabalhoEspecial extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  public RowSet getListaTipoTrabalhoEspecial(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * Named obter rather than get; it takes no arguments, so callers cannot narrow the result.
   */
  public TipoTrabalhoEspecialVO[] obterListaTipoTrabalhoEspecialVO();
}
