/*
 * Factory whose create method returns a new DBR096Epi database control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface DBR096EpiFactory extends ControlFactory {
    DBR096Epi create();
}
