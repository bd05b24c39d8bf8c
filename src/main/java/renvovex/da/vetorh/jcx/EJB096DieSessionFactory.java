package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

/**
 * Declara os métodos que possibilitam a criação de instâncias de objetos da
 * EJBControl - EJB096DieSession.
 */
public interface EJB096DieSessionFactory extends ControlFactory {

    /**
     * Este método cria uma instância de um EJBControl session.
     */
    public EJB096DieSession create();
}
