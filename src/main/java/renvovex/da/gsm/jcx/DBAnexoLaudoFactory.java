/*
 * Factory interface whose create method returns a DBAnexoLaudo control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAnexoLaudoFactory extends ControlFactory {
    public DBAnexoLaudo create();
}
