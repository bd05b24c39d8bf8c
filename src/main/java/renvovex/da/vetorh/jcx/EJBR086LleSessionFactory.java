package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

/**
 * Declara os métodos que possibilitam a criação de instâncias de objetos da
 * EJBControl - EJBR086LleSession.
 */
public interface EJBR086LleSessionFactory extends ControlFactory {

   /**
    * Este método cria uma instância de um EJBControl session.
    */
   public EJBR086LleSession create();
}
