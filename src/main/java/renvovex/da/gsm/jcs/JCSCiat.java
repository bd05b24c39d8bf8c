/*
 * Declares the control contract for CIAT records, which carry relators, injuries, recommended and
 * used EPI items, IRA links and history entries. For each kind of child there are add and del
 * methods that attach or detach it, and an obterLista...PorCiat method that returns those children
 * as a RowSet under a DatabaseFilter. Sending and history-aware updates take a HistoricoVO
 * together with the CiatVO. The other members fetch, delete and search CIATs, map a state code to
 * a SituacaoVO and check collaborators.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;

import java.util.Date;
import java.util.Map;

import javax.sql.RowSet;

public interface JCSCiat extends Control {
	/**
	 * Returns a raw Map whose contents are defined by the implementation.
	 */
	Map iniDetalhe() throws Exception ;
	 public CiatVO atualizarCiat( CiatVO ciatVO ) throws Exception;

	 public CiatVO addCiatRelator( CiatVO ciatVO, ColaboradorVO colaboradorRelatorVO  ) throws Exception;
	 public void delCiatRelator( CiatVO ciatVO, ColaboradorVO colaboradorRelatorVO  ) throws Exception;
	 /**
	  * Unlike the other add and del methods, the injury pair takes only the FerimentoVO, with no
	  * separate CiatVO argument.
	  */
	 public CiatVO addCiatFerimento( FerimentoVO ferimentoVO ) throws Exception;
	 public void delCiatFerimento( FerimentoVO ferimentoVO ) throws Exception;
  	 public CiatVO addCiatEpiRecomendado( CiatVO ciatVO, R096EpiVO epiRecomendadoVO  ) throws Exception;
  	 public RowSet obterListaEpiRecomendadoPorCiat( CiatVO ciat, DatabaseFilter filter ) throws Exception;
	 public CiatVO addCiatEpiUtilizado( CiatVO ciatVO, R096DieVO epiUtilizadoVO  ) throws Exception;
	 public void delCiatEpiRecomendado( CiatVO ciatVO, R096EpiVO epiRecomendadoVO  ) throws Exception;
	 public void delCiatEpiUtilizado( CiatVO ciatVO, R096DieVO epiUtilizadoVO  ) throws Exception;
	 public RowSet obterListaEpiUtilizadoPorCiat( CiatVO ciat, DatabaseFilter filter  ) throws Exception;
	 public CiatVO enviarCiat( CiatVO ciatVO, HistoricoVO historicoVO ) throws Exception; 
	 public CiatVO atualizarComHistoricoCiat( CiatVO ciatVO, HistoricoVO historicoVO ) throws Exception; 
     public RowSet obterListaFerimentoPorCiat( CiatVO ciat, DatabaseFilter filter ) throws Exception;

	 public CiatVO addCiatIra( CiatVO ciatVO, IraVO iraVO  ) throws Exception;
	 public void delCiatIra( CiatVO ciatVO, IraVO iraVO  ) throws Exception;
	 
	 public RowSet obterListaRelatorPorCiat( CiatVO ciat, DatabaseFilter filter ) throws Exception;
	 public RowSet obterListaIraPorCiat( CiatVO ciat, DatabaseFilter filter ) throws Exception;

     /**
      * Search with many criteria: free text, collaborator, area, local, sublocal, a date range,
      * situation and relator, plus a DatabaseFilter.
      */
     public RowSet obterListaCiat (String texto, ColaboradorVO colaborador, 
			AreaLocalVO areaLocal, LocalVO local, SublocalVO sublocal, Date dataInicial, Date dataFinal,
			SituacaoVO situacao, ColaboradorVO colaboradorRelator, DatabaseFilter filter) throws Exception;

	/**
	 * Search centred on the collaborator: it drops the situation criterion and adds the
	 * ultimoHistorico flag.
	 */
	public RowSet obterListaCiatPorColaborador(
			String texto, ColaboradorVO colaborador, AreaLocalVO areaLocal, 
			LocalVO local, SublocalVO sublocal, Date dataInicial, Date dataFinal,
			ColaboradorVO colaboradorRelator, boolean ultimoHistorico, DatabaseFilter filter) throws Exception;

	public CiatVO obterCiat( CiatVO ciatVO ) throws Exception;

	public void eliminarCiat( CiatVO ciatVO ) throws Exception;

	public SituacaoVO obterSituacao (int cdEstadoSolicitacao) throws Exception;
	
	public RowSet obterListaHistoricoPorCiat( CiatVO ciat, DatabaseFilter filter ) throws Exception ;
	
	public Map obterListaAcao( CiatVO ciatVO ) throws Exception ;
	public void delCiatEpiUtilizadoTodos(CiatVO ciatVO) throws Exception;
	/**
	 * Both parameters are full ColaboradorVO objects even though they are named cdColaborador and
	 * cdRelator; the result is a single boolean for the pair.
	 */
	public boolean verificaColaboradores(ColaboradorVO cdColaborador, ColaboradorVO cdRelator) throws Exception;
	public int verificaTipoColaborador(ColaboradorVO colaborador) throws Exception;
	
}
