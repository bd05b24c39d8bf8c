/*
 * Factory interface whose create method returns a DBIra control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBIraFactory extends ControlFactory {
    public DBIra create();
}
