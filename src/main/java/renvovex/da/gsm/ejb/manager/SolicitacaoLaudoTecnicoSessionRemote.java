/*
 * Remote view of the technical report request session, through which clients save, read and delete
 * requests, add and remove attachments, list the actions of a request's stored situation, and send
 * a request on to its next situation.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;

/**
 * The Integer perfil of enviar is the user's access profile (1 legal group, 2 retirement group, 3
 * both); a GSMException tells that the action is not open to that profile in the request's situation.
 */
public interface SolicitacaoLaudoTecnicoSessionRemote extends EJBObject {
	SolicitacaoLaudoTecnicoVO atualizarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO)
			throws RemoteException;

	void eliminarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) throws RemoteException;

	/**
	 * When the history names no action, the first action of the stored situation is taken; the
	 * request is saved before its situation and history are written.
	 */
	SolicitacaoLaudoTecnicoVO enviarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			HistoricoSolicitacaoLaudoTecnicoVO historicoSolicitacaoLaudoTecnicoVO, Integer perfil)
			throws RemoteException, GSMException;

	SolicitacaoLaudoTecnicoVO obterSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO)
			throws RemoteException;

	/**
	 * Lists the stored situation's actions whatever the caller's profile, and a request of code 0
	 * counts as a draft.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) throws RemoteException;

	/**
	 * A request of code 0 is saved first and returned with its new code.
	 */
	SolicitacaoLaudoTecnicoVO addSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			AnexoLaudoVO anexoLaudoVO) throws RemoteException;

	void delSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, AnexoLaudoVO anexoLaudoVO)
			throws RemoteException;

	AnexoLaudoVO obterSolicitacaoEventoExternoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			AnexoLaudoVO anexoLaudoVO) throws RemoteException;
}
