/*
 * Remote view of the equipment request session, through which clients save, read and delete
 * requests, add, change and remove their EPI and EPC items, ask which actions a profile may take,
 * and send a request on through its workflow. Adding an item to a request of key 0 saves the
 * request first, so callers should keep the returned request, which then carries its key.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;

public interface SolicitacaoEquipamentoSessionRemote extends EJBObject {
	/**
	 * A request of key 0 is inserted as a draft with a new key and number, and the returned value
	 * holds them.
	 */
	SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO)
			throws RemoteException;

	void eliminarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO obterSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO)
			throws RemoteException;

	/**
	 * Fails with an exception when the action is not among the user's actions in the saved
	 * situation, when the request does not wait for this user, or when a request is sent for
	 * approval without an approving manager; perfisSolicitante is not consulted.
	 */
	SolicitacaoEquipamentoVO enviarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	/**
	 * The item found by the old item's keys is given the new item's keys and columns.
	 */
	SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitadoChaves(EpiSolicitadoVO epiSolicitadoAntigo,
			EpiSolicitadoVO epiSolicitadoNovo, SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	EpiSolicitadoVO obterSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitadoChaves(EpcSolicitadoVO epcSolicitadoAntigo,
			EpcSolicitadoVO epcSolicitadoNovo, SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	EpcSolicitadoVO obterSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws RemoteException;

	/**
	 * True only for a draft or a request returned to the requester, when the user holds the
	 * requester profile and is the request's requester.
	 */
	boolean isSolicitacaoEditavel(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) throws RemoteException;

	/**
	 * A request of key 0 counts as a draft.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, Integer[] perfis)
			throws RemoteException;
}
