package renvovex.da.gsm.ejb.manager;

import java.sql.SQLException;
import java.time.LocalDate;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBAnexoLaudo;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoLaudoTecnico;
import renvovex.da.gsm.jcx.DBSolicitacaoLaudoTecnico;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.home.SituacaoSolicitacaoLaudoTecnicoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Saves technical report requests, their attachments and history, and sends them through their
 * situations: the legal group (profile 1, or 3 for both groups) writes a draft (1) or a request
 * returned to it (2) and sends it to the retirement group (3) or cancels it (4); the retirement
 * group (profile 2, or 3) starts the work (6), executes it (5), returns it to the requester (2) or
 * cancels it. An action's code is the situation it leads to.
 */
public class SolicitacaoLaudoTecnicoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int RASCUNHO = 1;
	private static final int DEVOLVIDA = 2;
	private static final int ENVIADA = 3;
	private static final int CANCELADA = 4;
	private static final int EXECUTADA = 5;
	private static final int EM_EXECUCAO = 6;

	private static final int PERFIL_JURIDICA = 1;
	private static final int PERFIL_APOSENTADORIA = 2;
	private static final int PERFIL_AMBOS = 3;

	DBSolicitacaoLaudoTecnico dBSolicitacaoLaudoTecnico;
	DBHistoricoSolicitacaoLaudoTecnico dBHistoricoSolicitacaoLaudoTecnico;
	DBAnexoLaudo dBAnexoLaudo;

	private final SituacaoSolicitacaoLaudoTecnicoHome situacaoHome = new SituacaoSolicitacaoLaudoTecnicoHome();

	public void ejbCreate() {
	}

	/**
	 * A new request (code 0) gets its code and number from the sequence, today as its date (unless
	 * given) and situation 1, and is inserted; else it is updated, keeping its situation.
	 */
	public SolicitacaoLaudoTecnicoVO atualizarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) {
		if (solicitacaoLaudoTecnicoVO.getCd_solicitacao() == 0) {
			long codigo = dBSolicitacaoLaudoTecnico.obterProximoCdSolicitacaoLaudoTecnico();
			solicitacaoLaudoTecnicoVO.setCd_solicitacao(codigo);
			solicitacaoLaudoTecnicoVO.setNu_solicitacao(String.valueOf(codigo));
			if (solicitacaoLaudoTecnicoVO.getDt_solicitacao() == null) {
				solicitacaoLaudoTecnicoVO.setDt_solicitacao(java.sql.Date.valueOf(LocalDate.now()));
			}
			solicitacaoLaudoTecnicoVO.setSituacao(situacaoHome.findByPrimaryKey(RASCUNHO));
			dBSolicitacaoLaudoTecnico.inserirSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		} else {
			dBSolicitacaoLaudoTecnico.alterarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		}
		return solicitacaoLaudoTecnicoVO;
	}

	/** Deletes the request with its attachments and history. */
	public void eliminarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) {
		dBAnexoLaudo.excluirAnexosPorSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		dBHistoricoSolicitacaoLaudoTecnico.excluirHistoricoSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		dBSolicitacaoLaudoTecnico.excluirSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
	}

	/** The stored request with the keys of its requester and collaborator, or null. */
	public SolicitacaoLaudoTecnicoVO obterSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) {
		try {
			RowSet rs = dBSolicitacaoLaudoTecnico.obterSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
			if (!rs.next()) {
				return null;
			}
			SolicitacaoLaudoTecnicoVO vo = new SolicitacaoLaudoTecnicoVO();
			vo.setCd_solicitacao(rs.getLong("CD_SOLIC_LAUDO"));
			vo.setNu_solicitacao(rs.getString("NU_SOLIC_LAUDO"));
			vo.setDt_solicitacao(rs.getTimestamp("DT_SOLIC_LAUDO"));
			vo.setSituacao(situacaoHome.findByPrimaryKey(rs.getInt("FL_STATUS")));
			vo.setSolicitante(colaborador(rs, "SOLIC"));
			vo.setColaboradorVO(colaborador(rs, "COLAB"));
			vo.setNm_prestador(rs.getString("NM_PRESTADOR"));
			return vo;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/** The person of the role (SOLIC, COLAB) by registration and company, or null. */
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
	 * Takes the history's action (none: the first action of the situation), which must be one of the
	 * stored situation's and open to the profile; saves the request, moves it and writes a history
	 * row with the responsible person. Returns the request with its new situation.
	 */
	public SolicitacaoLaudoTecnicoVO enviarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			HistoricoSolicitacaoLaudoTecnicoVO historicoSolicitacaoLaudoTecnicoVO, Integer perfil) throws GSMException {
		int situacao = situacaoArmazenada(solicitacaoLaudoTecnicoVO);
		AcaoVO[] acoes = acoes(situacao);
		AcaoVO acao = historicoSolicitacaoLaudoTecnicoVO.getAcao();
		int destino = acao != null ? acao.getCd_acao() : acoes.length > 0 ? acoes[0].getCd_acao() : 0;
		boolean permitida = false;
		for (AcaoVO a : acoes) {
			permitida = permitida || a.getCd_acao() == destino;
		}
		if (!permitida || !abertaAoPerfil(situacao, perfil)) {
			throw new GSMException("Solicitacao de Laudo Tecnico: acao " + destino + " nao permitida ao perfil " + perfil
					+ " na situacao " + situacao);
		}
		solicitacaoLaudoTecnicoVO = atualizarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		solicitacaoLaudoTecnicoVO.setSituacao(situacaoHome.findByPrimaryKey(destino));
		dBSolicitacaoLaudoTecnico.alterarSituacaoSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		dBHistoricoSolicitacaoLaudoTecnico.inserirHistoricoSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO,
				historicoSolicitacaoLaudoTecnicoVO);
		return solicitacaoLaudoTecnicoVO;
	}

	/** The actions of the request's stored situation; whether the profile may take them is checked on sending. */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) {
		return acoes(situacaoArmazenada(solicitacaoLaudoTecnicoVO));
	}

	private static AcaoVO[] acoes(int situacao) {
		switch (situacao) {
		case RASCUNHO:
		case DEVOLVIDA:
			return new AcaoVO[] { new AcaoVO(ENVIADA, "Enviar ao grupo de aposentadoria"), new AcaoVO(CANCELADA, "Cancelar") };
		case ENVIADA:
			return new AcaoVO[] { new AcaoVO(EM_EXECUCAO, "Iniciar execucao"), new AcaoVO(DEVOLVIDA, "Devolver ao solicitante"),
					new AcaoVO(CANCELADA, "Cancelar") };
		case EM_EXECUCAO:
			return new AcaoVO[] { new AcaoVO(EXECUTADA, "Executar"), new AcaoVO(DEVOLVIDA, "Devolver ao solicitante"),
					new AcaoVO(CANCELADA, "Cancelar") };
		default:
			return new AcaoVO[0];
		}
	}

	/** The requester's situations are open to the legal group, the retirement group's to that group. */
	private static boolean abertaAoPerfil(int situacao, Integer perfil) {
		int p = perfil == null ? 0 : perfil.intValue();
		if (situacao == RASCUNHO || situacao == DEVOLVIDA) {
			return p == PERFIL_JURIDICA || p == PERFIL_AMBOS;
		}
		return p == PERFIL_APOSENTADORIA || p == PERFIL_AMBOS;
	}

	/** The stored situation; a request not stored yet is a draft. */
	private int situacaoArmazenada(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) {
		Integer situacao = solicitacaoLaudoTecnicoVO.getCd_solicitacao() == 0 ? null
				: dBSolicitacaoLaudoTecnico.obterSituacaoSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		return situacao == null ? RASCUNHO : situacao.intValue();
	}

	/** A new request is saved first, so that the attachment has a request to belong to. */
	public SolicitacaoLaudoTecnicoVO addSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			AnexoLaudoVO anexoLaudoVO) {
		if (solicitacaoLaudoTecnicoVO.getCd_solicitacao() == 0) {
			solicitacaoLaudoTecnicoVO = atualizarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
		}
		anexoLaudoVO.setCd_anexo(dBAnexoLaudo.obterProximoCdAnexoLaudo());
		dBAnexoLaudo.inserirAnexoLaudo(anexoLaudoVO, solicitacaoLaudoTecnicoVO);
		return solicitacaoLaudoTecnicoVO;
	}

	public void delSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, AnexoLaudoVO anexoLaudoVO) {
		dBAnexoLaudo.excluirAnexoLaudo(anexoLaudoVO, solicitacaoLaudoTecnicoVO);
	}

	/** The request's attachment of the code, with its content, or null. */
	public AnexoLaudoVO obterSolicitacaoEventoExternoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO,
			AnexoLaudoVO anexoLaudoVO) {
		return dBAnexoLaudo.obterAnexoLaudo(anexoLaudoVO, solicitacaoLaudoTecnicoVO);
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
