/*
 * Supplies JCSSublocal instances through create().
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlFactory;

public interface JCSSublocalFactory extends ControlFactory {

    public JCSSublocal create();
}
