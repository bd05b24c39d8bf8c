/*
 * Declares a control that returns single R034FunVO and R016OrnVO value objects from filled lookup
 * objects, and lists R034Fun rows as a RowSet filtered by code, name and a DatabaseFilter.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R016OrnVO;
import renvovex.da.vetorh.R034FunVO;

import javax.sql.RowSet;

/**
 * Friendly Control interface JCSR034Fun
 *
 */
public interface JCSR034Fun extends Control {
   public R034FunVO obterFuncionario(R034FunVO r034FunVO) throws Exception;
   public R016OrnVO obterAreaFuncionario(R016OrnVO r016OrnVO) throws Exception;
   public RowSet obterListaR034Fun(long codigo, String nome, DatabaseFilter df) throws Exception;
}
