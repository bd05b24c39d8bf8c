/*
 * Factory interface whose create method returns a DBHistorico control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBHistoricoFactory extends ControlFactory {
    public DBHistorico create();
}
