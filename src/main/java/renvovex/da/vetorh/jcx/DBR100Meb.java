package renvovex.da.vetorh.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.vetorh.R100ManVO;
import renvovex.da.vetorh.R100MebVO;

/**
 * Database Control de operações para a tabela R100Meb
 */
public interface DBR100Meb extends DatabaseControl, ControlExtension {

    static final long serialVersionUID = 1L;

    /**
     * JCSR100MebImpl passes a where clause that always ends with an open " WHERE " or " AND ".
     */
    public R100MebVO[] getListaR100MebVO(DatabaseFilter filter, String whereClause,
            String orderByClause);

    public R100MebVO[] obterR100MebVO(DatabaseFilter filter, String whereClause, String orderByClause);

    public R100ManVO obterUltimoMandatoR100ManVO();
 
    /**
     * JCSR100MebImpl passes the mandate returned by obterUltimoMandatoR100ManVO.
     */
    public R100MebVO[] obterListaMembrosCipaR100MebVO(R100ManVO mandato);
}
