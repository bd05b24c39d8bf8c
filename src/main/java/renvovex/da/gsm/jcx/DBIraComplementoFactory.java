/*
 * Factory interface whose create method returns a DBIraComplemento control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBIraComplementoFactory extends ControlFactory {
    public DBIraComplemento create();
}
