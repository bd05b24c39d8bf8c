package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

/**
 * Declara os métodos que possibilitam a criação de instâncias de objetos da
 * EJBControl - EJBR100MebSession.
 */
public interface EJBR100MebSessionFactory extends ControlFactory {

   /**
    * Este método cria uma instância de um EJBControl session.
    */
   public EJBR100MebSession create();
}
