package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import javax.sql.RowSet;

/**
 * Database Control de operações para a tabela R096Die
 */
public interface DBR096Die extends DatabaseControl, ControlExtension {
    /**
     * The two methods below take the same three arguments in opposite orders. The where and
     * order-by clauses are both Strings, so passing them swapped still compiles.
     */
    static final long serialVersionUID = 1L;

    /**
     * Recupera a lista de Epi's utilizado de acordo ficha CIAT do trabalhador
     * 
     * @param whereClause
     * @param orderByClause
     * @param filter
     * @return RowSet
     */
    RowSet getListaEpiUtilizadoPorCiat(String whereClause, String orderByClause,
            DatabaseFilter filter);

    /**
     * Recupera a lista de Epi's utilizados de acordo a ficha CIAT do
     * trabalhador
     * 
     * @param filter
     * @param whereClause
     * @param orderByClause
     * @return RowSet
     */
    RowSet getListaEpiUtilizado(DatabaseFilter filter,
            String whereClause, String orderByClause);

}
