package renvovex.da.vetorh.jcs;

import com.bea.control.ControlFactory;

/**
 * Declara os métodos que possibilitam a criação de instâncias de objetos
 * dos controles de dados da JCS - JCSR100Meb.
 */
public interface JCSR100MebFactory extends ControlFactory {
   /**
    * Este método cria uma instância de um controle para banco de
    * dados.
    */
   JCSR100Meb create();
}
