package renvovex.da.vetorh.jcx;

import com.bea.control.ControlFactory;

/**
 * Declara os métodos que possibilitam a criação de instâncias de objetos
 * dos controles de dados da DB - DB016Orn.
 */
public interface DB016OrnFactory extends ControlFactory {

   /**
    * Este método cria uma instância de um controle para banco de
    * dados.
    */
   public DB016Orn create();
}
