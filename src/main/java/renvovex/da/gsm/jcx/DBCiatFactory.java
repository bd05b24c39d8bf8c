/*
 * Factory interface whose create method returns a DBCiat control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBCiatFactory extends ControlFactory {
    public DBCiat create();
}
