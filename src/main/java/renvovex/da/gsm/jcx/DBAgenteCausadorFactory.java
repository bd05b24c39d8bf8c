/*
 * Factory interface whose create method returns a DBAgenteCausador control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAgenteCausadorFactory extends ControlFactory {
    public DBAgenteCausador create();
}
