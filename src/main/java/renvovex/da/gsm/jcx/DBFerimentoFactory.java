/*
 * Factory interface whose create method returns a DBFerimento control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBFerimentoFactory extends ControlFactory {
    public DBFerimento create();
}
