/*
 * Factory whose create method returns a new DBR086Lle database control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface DBR086LleFactory extends ControlFactory {
	DBR086Lle create();
}
