/*
 * Remote interface that declares no methods beyond those of EJBObject.
 */
package renvovex.da.vetorh.ejb.manager;

import javax.ejb.EJBObject;

public interface R100MebSessionRemote extends EJBObject {
}
