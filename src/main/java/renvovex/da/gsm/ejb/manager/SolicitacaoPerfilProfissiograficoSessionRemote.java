/*
 * Remote view of SolicitacaoPerfilProfissiograficoSessionBean: each method has a bean method of
 * the same name and parameters, and any call can also fail with RemoteException.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

public interface SolicitacaoPerfilProfissiograficoSessionRemote extends EJBObject {
	/**
	 * Key 0 inserts a new draft with a sequence key and number, which the returned VO holds; any
	 * other key updates.
	 */
	SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO) throws RemoteException;

	void eliminarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO)
			throws RemoteException;

	SolicitacaoPerfilProfissiograficoVO obterSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO) throws RemoteException;

	/**
	 * A null history, an unknown key or an action not allowed in the saved situation ends in
	 * EJBException; a history with no action takes the user's first one, so a requester's draft
	 * goes to 3.
	 */
	SolicitacaoPerfilProfissiograficoVO enviarSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
			HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
			ColaboradorVO usuarioLogado, Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	Integer[] obterListaStatusHistoricoSolicitacaoPerfilProfPorSolicitacaoPerfilProf(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO) throws RemoteException;

	/**
	 * A request with key 0 is saved first, so the returned VO carries its new key.
	 */
	SolicitacaoPerfilProfissiograficoVO addSolicitacaoPerfilProfissiograficoAtividade(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO, AtividadeVO atividadeVO)
			throws RemoteException;

	void delSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
			AtividadeVO atividadeVO) throws RemoteException;

	SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiograficoAtividade(
			SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO, AtividadeVO atividadeVO)
			throws RemoteException;

	AtividadeVO obterAtividadeVO(AtividadeVO atividadeVO) throws RemoteException;

	/**
	 * True only in situations 1 and 2, for a user with profile 1 who is the requester; null gives
	 * false.
	 */
	boolean isSolicitacaoEditavel(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
			ColaboradorVO usuarioLogado, Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * Key 0 counts as a draft; any other key reads the saved situation, not the one on the VO.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
			Integer[] perfis) throws RemoteException;
}
