/*
 * Declares the operations on SolicitacaoAnaliseProjetoVO records as a com.bea.control.Control
 * produced by JCSSolicitacaoAnaliseProjetoFactory. Single requests and their AnexoAnaliseProjetoVO
 * attachments are read and written as value objects. Several calls also take a ColaboradorVO
 * alongside the request. List methods return javax.sql.RowSet and take a
 * com.bea.control.DatabaseFilter. Every method declares throws Exception.
 */
package renvovex.da.gsm.jcs;

public interface JCSSolicitacaoAnaliseProjeto extends com.bea.control.Control {

    /**
     * Returns an array of boxed Integer rather than int, so individual entries may be null and
     * must be checked before unboxing.
     */
    public java.lang.Integer[] obterPerfilAcesso(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO) throws Exception;

    /**
     * The only listing here that takes a server name string in addition to the filter.
     */
    public javax.sql.RowSet obterListaAnexoPorSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjeto, com.bea.control.DatabaseFilter filtro, java.lang.String nmServer) throws Exception;

    public javax.sql.RowSet obterListaSolicitacaoAnaliseProjetoPendente(renvovex.da.rh.colaborador.ColaboradorVO colaboradorVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public java.util.Map iniDetalhe() throws Exception;

    public renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjectoVO) throws Exception;

    public void eliminarSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjectoVO) throws Exception;

    public renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO obterSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO) throws Exception;

    /**
     * Takes the request, a HistoricoSolicitacaoAnaliseProjetoVO and a ColaboradorVO in one call
     * and returns a SolicitacaoAnaliseProjetoVO, which the caller should keep in place of the
     * argument.
     */
    public renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO enviarSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO historicoVO, renvovex.da.rh.colaborador.ColaboradorVO perfilColaboradorVO) throws Exception;

    /**
     * Pairs with obterListaAcaoSolicitacaoAnaliseProjeto: both take the same request and
     * ColaboradorVO, one answering with a boolean and the other with an AcaoVO array.
     */
    public boolean isSolicitacaoEditavel(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.rh.colaborador.ColaboradorVO perfilColaboradorVO) throws Exception;

    public renvovex.da.gsm.geral.AcaoVO[] obterListaAcaoSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.rh.colaborador.ColaboradorVO perfilColaboradorVO) throws Exception;

    /**
     * Takes two ColaboradorVO arguments, solicitanteFiltro and usuarioLogado, which compile in
     * either order, so keep them in declared order.
     */
    public javax.sql.RowSet obterListaSolicitacaoAnaliseProjeto(java.lang.String nuSolicitacao, renvovex.da.rh.colaborador.ColaboradorVO solicitanteFiltro, renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO areaResponsabilidadeFiltro, renvovex.da.gsm.geral.SituacaoVO situacaoFiltro, java.util.Date dataInicial, java.util.Date dataFinal, renvovex.da.rh.colaborador.ColaboradorVO usuarioLogado, com.bea.control.DatabaseFilter filtro) throws Exception;

    public javax.sql.RowSet obterListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, com.bea.control.DatabaseFilter filtro) throws Exception;

    public renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO addSolicitacaoAnaliseProjetoAnexo(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO anexoVO) throws Exception;

    public void delSolicitacaoAnaliseProjetoAnexo(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO anexoChave) throws Exception;

    public renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO obterSolicitacaoAnaliseProjetoAnexo(renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO anexoChave) throws Exception;

    /**
     * Unlike the other attachment methods, takes only the attachment, without the parent request,
     * and returns nothing.
     */
    public void atualizarSolicitacaoAnaliseProjetoAnexo(renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO anexoChave) throws Exception;
    
}
