package renvovex.da.gsm.ejb.manager;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.ciat.AgenteCausadorVO;
import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;
import renvovex.da.gsm.ciat.SituacaoGeradoraVO;
import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.geral.TipoServicoVO;
import renvovex.da.gsm.geral.home.SituacaoHome;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.gsm.jcx.DBCiat;
import renvovex.da.gsm.jcx.DBFerimento;
import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.som.SEQ.LocalizacaoG04VO;

/**
 * Saves, reads and deletes CIATs, moves them through their situations with a history row on each
 * move, and keeps their children in the link tables.
 */
public class CiatSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/** Situations of a CIAT (SituacaoHome codes). */
	static final int RASCUNHO = 1, ENVIADO = 2, DEVOLVIDO = 3, APROVADO = 4, FINALIZADO = 7;

	DBCiat dBCiat;

	DBFerimento dBFerimento;

	DBHistorico dBHistorico;

	public void ejbCreate() {
	}

	/**
	 * A new CIAT (code 0) gets its code from the sequence, the next number of the year, the draft
	 * situation and, without a date, today's; it is inserted. Else its data is updated and its
	 * situation is kept.
	 */
	public CiatVO atualizarCiat(CiatVO ciatVO) {
		if (ciatVO.getCd_ciat() == 0) {
			Calendar hoje = Calendar.getInstance();
			int ano = hoje.get(Calendar.YEAR);
			int numero = dBCiat.obterProximoNumeroCiat(ano);
			ciatVO.setCd_ciat(dBCiat.obterProximoCdCiat());
			ciatVO.setNu_ciat(numero + "/" + ano);
			ciatVO.setSituacao(new SituacaoHome().findByPrimaryKey(RASCUNHO));
			if (ciatVO.getDt_ciat() == null) {
				hoje.set(Calendar.HOUR_OF_DAY, 0);
				hoje.set(Calendar.MINUTE, 0);
				hoje.set(Calendar.SECOND, 0);
				hoje.set(Calendar.MILLISECOND, 0);
				ciatVO.setDt_ciat(hoje.getTime());
			}
			dBCiat.inserirCiat(ciatVO, ano, numero);
		} else {
			dBCiat.alterarCiat(ciatVO);
			ciatVO.setSituacao(new SituacaoHome().findByPrimaryKey(dBCiat.obterSituacaoCiat(ciatVO)));
		}
		return ciatVO;
	}

	/** Saves the CIAT and writes the history row, in its situation. */
	public CiatVO atualizarComHistoricoCiat(CiatVO ciatVO, HistoricoVO historicoVO) {
		atualizarCiat(ciatVO);
		gravarHistorico(ciatVO, historicoVO);
		return ciatVO;
	}

	/**
	 * Moves the CIAT to the situation of its situacao when that is an action open to it, or to
	 * the first action open to it when its situacao is unset or unchanged; anything else is
	 * refused before the CIAT is saved. Then saves it, sets the new situation and writes the
	 * history row.
	 */
	public CiatVO enviarCiat(CiatVO ciatVO, HistoricoVO historicoVO) {
		int atual = situacaoGravada(ciatVO);
		int pedida = ciatVO.getSituacao() == null || ciatVO.getSituacao().getCd_situacao() == 0 ? atual
				: ciatVO.getSituacao().getCd_situacao();
		AcaoVO[] acoes = acoes(atual);
		int proxima = pedida == atual && acoes.length > 0 ? acoes[0].getCd_acao() : 0;
		for (int i = 0; i < acoes.length; i++) {
			if (acoes[i].getCd_acao() == pedida) {
				proxima = pedida;
			}
		}
		if (proxima == 0) {
			throw new EJBException("Ciat: a situacao " + atual + " nao passa a " + pedida);
		}
		atualizarCiat(ciatVO);
		ciatVO.setSituacao(new SituacaoHome().findByPrimaryKey(proxima));
		dBCiat.alterarSituacaoCiat(ciatVO);
		gravarHistorico(ciatVO, historicoVO);
		return ciatVO;
	}

	/** The CIAT of the code, with the people, company and location by their keys; null if none. */
	public CiatVO obterCiat(CiatVO ciatVO) {
		try {
			RowSet rs = dBCiat.obterCiat(ciatVO);
			if (!rs.next()) {
				return null;
			}
			CiatVO vo = new CiatVO();
			vo.setCd_ciat(rs.getLong("CD_CIAT"));
			vo.setNu_ciat(rs.getString("NU_CIAT"));
			vo.setDt_ciat(rs.getTimestamp("DT_CIAT") == null ? null : new Date(rs.getTimestamp("DT_CIAT").getTime()));
			vo.setSituacao(new SituacaoHome().findByPrimaryKey(rs.getInt("FL_STATUS")));
			vo.setEmissor(colaborador(rs, "EMISSOR"));
			vo.setAcidentado(colaborador(rs, "ACIDENT"));
			vo.setTestemunha1(colaborador(rs, "TESTEMUNHA1"));
			vo.setTestemunha2(colaborador(rs, "TESTEMUNHA2"));
			vo.setColaboradorAprovador(colaborador(rs, "APROVADOR"));
			if (rs.getObject("CD_EMPRESA") != null) {
				vo.setEmpresa(new TGIEmpresaVO());
				vo.getEmpresa().setCd_empresa(rs.getInt("CD_EMPRESA"));
			}
			if (rs.getObject("ID_LOCALIZACAO") != null) {
				vo.setLocalizacao(new LocalizacaoG04VO());
				vo.getLocalizacao().setId_localizacao(rs.getInt("ID_LOCALIZACAO"));
			}
			if (rs.getObject("CD_AREA_LOCAL") != null) {
				vo.setAreaLocal(new AreaLocalVO());
				vo.getAreaLocal().setCd_localizacao(rs.getLong("CD_AREA_LOCAL"));
			}
			if (rs.getObject("CD_LOCAL") != null) {
				vo.setLocal(new LocalVO());
				vo.getLocal().setCd_localizacao(rs.getLong("CD_LOCAL"));
			}
			if (rs.getObject("CD_SUBLOCAL") != null) {
				vo.setSublocal(new SublocalVO());
				vo.getSublocal().setCd_localizacao(rs.getLong("CD_SUBLOCAL"));
			}
			if (rs.getObject("CD_TP_SERVICO") != null) {
				vo.setTipoServico(new TipoServicoVO());
				vo.getTipoServico().setCd_tp_servico(rs.getLong("CD_TP_SERVICO"));
			}
			if (rs.getObject("CD_AGENTE_CAUSADOR") != null) {
				vo.setAgenteCausador(new AgenteCausadorVO());
				vo.getAgenteCausador().setCd_agente_causador(rs.getLong("CD_AGENTE_CAUSADOR"));
			}
			if (rs.getObject("CD_SITUACAO_GERADORA") != null) {
				vo.setSituacaoGeradora(new SituacaoGeradoraVO());
				vo.getSituacaoGeradora().setCd_situacao_geradora(rs.getLong("CD_SITUACAO_GERADORA"));
			}
			return vo;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/** Deletes the CIAT with its history rows; its link rows go with it. */
	public void eliminarCiat(CiatVO ciatVO) {
		dBHistorico.excluirHistoricoPorCiat(ciatVO);
		dBCiat.excluirCiat(ciatVO);
	}

	/** The actions open to whoever holds the CIAT in its situation (a new CIAT is a draft). */
	public AcaoVO[] obterListaAcoesPorPerfil(CiatVO ciatVO) {
		return acoes(situacaoGravada(ciatVO));
	}

	public CiatVO addCiatRelator(CiatVO ciatVO, ColaboradorVO colaboradorVO) {
		gravarSeNovo(ciatVO);
		dBCiat.inserirRelator(ciatVO, colaboradorVO);
		return ciatVO;
	}

	public void delCiatRelator(CiatVO ciatVO, ColaboradorVO colaboradorVO) {
		dBCiat.excluirRelator(ciatVO, colaboradorVO);
	}

	public CiatVO addCiatFerimento(FerimentoVO ferimentoVO) {
		gravarSeNovo(ferimentoVO.getCiat());
		dBFerimento.inserirFerimento(ferimentoVO);
		return ferimentoVO.getCiat();
	}

	public void delCiatFerimento(FerimentoVO ferimentoVO) {
		dBFerimento.excluirFerimento(ferimentoVO);
	}

	public CiatVO addCiatEpiRecomendado(CiatVO ciatVO, R096EpiVO epiVO) {
		gravarSeNovo(ciatVO);
		dBCiat.inserirEpiRecomendado(ciatVO, epiVO);
		return ciatVO;
	}

	public void delCiatEpiRecomendado(CiatVO ciatVO, R096EpiVO epiVO) {
		dBCiat.excluirEpiRecomendado(ciatVO, epiVO);
	}

	public CiatVO addCiatEpiUtilizado(CiatVO ciatVO, R096DieVO epiVO) {
		gravarSeNovo(ciatVO);
		dBCiat.inserirEpiUtilizado(ciatVO, epiVO);
		return ciatVO;
	}

	public void delCiatEpiUtilizado(CiatVO ciatVO, R096DieVO epiVO) {
		dBCiat.excluirEpiUtilizado(ciatVO, epiVO);
	}

	public void delCiatEpiUtilizadoTodos(CiatVO ciatVO) {
		dBCiat.excluirEpiUtilizadoTodos(ciatVO);
	}

	public CiatVO addCiatIra(CiatVO ciatVO, IraVO iraVO) {
		gravarSeNovo(ciatVO);
		dBCiat.inserirIra(ciatVO, iraVO);
		return ciatVO;
	}

	public void delCiatIra(CiatVO ciatVO, IraVO iraVO) {
		dBCiat.excluirIra(ciatVO, iraVO);
	}

	/** A child needs the CIAT's code: a new CIAT is saved first. */
	private void gravarSeNovo(CiatVO ciatVO) {
		if (ciatVO.getCd_ciat() == 0) {
			atualizarCiat(ciatVO);
		}
	}

	/** The stored situation; a new CIAT (code 0) is a draft; 0 for a code not stored. */
	private int situacaoGravada(CiatVO ciatVO) {
		return ciatVO.getCd_ciat() == 0 ? RASCUNHO : dBCiat.obterSituacaoCiat(ciatVO);
	}

	/**
	 * The actions from a situation, each coded by the situation it leads to: the emissor sends a
	 * draft or returned CIAT to the managers; they approve it to the safety group or return it;
	 * the safety group finishes it or returns it.
	 */
	static AcaoVO[] acoes(int situacao) {
		switch (situacao) {
		case RASCUNHO:
		case DEVOLVIDO:
			return new AcaoVO[] { new AcaoVO(ENVIADO, "Enviar") };
		case ENVIADO:
			return new AcaoVO[] { new AcaoVO(APROVADO, "Aprovar"), new AcaoVO(DEVOLVIDO, "Devolver") };
		case APROVADO:
			return new AcaoVO[] { new AcaoVO(FINALIZADO, "Finalizar"), new AcaoVO(DEVOLVIDO, "Devolver") };
		default:
			return new AcaoVO[0];
		}
	}

	/** The history row of the CIAT in its situation: responsavel, date and time of now. */
	private void gravarHistorico(CiatVO ciatVO, HistoricoVO historicoVO) {
		if (historicoVO == null) {
			historicoVO = new HistoricoVO();
		}
		Date agora = new Date();
		historicoVO.setCd_historico(dBHistorico.obterProximoCdHistorico());
		historicoVO.setDt_historico(agora);
		historicoVO.setHh_historico(agora);
		dBHistorico.inserirHistorico(historicoVO);
		dBHistorico.inserirCiatHistorico(ciatVO, historicoVO);
	}

	private static ColaboradorVO colaborador(RowSet rs, String papel) throws SQLException {
		if (rs.getObject("NU_MATRICULA_" + papel) == null) {
			return null;
		}
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setNu_matricula(rs.getInt("NU_MATRICULA_" + papel));
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(rs.getInt("CD_EMPRESA_" + papel));
		return colaborador;
	}

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}
}
