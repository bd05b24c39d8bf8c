package renvovex.da.gsm.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;
import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;

/**
 * The CIAT session: the CIAT, its situation and history, and its children. Situations: 1 draft,
 * 2 sent to the managers of the area, 3 returned to the emissor, 4 approved (with the safety
 * group), 7 finished. The add methods save a new CIAT (code 0) first, as a draft, and return it.
 */
public interface CiatSessionRemote extends EJBObject {
	CiatVO atualizarCiat(CiatVO ciatVO) throws RemoteException;

	CiatVO atualizarComHistoricoCiat(CiatVO ciatVO, HistoricoVO historicoVO) throws RemoteException;

	/**
	 * Saves the CIAT and moves it on: to the situation of its own situacao when that is one of
	 * the actions open to it (obterListaAcoesPorPerfil), else to the first of them; writes the
	 * history row. No action open, or a situation asked that is none of them: EJBException.
	 */
	CiatVO enviarCiat(CiatVO ciatVO, HistoricoVO historicoVO) throws RemoteException;

	CiatVO obterCiat(CiatVO ciatVO) throws RemoteException;

	void eliminarCiat(CiatVO ciatVO) throws RemoteException;

	/** The actions open to whoever holds the CIAT in its situation; each code is the situation it leads to. */
	AcaoVO[] obterListaAcoesPorPerfil(CiatVO ciatVO) throws RemoteException;

	CiatVO addCiatRelator(CiatVO ciatVO, ColaboradorVO colaboradorVO) throws RemoteException;

	void delCiatRelator(CiatVO ciatVO, ColaboradorVO colaboradorVO) throws RemoteException;

	CiatVO addCiatFerimento(FerimentoVO ferimentoVO) throws RemoteException;

	void delCiatFerimento(FerimentoVO ferimentoVO) throws RemoteException;

	CiatVO addCiatEpiRecomendado(CiatVO ciatVO, R096EpiVO epiVO) throws RemoteException;

	void delCiatEpiRecomendado(CiatVO ciatVO, R096EpiVO epiVO) throws RemoteException;

	CiatVO addCiatEpiUtilizado(CiatVO ciatVO, R096DieVO epiVO) throws RemoteException;

	void delCiatEpiUtilizado(CiatVO ciatVO, R096DieVO epiVO) throws RemoteException;

	void delCiatEpiUtilizadoTodos(CiatVO ciatVO) throws RemoteException;

	CiatVO addCiatIra(CiatVO ciatVO, IraVO iraVO) throws RemoteException;

	void delCiatIra(CiatVO ciatVO, IraVO iraVO) throws RemoteException;
}
