/*
 * Reads lecture types from GSM_TIPO_PALESTRA for the database control: a list shaped by the
 * caller's where and order by text, and a single type by CD_TP_PALESTRA.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.da.gsm.solicitacoes.palestra.TipoPalestraVO;

/**
 * Bean Control™ <code>DBTipoPalestra</code> provides database-aware methods
 * for lecture types.
 * @see renvovex.da.gsm.jcx.DBTipoPalestraFactory
 */
public interface DBTipoPalestra extends DatabaseControl, ControlExtension
{
  public static final long serialVersionUID = 1L;

  /**
   * Has no DatabaseFilter, unlike most list methods in these controls. Both Strings are pasted in
   * as text and may be empty.
   */
  @SQL(statement = "SELECT CD_TP_PALESTRA, NM_TP_PALESTRA FROM GSM_TIPO_PALESTRA {sql: whereClause} {sql: orderByClause}")
  public TipoPalestraVO[] getListaTipoPalestraVO(String whereClause, String orderByClause);

  @SQL(statement = "SELECT CD_TP_PALESTRA, NM_TP_PALESTRA FROM GSM_TIPO_PALESTRA"
      + " WHERE CD_TP_PALESTRA = {tipoPalestra.cd_tp_palestra}")
  public TipoPalestraVO getTipoPalestraVO(TipoPalestraVO tipoPalestra);
}
