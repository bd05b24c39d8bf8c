/*
 * Declares the remote client view of the solicitacao service. It covers saving, deleting, reading
 * and sending a solicitacao, handling its atividades, EPIs and anexos, checking whether it is
 * editable, and listing actions per profile. Every method throws RemoteException, as EJBObject
 * requires.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

public interface SolicitacaoTrabalhoEspecialSessionRemote extends EJBObject {
	/**
	 * Arguments of a remote EJB call travel by value, so changes the server makes to the argument
	 * do not reach the caller's object. The returned VO is how a caller sees them.
	 */
	SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao)
			throws RemoteException;

	void eliminarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao)
			throws RemoteException;

	/**
	 * Takes usuario, perfisUsuario and perfisSolicitante in the same order as
	 * isSolicitacaoEditavel. The historico entry travels as a separate argument, not inside the
	 * solicitacao.
	 */
	SolicitacaoTrabalhoEspecialVO enviarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao,
			HistoricoSolicitacaoTrabalhoEspecialVO historico, ColaboradorVO usuario, Integer[] perfisUsuario,
			Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * The atividade and EPI methods take the child VO first and the solicitacao second. The anexo
	 * methods reverse this order.
	 */
	SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	/**
	 * Takes only the atividade. The EPI lookup also needs the solicitacao.
	 */
	AtividadeTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	/**
	 * Takes the EPI both before and after the change.
	 * atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial takes a single EPI.
	 */
	SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(
			EpiTrabalhoEspecialVO epiAntigo, EpiTrabalhoEspecialVO epiNovo, SolicitacaoTrabalhoEspecialVO solicitacao)
			throws RemoteException;

	EpiTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) throws RemoteException;

	/**
	 * Returns a plain boolean from the same usuario and profile inputs that
	 * enviarSolicitacaoTrabalhoEspecial receives.
	 */
	boolean isSolicitacaoEditavel(SolicitacaoTrabalhoEspecialVO solicitacao, ColaboradorVO usuario,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * Takes only profile codes, with no usuario. It returns an array of AcaoVO.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoTrabalhoEspecialVO solicitacao, Integer[] perfis)
			throws RemoteException;

	/** Named as the control calls it. */
	SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspeciaAnexo(SolicitacaoTrabalhoEspecialVO solicitacao,
			AnexoTrabalhoEspecialVO anexo) throws RemoteException;

	/**
	 * Returns void, while the atividade and EPI del methods return the solicitacao. A caller that
	 * needs the state after removal has to read it again.
	 */
	void delSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao, AnexoTrabalhoEspecialVO anexo)
			throws RemoteException;

	AnexoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao,
			AnexoTrabalhoEspecialVO anexo) throws RemoteException;
}
