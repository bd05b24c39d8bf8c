/*
 * Factory whose create method returns a new DBR100Meb database control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface DBR100MebFactory extends ControlFactory {
    DBR100Meb create();
}
