/*
 * Factory whose create method returns a new DBR096Die database control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface DBR096DieFactory extends ControlFactory {
   DBR096Die create();
}
