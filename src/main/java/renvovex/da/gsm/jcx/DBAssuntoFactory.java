/*
 * Declares a ControlFactory whose one method supplies DBAssunto controls.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAssuntoFactory extends ControlFactory{
    public DBAssunto create();
}
