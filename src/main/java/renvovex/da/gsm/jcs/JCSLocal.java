/*
 * Declares LocalVO operations as a com.bea.control.Control, implemented by JCSLocalImpl: key-based
 * read, update and delete of one LocalVO, an array of locals for an AreaLocalVO, and a filtered
 * javax.sql.RowSet listing.
 */
package renvovex.da.gsm.jcs;

public interface JCSLocal extends com.bea.control.Control {

    public void eliminarLocal(renvovex.da.gsm.geral.LocalVO localVOChave) throws Exception;

    public renvovex.da.gsm.geral.LocalVO obterLocal(renvovex.da.gsm.geral.LocalVO localVOChave) throws Exception;

    public renvovex.da.gsm.geral.LocalVO atualizarLocal(renvovex.da.gsm.geral.LocalVO localVO) throws Exception;

    public renvovex.da.gsm.geral.LocalVO[] obterListaLocalPorAreaLocalVO(renvovex.da.gsm.geral.AreaLocalVO areaLocalVO) throws Exception;

    public javax.sql.RowSet obterListaLocal(java.lang.String nmLocal, renvovex.da.gsm.geral.AreaLocalVO areaLocalVOFiltro, com.bea.control.DatabaseFilter filtro) throws Exception;
}
