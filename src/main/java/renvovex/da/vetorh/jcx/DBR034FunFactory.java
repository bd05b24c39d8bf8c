/*
 * Factory whose create method returns a new DBR034Fun database control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface DBR034FunFactory extends ControlFactory {
	DBR034Fun create();
}
