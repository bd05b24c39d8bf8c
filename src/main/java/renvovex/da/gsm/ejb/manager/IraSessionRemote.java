/*
 * Remote view of IraSessionBean: each method matches a bean method with the same name and
 * parameters, and adds RemoteException.
 */
package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;

public interface IraSessionRemote extends EJBObject {
	/**
	 * A form with code 0 is inserted as a draft numbered sequence/year, and the returned form
	 * carries its new codes.
	 */
	IraVO atualizarIra(IraVO iraVO) throws RemoteException;

	IraVO obterIra(IraVO iraVO) throws RemoteException;

	IraVO obterIraPorNuIra(IraVO iraVO) throws RemoteException;

	void eliminarIra(IraVO iraVO) throws RemoteException;

	/**
	 * Fails when the situation set on the form does not follow the stored one; a null historico
	 * writes no history row.
	 */
	IraVO enviarIra(IraVO iraVO, HistoricoVO historicoVO) throws RemoteException;

	IraVO atualizarComHistoricoIra(IraVO iraVO, HistoricoVO historicoVO) throws RemoteException;

	/**
	 * Only actions whose code is a situation that follows the form's stored situation.
	 */
	AcaoVO[] obterListaAcoesPorPerfil(IraVO iraVO) throws RemoteException;

	IraVO addIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws RemoteException;

	IraComplementoVO addIraAnexoComplemento(IraComplementoVO iraComplementoVO, AnexoVO anexoVO) throws RemoteException;

	void delIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws RemoteException;

	AnexoVO obterIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws RemoteException;

	IraVO addIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws RemoteException;

	void delIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws RemoteException;

	IraComplementoVO obterIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws RemoteException;
}
