/*
 * Factory interface whose create method returns a DBAnexoTrabalhoEspecial control.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlFactory;

public interface DBAnexoTrabalhoEspecialFactory extends ControlFactory {
    public DBAnexoTrabalhoEspecial create();
}
