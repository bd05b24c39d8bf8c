package renvovex.da.gsm.ejb.manager;

import static renvovex.da.gsm.ejb.manager.RegrasSessao.area;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.colaborador;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.contem;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.hoje;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.identificado;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.mesmaArea;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.mesmaPessoa;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.possuiPerfil;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.jcx.DBAnexoTrabalhoEspecial;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoTrabalhoEspecial;
import renvovex.da.gsm.jcx.DBSolicitacaoTrabalhoEspecial;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.home.SituacaoSolicitacaoTrabalhoEspecialHome;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.home.TipoEmpregadoTrabalhoEspecialHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096EpiVO;

/**
 * Saves, reads and sends on special work requests and keeps their activities, EPI, attachments
 * and history.
 * <p>
 * The workflow, by the situations of SituacaoSolicitacaoTrabalhoEspecialHome and the profiles of
 * the control (1 requester, 2 division manager of the user's area, 3 special work group, 4
 * approving manager): the requester sends a draft or returned request (1, 2) for approval (3) or
 * cancels it; the approving manager, or the division manager of the request's area, approves a
 * request awaiting approval (3, 4) for the group (5), returns it to the requester or cancels it;
 * the group starts the work (6), returns the request to the approving manager (4) or cancels it,
 * and marks the work started as executed (7). An action's code is the situation it leads to.
 */
public class SolicitacaoTrabalhoEspecialSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int EM_ELABORACAO = 1;
	private static final int DEVOLVIDA_SOLICITANTE = 2;
	private static final int AGUARDANDO_APROVACAO = 3;
	private static final int DEVOLVIDA_GERENTE = 4;
	private static final int AGUARDANDO_GRUPO = 5;
	private static final int EM_EXECUCAO = 6;
	private static final int EXECUTADA = 7;
	private static final int CANCELADA = 8;

	private static final int PERFIL_SOLICITANTE = 1;
	private static final int PERFIL_GERENTE_DIVISAO = 2;
	private static final int PERFIL_GRUPO = 3;
	private static final int PERFIL_GERENTE_APROVADOR = 4;

	DBSolicitacaoTrabalhoEspecial dBSolicitacaoTrabalhoEspecial;

	DBHistoricoSolicitacaoTrabalhoEspecial dBHistoricoSolicitacaoTrabalhoEspecial;

	DBAnexoTrabalhoEspecial dBAnexoTrabalhoEspecial;

	public void ejbCreate() {
	}

	/**
	 * A new request (key 0) gets its key and number from the sequence, today's date if it has none,
	 * and the situation "em elaboracao", and is inserted; else it is updated, keeping its situation.
	 */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			long codigo = dBSolicitacaoTrabalhoEspecial.obterProximoCdSolicitacaoTrabalhoEspecial();
			solicitacao.setCd_solicitacao(codigo);
			solicitacao.setNu_solicitacao(String.valueOf(codigo));
			if (solicitacao.getDt_solicitacao() == null) {
				solicitacao.setDt_solicitacao(hoje());
			}
			solicitacao.setSituacao(situacao(EM_ELABORACAO));
			dBSolicitacaoTrabalhoEspecial.inserirSolicitacaoTrabalhoEspecial(solicitacao);
		} else {
			dBSolicitacaoTrabalhoEspecial.alterarSolicitacaoTrabalhoEspecial(solicitacao);
		}
		return solicitacao;
	}

	/** Deletes the request with its activities, EPI, attachments and history. */
	public void eliminarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) {
		dBSolicitacaoTrabalhoEspecial.excluirAtividadesPorSolicitacaoTrabalhoEspecial(solicitacao);
		dBSolicitacaoTrabalhoEspecial.excluirEpisPorSolicitacaoTrabalhoEspecial(solicitacao);
		dBAnexoTrabalhoEspecial.excluirAnexosPorSolicitacaoTrabalhoEspecial(solicitacao);
		dBHistoricoSolicitacaoTrabalhoEspecial.excluirHistoricosPorSolicitacaoTrabalhoEspecial(solicitacao);
		dBSolicitacaoTrabalhoEspecial.excluirSolicitacaoTrabalhoEspecial(solicitacao);
	}

	/** The request of the key, or null; its people, type and area hold their keys only. */
	public SolicitacaoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao) {
		try {
			RowSet linha = dBSolicitacaoTrabalhoEspecial.obterSolicitacaoTrabalhoEspecial(solicitacao);
			return linha.next() ? lerSolicitacao(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static SolicitacaoTrabalhoEspecialVO lerSolicitacao(RowSet linha) throws SQLException {
		SolicitacaoTrabalhoEspecialVO lida = new SolicitacaoTrabalhoEspecialVO();
		lida.setCd_solicitacao(linha.getLong("CD_SOLIC_TRAB_ESPEC"));
		lida.setNu_solicitacao(linha.getString("NU_SOLIC_TRAB_ESPEC"));
		if (linha.getTimestamp("DT_SOLIC_TRAB_ESPEC") != null) {
			lida.setDt_solicitacao(new Date(linha.getTimestamp("DT_SOLIC_TRAB_ESPEC").getTime()));
		}
		if (linha.getObject("CD_TIPO_TRAB_ESPEC") != null) {
			TipoTrabalhoEspecialVO tipo = new TipoTrabalhoEspecialVO();
			tipo.setCd_tipo_trabalho_especial(linha.getLong("CD_TIPO_TRAB_ESPEC"));
			lida.setTipoTrabalhoEspecialVO(tipo);
		}
		lida.setSituacao(situacao(linha.getInt("FL_STATUS")));
		lida.setSolicitante(colaborador(linha, "NU_MATRICULA_SOLICITANTE", "CD_EMPRESA_SOLICITANTE"));
		lida.setGerenteAprovador(colaborador(linha, "NU_MATRICULA_APROVADOR", "CD_EMPRESA_APROVADOR"));
		lida.setArea(area(linha));
		return lida;
	}

	/**
	 * Takes the action of the history entry (its code is the situation it leads to): it must be one
	 * of the user's actions in the request's saved situation, and the user must be the one the
	 * request waits for (the requester at 1 and 2; the approving manager, or a division manager of
	 * the request's area, at 3 and 4). A request sent for approval must name its approving manager.
	 * Saves the request, moves it to the new situation and writes the history entry (by the user
	 * when it names no one responsible). Returns the request in its new situation.
	 */
	public SolicitacaoTrabalhoEspecialVO enviarSolicitacaoTrabalhoEspecial(SolicitacaoTrabalhoEspecialVO solicitacao,
			HistoricoSolicitacaoTrabalhoEspecialVO historico, ColaboradorVO usuario, Integer[] perfisUsuario,
			Integer[] perfisSolicitante) {
		int atual = EM_ELABORACAO;
		if (solicitacao.getCd_solicitacao() != 0) {
			SolicitacaoTrabalhoEspecialVO gravada = obterSolicitacaoTrabalhoEspecial(solicitacao);
			if (gravada != null && gravada.getSituacao() != null) {
				atual = gravada.getSituacao().getCd_situacao();
			}
		}
		int nova = historico.getAcao() == null ? 0 : historico.getAcao().getCd_acao();
		if (!contem(acoes(atual, perfisUsuario), nova) || !aguardaPeloUsuario(atual, solicitacao, usuario, perfisUsuario)) {
			throw new EJBException("GSM - Solicitacao de Trabalho Especial: acao " + nova
					+ " nao permitida ao usuario na situacao " + atual);
		}
		if (nova == AGUARDANDO_APROVACAO && !identificado(solicitacao.getGerenteAprovador())) {
			throw new EJBException("GSM - Solicitacao de Trabalho Especial: informe o gerente aprovador");
		}

		atualizarSolicitacaoTrabalhoEspecial(solicitacao);
		solicitacao.setSituacao(situacao(nova));
		dBSolicitacaoTrabalhoEspecial.alterarSituacaoSolicitacaoTrabalhoEspecial(solicitacao);

		if (historico.getResponsavel() == null) {
			historico.setResponsavel(usuario);
		}
		Date agora = new Date(System.currentTimeMillis() / 1000 * 1000);
		historico.setCd_historico(dBHistoricoSolicitacaoTrabalhoEspecial.obterProximoCdHistoricoSolicitacaoTrabalhoEspecial());
		historico.setSituacao(solicitacao.getSituacao());
		historico.setDt_historico(agora);
		historico.setHh_historico(new SimpleDateFormat("HH:mm:ss").format(agora));
		dBHistoricoSolicitacaoTrabalhoEspecial.inserirHistoricoSolicitacaoTrabalhoEspecial(historico, solicitacao);
		return solicitacao;
	}

	/** A draft or returned request may be edited by its requester only. */
	public boolean isSolicitacaoEditavel(SolicitacaoTrabalhoEspecialVO solicitacao, ColaboradorVO usuario,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) {
		if (solicitacao == null) {
			return false;
		}
		int atual = codigoSituacao(solicitacao);
		return (atual == EM_ELABORACAO || atual == DEVOLVIDA_SOLICITANTE) && possuiPerfil(PERFIL_SOLICITANTE, perfisUsuario)
				&& mesmaPessoa(usuario, solicitacao.getSolicitante());
	}

	/** The actions the profiles may take in the request's situation (a request without one is a draft). */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoTrabalhoEspecialVO solicitacao, Integer[] perfis) {
		return acoes(codigoSituacao(solicitacao), perfis);
	}

	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) {
		gravarSeNova(solicitacao);
		atividade.setCd_atividade(dBSolicitacaoTrabalhoEspecial.obterProximoCdAtividadeTrabalhoEspecial());
		dBSolicitacaoTrabalhoEspecial.inserirAtividadeTrabalhoEspecial(atividade, solicitacao, tipoColaborador(atividade));
		return solicitacao;
	}

	public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) {
		dBSolicitacaoTrabalhoEspecial.excluirAtividadeTrabalhoEspecial(atividade);
		return solicitacao;
	}

	/** A new activity (key 0) is added, else it is updated. */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade, SolicitacaoTrabalhoEspecialVO solicitacao) {
		if (atividade.getCd_atividade() == 0) {
			return addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(atividade, solicitacao);
		}
		dBSolicitacaoTrabalhoEspecial.alterarAtividadeTrabalhoEspecial(atividade, tipoColaborador(atividade));
		return solicitacao;
	}

	/** The activity of the key, or null; its colaborador or terceirizado holds its key only. */
	public AtividadeTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividade) {
		try {
			RowSet linha = dBSolicitacaoTrabalhoEspecial.obterAtividadeTrabalhoEspecial(atividade);
			return linha.next() ? lerAtividade(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static AtividadeTrabalhoEspecialVO lerAtividade(RowSet linha) throws SQLException {
		AtividadeTrabalhoEspecialVO lida = new AtividadeTrabalhoEspecialVO();
		lida.setCd_atividade(linha.getLong("CD_ATIV_TRAB_ESPEC"));
		lida.setDs_atividade(linha.getString("DS_ATIV_TRAB_ESPEC"));
		lida.setColaborador(colaborador(linha, "NU_MATRICULA", "CD_EMPRESA"));
		if (linha.getObject("CD_TERCEIRIZADO") != null) {
			TerceirizadoVO terceirizado = new TerceirizadoVO();
			terceirizado.setCd_terceirizado(linha.getLong("CD_TERCEIRIZADO"));
			lida.setTerceirizado(terceirizado);
		}
		return lida;
	}

	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) {
		gravarSeNova(solicitacao);
		dBSolicitacaoTrabalhoEspecial.inserirEpiTrabalhoEspecial(epi, solicitacao);
		return solicitacao;
	}

	public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) {
		dBSolicitacaoTrabalhoEspecial.excluirEpiTrabalhoEspecial(epi, solicitacao);
		return solicitacao;
	}

	/** Updates the quantity of the request's EPI of the same code. */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) {
		dBSolicitacaoTrabalhoEspecial.alterarEpiTrabalhoEspecial(epi, solicitacao);
		return solicitacao;
	}

	/** The request's EPI of the old code takes the new one's code and quantity. */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(
			EpiTrabalhoEspecialVO epiAntigo, EpiTrabalhoEspecialVO epiNovo, SolicitacaoTrabalhoEspecialVO solicitacao) {
		dBSolicitacaoTrabalhoEspecial.alterarChavesEpiTrabalhoEspecial(epiAntigo, epiNovo, solicitacao);
		return solicitacao;
	}

	/** The request's EPI of the code, or null; its R096EpiVO holds the code only. */
	public EpiTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(EpiTrabalhoEspecialVO epi,
			SolicitacaoTrabalhoEspecialVO solicitacao) {
		try {
			RowSet linha = dBSolicitacaoTrabalhoEspecial.obterEpiTrabalhoEspecial(epi, solicitacao);
			return linha.next() ? lerEpi(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static EpiTrabalhoEspecialVO lerEpi(RowSet linha) throws SQLException {
		EpiTrabalhoEspecialVO lido = new EpiTrabalhoEspecialVO();
		R096EpiVO r096Epi = new R096EpiVO();
		r096Epi.setCodEpi(linha.getLong("CD_EPI"));
		lido.setEpi(r096Epi);
		lido.setQt_epi(linha.getInt("QT_EPI_TRAB_ESPEC"));
		return lido;
	}

	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspeciaAnexo(SolicitacaoTrabalhoEspecialVO solicitacao,
			AnexoTrabalhoEspecialVO anexo) {
		gravarSeNova(solicitacao);
		anexo.setCd_anexo(dBAnexoTrabalhoEspecial.obterProximoCdAnexoTrabalhoEspecial());
		dBAnexoTrabalhoEspecial.inserirAnexoTrabalhoEspecial(anexo, solicitacao);
		return solicitacao;
	}

	public void delSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao, AnexoTrabalhoEspecialVO anexo) {
		dBAnexoTrabalhoEspecial.excluirAnexoTrabalhoEspecial(anexo, solicitacao);
	}

	public AnexoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAnexo(SolicitacaoTrabalhoEspecialVO solicitacao,
			AnexoTrabalhoEspecialVO anexo) {
		return dBAnexoTrabalhoEspecial.obterAnexoTrabalhoEspecial(anexo, solicitacao);
	}

	/** A child needs its request saved first. */
	private void gravarSeNova(SolicitacaoTrabalhoEspecialVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			atualizarSolicitacaoTrabalhoEspecial(solicitacao);
		}
	}

	private static AcaoVO[] acoes(int situacao, Integer[] perfis) {
		List<AcaoVO> acoes = new ArrayList<AcaoVO>();
		if ((situacao == EM_ELABORACAO || situacao == DEVOLVIDA_SOLICITANTE) && possuiPerfil(PERFIL_SOLICITANTE, perfis)) {
			acoes.add(new AcaoVO(AGUARDANDO_APROVACAO, "Enviar para aprovacao"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if ((situacao == AGUARDANDO_APROVACAO || situacao == DEVOLVIDA_GERENTE)
				&& (possuiPerfil(PERFIL_GERENTE_APROVADOR, perfis) || possuiPerfil(PERFIL_GERENTE_DIVISAO, perfis))) {
			acoes.add(new AcaoVO(AGUARDANDO_GRUPO, "Aprovar"));
			acoes.add(new AcaoVO(DEVOLVIDA_SOLICITANTE, "Devolver ao solicitante"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if (situacao == AGUARDANDO_GRUPO && possuiPerfil(PERFIL_GRUPO, perfis)) {
			acoes.add(new AcaoVO(EM_EXECUCAO, "Iniciar execucao"));
			acoes.add(new AcaoVO(DEVOLVIDA_GERENTE, "Devolver ao gerente aprovador"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if (situacao == EM_EXECUCAO && possuiPerfil(PERFIL_GRUPO, perfis)) {
			acoes.add(new AcaoVO(EXECUTADA, "Executar"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		}
		return acoes.toArray(new AcaoVO[acoes.size()]);
	}

	/** Whether the request, in its saved situation, waits for this user (the group is known by its profile). */
	private static boolean aguardaPeloUsuario(int situacao, SolicitacaoTrabalhoEspecialVO solicitacao, ColaboradorVO usuario,
			Integer[] perfis) {
		switch (situacao) {
		case EM_ELABORACAO:
		case DEVOLVIDA_SOLICITANTE:
			return mesmaPessoa(usuario, solicitacao.getSolicitante());
		case AGUARDANDO_APROVACAO:
		case DEVOLVIDA_GERENTE:
			return mesmaPessoa(usuario, solicitacao.getGerenteAprovador())
					|| (possuiPerfil(PERFIL_GERENTE_DIVISAO, perfis) && usuario != null
							&& mesmaArea(solicitacao.getArea(), usuario.getAreaResp()));
		default:
			return true;
		}
	}

	private static int codigoSituacao(SolicitacaoTrabalhoEspecialVO solicitacao) {
		return solicitacao.getSituacao() == null ? EM_ELABORACAO : solicitacao.getSituacao().getCd_situacao();
	}

	/** FL_TIPO_COLABORADOR of the activity: by the person it names. */
	private static Integer tipoColaborador(AtividadeTrabalhoEspecialVO atividade) {
		if (atividade.getColaborador() != null) {
			return TipoEmpregadoTrabalhoEspecialHome.EMPREGADO;
		}
		return atividade.getTerceirizado() != null ? Integer.valueOf(TipoEmpregadoTrabalhoEspecialHome.TERCEIRIZADO) : null;
	}

	private static SituacaoVO situacao(int codigo) {
		return new SituacaoSolicitacaoTrabalhoEspecialHome().findByPrimaryKey(codigo);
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
