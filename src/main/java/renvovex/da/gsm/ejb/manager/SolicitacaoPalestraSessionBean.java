package renvovex.da.gsm.ejb.manager;

import java.sql.SQLException;
import java.time.LocalDate;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoPalestra;
import renvovex.da.gsm.jcx.DBSolicitacaoPalestra;
import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;
import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.TipoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.home.SituacaoSolicitacaoPalestraHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Saves lecture requests, their participants and outsourced workers, and sends them through their
 * situations: 1 in elaboration and 2 not approved are the requester's; 3 in analysis and 4
 * scheduled are the lecture group's (profile 3); 5 closed and 6 cancelled take no more changes.
 * An action's code is the situation it leads to.
 */
public class SolicitacaoPalestraSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int EM_ELABORACAO = 1;
	private static final int NAO_APROVADA = 2;
	private static final int EM_ANALISE = 3;
	private static final int AGENDADA = 4;
	private static final int PERFIL_GRUPO_PALESTRA = 3;

	DBSolicitacaoPalestra dBSolicitacaoPalestra;
	DBHistoricoSolicitacaoPalestra dBHistoricoSolicitacaoPalestra;

	private final SituacaoSolicitacaoPalestraHome situacaoHome = new SituacaoSolicitacaoPalestraHome();

	public void ejbCreate() {
	}

	/**
	 * A new request (code 0) gets its code from the sequence, the code zero-padded as its number (so
	 * that the lists sorting by number as text sort by code), today as its date (unless given) and
	 * situation 1; a stored one must be open to the profile.
	 */
	public SolicitacaoPalestraVO atualizarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			Integer perfil) throws GSMException {
		if (solicitacaoPalestraVO.getCd_solicitacao() == 0) {
			solicitacaoPalestraVO.setCd_solicitacao(dBSolicitacaoPalestra.obterProximoCdSolicitacaoPalestra());
			solicitacaoPalestraVO.setNu_solicitacao(String.format("%06d", solicitacaoPalestraVO.getCd_solicitacao()));
			if (solicitacaoPalestraVO.getDt_solicitacao() == null) {
				solicitacaoPalestraVO.setDt_solicitacao(java.sql.Date.valueOf(LocalDate.now()));
			}
			solicitacaoPalestraVO.setSituacao(situacaoHome.findByPrimaryKey(EM_ELABORACAO));
			dBSolicitacaoPalestra.inserirSolicitacaoPalestra(solicitacaoPalestraVO);
		} else {
			verificarAlteravel(solicitacaoPalestraVO, perfil);
		}
		dBSolicitacaoPalestra.alterarSolicitacaoPalestra(solicitacaoPalestraVO);
		return solicitacaoPalestraVO;
	}

	public void eliminarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO) {
		dBSolicitacaoPalestra.excluirParticipantes(solicitacaoPalestraVO);
		dBSolicitacaoPalestra.excluirPalestraTerceirizados(solicitacaoPalestraVO);
		dBHistoricoSolicitacaoPalestra.excluirHistoricoSolicitacaoPalestra(solicitacaoPalestraVO);
		dBSolicitacaoPalestra.excluirSolicitacaoPalestra(solicitacaoPalestraVO);
	}

	/** The stored request with the keys of its people, type and subject, or null. */
	public SolicitacaoPalestraVO obterSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO) {
		try {
			RowSet rs = dBSolicitacaoPalestra.obterSolicitacaoPalestra(solicitacaoPalestraVO);
			if (!rs.next()) {
				return null;
			}
			SolicitacaoPalestraVO vo = new SolicitacaoPalestraVO();
			vo.setCd_solicitacao(rs.getLong("CD_SOLIC_PALESTRA"));
			vo.setNu_solicitacao(rs.getString("NU_SOLIC_PALESTRA"));
			vo.setDt_solicitacao(rs.getTimestamp("DT_SOLIC_PALESTRA"));
			vo.setSituacao(situacaoHome.findByPrimaryKey(rs.getInt("FL_STATUS")));
			vo.setSolicitante(colaborador(rs, "SOLICITANTE"));
			vo.setGerenteAprovador(colaborador(rs, "APROVADOR"));
			vo.setInstrutor(colaborador(rs, "INSTRUTOR"));
			vo.setGestor(colaborador(rs, "GESTOR"));
			int tipo = rs.getInt("CD_TP_PALESTRA");
			if (!rs.wasNull()) {
				vo.setTipo_palestra(new TipoPalestraVO());
				vo.getTipo_palestra().setCd_tp_palestra(tipo);
			}
			long assunto = rs.getLong("CD_ASSUNTO");
			if (!rs.wasNull()) {
				vo.setAssuntoVO(new AssuntoVO());
				vo.getAssuntoVO().setCd_assunto(assunto);
			}
			vo.setDt_sugerida(rs.getTimestamp("DT_SUGERIDA"));
			vo.setHh_sugerida(rs.getTimestamp("HH_SUGERIDA"));
			vo.setNm_local_sugerido(rs.getString("NM_LOCAL_SUGERIDO"));
			vo.setNu_contrato(rs.getString("NU_CONTRATO"));
			vo.setNm_empresa_terceirizado(rs.getString("NM_EMPRESA_TERCEIRIZADO"));
			return vo;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/** The person of the role (SOLICITANTE, APROVADOR, ...) by registration and company, or null. */
	private static ColaboradorVO colaborador(RowSet rs, String papel) throws SQLException {
		int matricula = rs.getInt("NU_MATRICULA_" + papel);
		if (rs.wasNull()) {
			return null;
		}
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setNu_matricula(matricula);
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(rs.getInt("CD_EMPRESA_" + papel));
		return colaborador;
	}

	/**
	 * Saves the request and moves it by the history's action (none: the first action of its
	 * situation), writing a history row with the responsible person. Returns the request with its
	 * new situation.
	 */
	public SolicitacaoPalestraVO enviarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO, Integer perfil) throws GSMException {
		int situacao = situacaoArmazenada(solicitacaoPalestraVO);
		AcaoVO[] acoes = acoes(situacao);
		AcaoVO acao = historicoSolicitacaoPalestraVO.getAcao();
		int destino = acao != null ? acao.getCd_acao() : acoes.length > 0 ? acoes[0].getCd_acao() : 0;
		boolean permitida = false;
		for (AcaoVO a : acoes) {
			permitida = permitida || a.getCd_acao() == destino;
		}
		if (!permitida) {
			throw new GSMException("Solicitacao de Palestra: acao " + destino + " nao permitida na situacao " + situacao);
		}
		solicitacaoPalestraVO = atualizarSolicitacaoPalestra(solicitacaoPalestraVO, perfil);
		solicitacaoPalestraVO.setSituacao(situacaoHome.findByPrimaryKey(destino));
		dBSolicitacaoPalestra.alterarSituacaoSolicitacaoPalestra(solicitacaoPalestraVO);
		dBHistoricoSolicitacaoPalestra.inserirHistoricoSolicitacaoPalestra(solicitacaoPalestraVO,
				historicoSolicitacaoPalestraVO);
		return solicitacaoPalestraVO;
	}

	/** The actions of the request's stored situation; whether the profile may take them is checked on sending. */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoPalestraVO solicitacaoPalestraVO) {
		return acoes(situacaoArmazenada(solicitacaoPalestraVO));
	}

	private static AcaoVO[] acoes(int situacao) {
		switch (situacao) {
		case EM_ELABORACAO:
		case NAO_APROVADA:
			return new AcaoVO[] { new AcaoVO(3, "Enviar"), new AcaoVO(6, "Cancelar") };
		case EM_ANALISE:
			return new AcaoVO[] { new AcaoVO(4, "Agendar"), new AcaoVO(2, "Devolver"), new AcaoVO(6, "Cancelar") };
		case AGENDADA:
			return new AcaoVO[] { new AcaoVO(5, "Encerrar"), new AcaoVO(6, "Cancelar") };
		default:
			return new AcaoVO[0];
		}
	}

	/** The stored situation; a request not stored yet is in elaboration. */
	private int situacaoArmazenada(SolicitacaoPalestraVO solicitacaoPalestraVO) {
		Integer situacao = solicitacaoPalestraVO.getCd_solicitacao() == 0 ? null
				: dBSolicitacaoPalestra.obterSituacaoSolicitacaoPalestra(solicitacaoPalestraVO);
		return situacao == null ? EM_ELABORACAO : situacao.intValue();
	}

	/** Sets the stored situation on the request, if the profile may change the request in it. */
	private void verificarAlteravel(SolicitacaoPalestraVO solicitacaoPalestraVO, Integer perfil) throws GSMException {
		int situacao = situacaoArmazenada(solicitacaoPalestraVO);
		boolean grupo = perfil != null && perfil.intValue() == PERFIL_GRUPO_PALESTRA;
		if (!(situacao == EM_ELABORACAO || situacao == NAO_APROVADA
				|| (grupo && (situacao == EM_ANALISE || situacao == AGENDADA)))) {
			throw new GSMException("Solicitacao de Palestra: a situacao " + situacao
					+ " nao permite alteracao pelo perfil " + perfil);
		}
		solicitacaoPalestraVO.setSituacao(situacaoHome.findByPrimaryKey(situacao));
	}

	/** A new request is saved first, so that it has a key; a stored one must be open to the profile. */
	private SolicitacaoPalestraVO guardada(SolicitacaoPalestraVO solicitacaoPalestraVO, Integer perfil)
			throws GSMException {
		if (solicitacaoPalestraVO.getCd_solicitacao() == 0) {
			return atualizarSolicitacaoPalestra(solicitacaoPalestraVO, perfil);
		}
		verificarAlteravel(solicitacaoPalestraVO, perfil);
		return solicitacaoPalestraVO;
	}

	public SolicitacaoPalestraVO addSolicitacaoPalestraParticipante(SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, Integer perfil) throws GSMException {
		solicitacaoPalestraVO = guardada(solicitacaoPalestraVO, perfil);
		dBSolicitacaoPalestra.inserirParticipante(solicitacaoPalestraVO, participanteVO);
		return solicitacaoPalestraVO;
	}

	public SolicitacaoPalestraVO atualizarParticipantePalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, Integer perfil) throws GSMException {
		verificarAlteravel(solicitacaoPalestraVO, perfil);
		dBSolicitacaoPalestra.alterarParticipante(solicitacaoPalestraVO, participanteVO);
		return solicitacaoPalestraVO;
	}

	public void delSolicitacaoPalestraParticipante(ParticipanteVetorHVO participanteVO,
			SolicitacaoPalestraVO solicitacaoPalestraVO, Integer perfil) throws GSMException {
		verificarAlteravel(solicitacaoPalestraVO, perfil);
		dBSolicitacaoPalestra.excluirParticipante(solicitacaoPalestraVO, participanteVO);
	}

	public SolicitacaoPalestraVO addSolicitacaoPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO,
			Integer perfil) throws GSMException {
		palestraTerceirizadoVO.setSolicitacaoPalestraVO(guardada(palestraTerceirizadoVO.getSolicitacaoPalestraVO(), perfil));
		dBSolicitacaoPalestra.inserirPalestraTerceirizado(palestraTerceirizadoVO);
		return palestraTerceirizadoVO.getSolicitacaoPalestraVO();
	}

	public SolicitacaoPalestraVO atualizarPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO,
			Integer perfil) throws GSMException {
		verificarAlteravel(palestraTerceirizadoVO.getSolicitacaoPalestraVO(), perfil);
		dBSolicitacaoPalestra.alterarPalestraTerceirizado(palestraTerceirizadoVO);
		return palestraTerceirizadoVO.getSolicitacaoPalestraVO();
	}

	public void delSolicitacaoPalestraTerceirizado(PalestraTerceirizadoVO palestraTerceirizadoVO, Integer perfil)
			throws GSMException {
		verificarAlteravel(palestraTerceirizadoVO.getSolicitacaoPalestraVO(), perfil);
		dBSolicitacaoPalestra.excluirPalestraTerceirizado(palestraTerceirizadoVO);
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
