/*
 * Factory interface whose create method returns a DBAreaLocal control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAreaLocalFactory extends ControlFactory {
    public DBAreaLocal create(); 
}
