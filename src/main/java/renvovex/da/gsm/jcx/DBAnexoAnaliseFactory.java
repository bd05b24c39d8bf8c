/*
 * Factory interface whose create method returns a DBAnexoAnalise control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAnexoAnaliseFactory extends ControlFactory {
    public DBAnexoAnalise create();
}
