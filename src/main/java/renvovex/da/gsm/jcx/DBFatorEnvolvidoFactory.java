/*
 * Factory interface whose create method returns a DBFatorEnvolvido control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBFatorEnvolvidoFactory extends ControlFactory {
    public DBFatorEnvolvido create();
}
