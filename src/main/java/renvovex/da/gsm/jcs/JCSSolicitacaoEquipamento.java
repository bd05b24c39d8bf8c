/*
 * Declares the operations on SolicitacaoEquipamentoVO records and on the EpiSolicitadoVO and
 * EpcSolicitadoVO items they hold, as a com.bea.control.Control produced by
 * JCSSolicitacaoEquipamentoFactory. The two item kinds have mirrored method sets. Add, delete,
 * update and key-update each take the item and the parent request and return the
 * SolicitacaoEquipamentoVO, while the single-item read returns the item. Listings come back either
 * as javax.sql.RowSet with a com.bea.control.DatabaseFilter or as plain VO arrays without one.
 * Every method declares throws Exception.
 */
package renvovex.da.gsm.jcs;

public interface JCSSolicitacaoEquipamento extends com.bea.control.Control {

    public javax.sql.RowSet obterListaSolicitacaoEquipamentoPendente(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    /**
     * Same contract as in JCSSolicitacaoAnaliseProjeto: boxed Integer entries, which may be null.
     */
    public java.lang.Integer[] obterPerfilAcesso(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    /**
     * Returns an untyped java.util.Map, so callers cast each value themselves.
     */
    public java.util.Map iniDetalhe() throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public void eliminarSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO obterSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    /**
     * Takes the request, its HistoricoSolicitacaoEquipamentoVO and a ColaboradorVO in one call and
     * returns the request value object for the caller to keep.
     */
    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO enviarSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO historicoVO, renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    /**
     * Here the item comes first and the parent request second, the reverse of the parent-first
     * order used by the attachment methods of JCSIra and JCSSolicitacaoAnaliseProjeto.
     */
    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpiSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpiSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    /**
     * Takes two EpiSolicitadoVO values, the first named as the key and the second as the data;
     * since both share a type, swapping them still compiles.
     */
    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO atualizaSolicitacaoEquipamentoEpiSolicitadoChaves(renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoChaveVO, renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO obterSolicitacaoEquipamentoEpiSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO epiSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpcSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpcSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    /**
     * Same two-item shape as the Epi key-update, with EpcSolicitadoVO; both key-update names begin
     * with atualiza, not atualizar like the other updates.
     */
    public renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO atualizaSolicitacaoEquipamentoEpcSolicitadoChaves(renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoChaveVO, renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO obterSolicitacaoEquipamentoEpcSolicitado(renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO epcSolicitadoVO, renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    /**
     * Pairs with obterListaAcaoSolicitacaoEquipamento: both take the request and a ColaboradorVO,
     * one answering with a boolean and the other with an AcaoVO array.
     */
    public boolean isSolicitacaoEditavel(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    public renvovex.da.gsm.geral.AcaoVO[] obterListaAcaoSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    public javax.sql.RowSet obterListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaEpiSolicitadoPorSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaEpcSolicitadoPorSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    /**
     * These two array variants take no DatabaseFilter, so callers cannot pass extra where or
     * order-by clauses through them as they can with the RowSet listings.
     */
    public renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO[] obterListaEpcSolicitadoVOPorSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO[] obterListaEpiSolicitadoVOPorSolicitacaoEquipamento(renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception;

    /**
     * Takes two ColaboradorVO arguments, solicitanteFiltro and usuarioLogado, which compile in
     * either order, plus an R034FunVO filter; keep all arguments in declared order.
     */
    public javax.sql.RowSet obterListaSolicitacaoEquipamento(java.lang.String nuSolicitacao, renvovex.da.rh.colaborador.ColaboradorVO solicitanteFiltro, renvovex.da.vetorh.R034FunVO utilizadorFiltro, java.util.Date dataInicialFiltro, java.util.Date dataFinalFiltro, renvovex.da.rh.colaborador.ColaboradorVO usuarioLogado, renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO areaResponsabilidadeFiltro, renvovex.da.gsm.solicitacoes.equipamento.TipoSolicitacaoEquipamentoVO tipoSolicitacaoFiltro, renvovex.da.gsm.geral.SituacaoVO situacaoFiltro, com.bea.control.DatabaseFilter filtro) throws Exception;

}
