/*
 * Declares a control that returns one R096DieVO, the R096DieVO array for a ColaboradorVO, and a
 * RowSet of R096Die rows filtered by an R096EpiVO's code and description plus a DatabaseFilter.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;

import javax.sql.RowSet;

public interface JCSR096Die extends Control
{

	public R096DieVO obterR096DieVO( R096DieVO valueObject )
	throws Exception;

	public R096DieVO[] obterListaR096DiePorColaboradorVO( ColaboradorVO valueObject )
	throws Exception;
	
	public RowSet obterListaR096Die( R096EpiVO r096EpiVO, DatabaseFilter databaseFilter )
	throws Exception;


}
