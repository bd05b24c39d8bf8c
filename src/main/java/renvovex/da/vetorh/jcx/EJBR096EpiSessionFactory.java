/*
 * Factory whose create method returns a new EJBR096EpiSession control.
 */
package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

public interface EJBR096EpiSessionFactory extends ControlFactory {
    EJBR096EpiSession create();
}
