/*
 * Factory interface whose create method returns a DBAnexo control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAnexoFactory extends ControlFactory {
    public DBAnexo create();
}
