/*
 * Remote view of SolicitacaoAnaliseProjetoSessionBean, with one method for each of the bean's
 * request and attachment methods, each adding RemoteException.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

public interface SolicitacaoAnaliseProjetoSessionRemote extends EJBObject {
	SolicitacaoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO)
			throws RemoteException;

	void eliminarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO) throws RemoteException;

	SolicitacaoAnaliseProjetoVO obterSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO)
			throws RemoteException;

	/**
	 * Needs a non-null historico. For example, take a saved request in analysis (3) sent with no
	 * new situation and profiles {2}: its actions are 4, 2 and 5, so it goes to executed (4).
	 */
	SolicitacaoAnaliseProjetoVO enviarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,
			HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * True only for a request in elaboration (1) whose requester is the caller, with profile 1
	 * among perfisUsuario.
	 */
	boolean isSolicitacaoEditavel(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * Empty when the profiles have no action in the saved situation, as for executed or cancelled
	 * requests.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, Integer[] perfis)
			throws RemoteException;

	/**
	 * A request with key 0 is inserted first, and an attachment with no group flag is stored as
	 * '0'.
	 */
	SolicitacaoAnaliseProjetoVO addSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,
			AnexoAnaliseProjetoVO anexoAnaliseProjetoVO) throws RemoteException;

	AnexoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjetoAnexo(AnexoAnaliseProjetoVO anexoAnaliseProjetoVO)
			throws RemoteException;

	void delSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,
			AnexoAnaliseProjetoVO anexoAnaliseProjetoVO) throws RemoteException;

	AnexoAnaliseProjetoVO obterSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,
			AnexoAnaliseProjetoVO anexoAnaliseProjetoVO) throws RemoteException;
}
