package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.SituacaoGeradoraVO;

import javax.sql.RowSet;

/**
 * Bean Control™ <code>DBSituacaoGeradora</code> provides database-aware methods
 * for generating situations.
 * @see renvovex.da.gsm.jcx.DBSituacaoGeradoraFactory
 */
public interface DBSituacaoGeradora extends DatabaseControl, ControlExtension
{
  /**
   * Interface fields are implicitly public, static and final, so every implementation shares this
   * one value.
   */
  public static final long serialVersionUID = 1L;

  public RowSet getListaSituacaoGeradora(String parametro1, String parametro2, DatabaseFilter filtro);

  /**
   * Takes no arguments, so callers cannot narrow this list.
   */
  public SituacaoGeradoraVO[] getListaSituacaoGeradoraVO();
}
