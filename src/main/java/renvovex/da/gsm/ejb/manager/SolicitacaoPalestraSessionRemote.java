/*
 * Remote view of the lecture request session, through which participants and outsourced lectures
 * are added, updated and removed, and requests are saved, sent with a history entry, read, deleted
 * and asked for their actions. Each add and update returns a SolicitacaoPalestraVO.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;

/**
 * The Integer perfil is the user's access profile (3 = lecture group, 1 = any other user); a
 * GSMException tells that the request's situation does not allow the change to that profile.
 */
public interface SolicitacaoPalestraSessionRemote extends EJBObject {
	SolicitacaoPalestraVO addSolicitacaoPalestraParticipante(SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, Integer perfil) throws RemoteException, GSMException;

	/**
	 * Gets no request VO: the request is known only through the PalestraTerceirizadoVO, yet the
	 * call returns a SolicitacaoPalestraVO.
	 */
	SolicitacaoPalestraVO addSolicitacaoPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO,
			Integer perfil) throws RemoteException, GSMException;

	SolicitacaoPalestraVO atualizarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO, Integer perfil)
			throws RemoteException, GSMException;

	SolicitacaoPalestraVO atualizarParticipantePalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, Integer perfil) throws RemoteException, GSMException;

	SolicitacaoPalestraVO atualizarPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO,
			Integer perfil) throws RemoteException, GSMException;

	/**
	 * Takes the participant before the request, the reverse of the add and update calls, and
	 * returns nothing.
	 */
	void delSolicitacaoPalestraParticipante(ParticipanteVetorHVO participanteVO,
			SolicitacaoPalestraVO solicitacaoPalestraVO, Integer perfil) throws RemoteException, GSMException;

	void delSolicitacaoPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO, Integer perfil)
			throws RemoteException, GSMException;

	/**
	 * Takes no perfil and declares no GSMException, unlike the other calls that change
	 * participants, outsourced lectures or the request.
	 */
	void eliminarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO) throws RemoteException;

	/**
	 * Sending needs the history entry together with the request and the perfil.
	 */
	SolicitacaoPalestraVO enviarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO, Integer perfil)
			throws RemoteException, GSMException;

	SolicitacaoPalestraVO obterSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO) throws RemoteException;

	/**
	 * Only the request VO is passed, with no perfil argument.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoPalestraVO solicitacaoPalestraVO) throws RemoteException;
}
