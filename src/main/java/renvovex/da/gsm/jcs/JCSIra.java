/*
 * Declares the operations on IraVO records and on their IraComplementoVO and AnexoVO children, as
 * a com.bea.control.Control, so JCSIraFactory.create can hand out instances. Single records go in
 * and come out as value objects. Each child key is passed alongside a parent IraVO, so the child
 * is addressed within its record. Listing methods return javax.sql.RowSet and all take a
 * com.bea.control.DatabaseFilter as their last argument. Every method declares throws Exception,
 * so callers must handle or propagate a checked Exception on each call.
 */
package renvovex.da.gsm.jcs;

public interface JCSIra extends com.bea.control.Control {

    /**
     * Takes an IraVO holding the key and returns an IraVO; use the returned value, since nothing
     * in the signature promises the argument is filled in.
     */
    public renvovex.da.gsm.ira.IraVO obterIra(renvovex.da.gsm.ira.IraVO iraVOChave) throws Exception;

    public void eliminarIra(renvovex.da.gsm.ira.IraVO iraVOChave) throws Exception;

    /**
     * One of three methods, with atualizarComHistoricoIra and addIraComplemento, that take a
     * HistoricoVO next to the record, so the history entry travels in the same call as the change.
     */
    public renvovex.da.gsm.ira.IraVO enviarIra(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.geral.HistoricoVO historicoVO) throws Exception;

    public renvovex.da.gsm.ira.IraVO atualizarIra(renvovex.da.gsm.ira.IraVO iraVO) throws Exception;

    public renvovex.da.gsm.ira.IraVO atualizarComHistoricoIra(renvovex.da.gsm.ira.IraVO iraVOPendente, renvovex.da.gsm.geral.HistoricoVO historicoVO) throws Exception;

    /**
     * Takes no arguments and returns a raw java.util.Map, so neither its keys nor its value types
     * are fixed here and callers must cast.
     */
    public java.util.Map iniDetalhe() throws Exception;

    public java.util.Map obterListaAcao(renvovex.da.gsm.ira.IraVO iraVO) throws Exception;

    public renvovex.da.gsm.ira.IraVO addIraAnexo(renvovex.da.gsm.ira.IraVO iraVOPendente, renvovex.da.gsm.geral.AnexoVO anexoVO) throws Exception;

    /**
     * Unlike addIraAnexo, attaches to an IraComplementoVO and returns that complement rather than
     * the parent IraVO.
     */
    public renvovex.da.gsm.ira.IraComplementoVO addIraAnexoComplemento(renvovex.da.gsm.ira.IraComplementoVO iraComplementoVOPendente, renvovex.da.gsm.geral.AnexoVO anexoVO) throws Exception;

    public void delIraAnexo(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.geral.AnexoVO anexoVOChave) throws Exception;

    public renvovex.da.gsm.geral.AnexoVO obterIraAnexo(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.geral.AnexoVO anexoVOChave) throws Exception;

    public renvovex.da.gsm.ira.IraVO addIraComplemento(renvovex.da.gsm.ira.IraVO iraVOPendente, renvovex.da.gsm.ira.IraComplementoVO iraComplementoVO, renvovex.da.gsm.geral.HistoricoVO historicoVO) throws Exception;

    public renvovex.da.gsm.ira.IraVO atualizarIraComplemento(renvovex.da.gsm.ira.IraVO iraVOPendente, renvovex.da.gsm.ira.IraComplementoVO iraComplementoVO) throws Exception;

    public void delIraComplemento(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.ira.IraComplementoVO iraComplementoVOChave) throws Exception;

    public renvovex.da.gsm.ira.IraComplementoVO obterIraComplemento(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.ira.IraComplementoVO iraComplementoVOChave) throws Exception;

    public javax.sql.RowSet obterListaAnexoPorIra(renvovex.da.gsm.ira.IraVO iraVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaAnexoPorIraComplemento(renvovex.da.gsm.ira.IraComplementoVO iraComplementoVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaIraComplementoPorIra(renvovex.da.gsm.ira.IraVO iraVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    /**
     * Shares its area, local, sublocal, name and date filters with obterListaIra and
     * obterListaIraPorEmissor; here and in obterListaIraPorEmissor a boolean somenteNaoEncerrada
     * stands where obterListaIra takes a SituacaoVO.
     */
    public javax.sql.RowSet obterListaIraPorColaborador(renvovex.da.rh.colaborador.ColaboradorVO perfilColaboradorVO, java.lang.String nmIra, renvovex.da.gsm.geral.AreaLocalVO areaLocalVOFiltro, renvovex.da.gsm.geral.LocalVO localVOFiltro, renvovex.da.gsm.geral.SublocalVO sublocalVOFiltro, java.util.Date dataInicialFiltro, java.util.Date dataFinalFiltro, boolean somenteNaoEncerrada, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaIra(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVOFiltro, java.lang.String nmIra, renvovex.da.gsm.geral.AreaLocalVO areaLocalVOFiltro, renvovex.da.gsm.geral.LocalVO localVOFiltro, renvovex.da.gsm.geral.SublocalVO sublocalVOFiltro, java.util.Date dataInicialFiltro, java.util.Date dataFinalFiltro, renvovex.da.gsm.geral.SituacaoVO situacaoFiltro, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaIraPorEmissor(renvovex.da.rh.colaborador.ColaboradorVO emissor, java.lang.String nmIra, renvovex.da.gsm.geral.AreaLocalVO areaLocalVOFiltro, renvovex.da.gsm.geral.LocalVO localVOFiltro, renvovex.da.gsm.geral.SublocalVO sublocalVOFiltro, java.util.Date dataInicialFiltro, java.util.Date dataFinalFiltro, boolean somenteNaoEncerrada, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaHistoricoPorIra(renvovex.da.gsm.ira.IraVO iraVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public renvovex.da.gsm.geral.SituacaoVO obterSituacao(int tipo) throws Exception;

    public renvovex.da.gsm.ira.IraVO obterIraPorNuIra(renvovex.da.gsm.ira.IraVO iraVOFiltro) throws Exception;

    /**
     * Returns a plain int, so what each value means is set by the implementation, not by this
     * interface.
     */
    public int verificaTipoColaborador(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    /**
     * Returns void, unlike enviarIra, so a caller that needs the resulting state must read it
     * again, for example with obterIra.
     */
    public void enviarIraComplemento(renvovex.da.gsm.ira.IraVO iraVO, renvovex.da.gsm.ira.IraComplementoVO iraComplementoVO, renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception ;
    
}
