package renvovex.da.gsm.ejb.manager;

import static renvovex.da.gsm.ejb.manager.RegrasSessao.area;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.colaborador;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.contem;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.hoje;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.mesmaArea;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.mesmaPessoa;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.possuiPerfil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoPerfilProfissiografico;
import renvovex.da.gsm.jcx.DBSolicitacaoPerfilProfissiografico;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.TipoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.home.SituacaoSolicitacaoPerfilProfissiograficoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * Saves, reads, sends on and deletes professional profile requests, with their activities and
 * history entries.
 * <p>
 * The workflow, by the situations of SituacaoSolicitacaoPerfilProfissiograficoHome and the
 * profiles of the control (1 requester, 2/3/4 division/department/superintendence manager of the
 * user's area, 5 retirement group, 6 approving manager): the requester sends a draft or returned
 * request (1, 2) for approval (3) or cancels it; the approving manager, or a manager of the
 * request's area, approves a request awaiting approval (3, 4) for the retirement group (5),
 * returns it to the requester or cancels it; the group starts the profile (6), returns the request
 * to the approving manager (4) or cancels it, and marks the profile started as executed (7). An
 * action's code is the situation it leads to.
 */
public class SolicitacaoPerfilProfissiograficoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int EM_ELABORACAO = 1;
	private static final int DEVOLVIDA_SOLICITANTE = 2;
	private static final int AGUARDANDO_APROVACAO = 3;
	private static final int DEVOLVIDA_GERENTE = 4;
	private static final int AGUARDANDO_GRUPO = 5;
	private static final int EM_ELABORACAO_GRUPO = 6;
	private static final int EXECUTADA = 7;
	private static final int CANCELADA = 8;

	private static final int PERFIL_SOLICITANTE = 1;
	private static final int PERFIL_GERENTE_DIVISAO = 2;
	private static final int PERFIL_GERENTE_DEPARTAMENTO = 3;
	private static final int PERFIL_SUPERINTENDENTE = 4;
	private static final int PERFIL_GRUPO_APOSENTADORIA = 5;
	private static final int PERFIL_GERENTE_APROVADOR = 6;

	DBSolicitacaoPerfilProfissiografico dBSolicitacaoPerfilProfissiografico;

	DBHistoricoSolicitacaoPerfilProfissiografico dBHistoricoSolicitacaoPerfilProfissiografico;

	public void ejbCreate() {
	}

	/**
	 * A new request (key 0) gets its key and number from the sequence, today's date if it has none,
	 * and the situation "em elaboracao", and is inserted; else it is updated, keeping its number,
	 * date and situation.
	 */
	public SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			long codigo = dBSolicitacaoPerfilProfissiografico.obterProximoCdSolicitacaoPerfilProfissiografico();
			solicitacao.setCd_solicitacao(codigo);
			solicitacao.setNu_solicitacao(String.valueOf(codigo));
			if (solicitacao.getDt_solicitacao() == null) {
				solicitacao.setDt_solicitacao(hoje());
			}
			solicitacao.setSituacao(situacao(EM_ELABORACAO));
			dBSolicitacaoPerfilProfissiografico.inserirSolicitacaoPerfilProfissiografico(solicitacao);
		} else {
			dBSolicitacaoPerfilProfissiografico.alterarSolicitacaoPerfilProfissiografico(solicitacao);
		}
		return solicitacao;
	}

	/** Deletes the request; its activities and history entries go with it. */
	public void eliminarSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacao) {
		dBSolicitacaoPerfilProfissiografico.excluirSolicitacaoPerfilProfissiografico(solicitacao);
	}

	/** The request of the key, or null; its people, type and area hold their keys only. */
	public SolicitacaoPerfilProfissiograficoVO obterSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacao) {
		try {
			RowSet linha = dBSolicitacaoPerfilProfissiografico.obterSolicitacaoPerfilProfissiografico(solicitacao);
			return linha.next() ? lerSolicitacao(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static SolicitacaoPerfilProfissiograficoVO lerSolicitacao(RowSet linha) throws SQLException {
		SolicitacaoPerfilProfissiograficoVO lida = new SolicitacaoPerfilProfissiograficoVO();
		lida.setCd_solicitacao(linha.getLong("CD_SOLIC_PERFILPROF"));
		lida.setNu_solicitacao(linha.getString("NU_SOLIC_PERFILPROF"));
		if (linha.getTimestamp("DT_SOLIC_PERFILPROF") != null) {
			lida.setDt_solicitacao(new Date(linha.getTimestamp("DT_SOLIC_PERFILPROF").getTime()));
		}
		if (linha.getObject("FL_TIPO_PERFILPROF") != null) {
			TipoPerfilProfissiograficoVO tipo = new TipoPerfilProfissiograficoVO();
			tipo.setCd_tp_perfilProf(linha.getInt("FL_TIPO_PERFILPROF"));
			lida.setTipoPerfilProfissiografico(tipo);
		}
		lida.setSituacao(situacao(linha.getInt("FL_STATUS")));
		lida.setSolicitante(colaborador(linha, "NU_MATRICULA_SOLICITANTE", "CD_EMPRESA_SOLICITANTE"));
		lida.setGerenteAprovador(colaborador(linha, "NU_MATRICULA_APROVADOR", "CD_EMPRESA_APROVADOR"));
		lida.setArea(area(linha));
		return lida;
	}

	/**
	 * Takes the action of the history entry (its code is the situation it leads to; without one,
	 * the user's first action): it must be one of the user's actions in the request's saved
	 * situation, and the user must be the one the request waits for (the requester at 1 and 2; the
	 * approving manager, or a manager of the request's area, at 3 and 4). Saves the request, moves
	 * it to the new situation and writes the history entry (by the user when it names no one
	 * responsible). Returns the request in its new situation.
	 */
	public SolicitacaoPerfilProfissiograficoVO enviarSolicitacaoPerfilProfissiografico(
			SolicitacaoPerfilProfissiograficoVO solicitacao, HistoricoSolicitacaoPerfilProfissiograficoVO historico,
			ColaboradorVO usuarioLogado, Integer[] perfisUsuario, Integer[] perfisSolicitante) {
		if (historico == null) {
			throw new EJBException("GSM - Solicitacao de Perfil Profissiografico: informe o historico");
		}
		SolicitacaoPerfilProfissiograficoVO gravada = gravada(solicitacao);
		int atual = codigoSituacao(gravada);
		AcaoVO[] acoes = acoes(atual, perfisUsuario);
		int nova = historico.getAcao() != null ? historico.getAcao().getCd_acao() : acoes.length > 0 ? acoes[0].getCd_acao() : 0;
		if (!contem(acoes, nova) || !aguardaPeloUsuario(atual, gravada, usuarioLogado, perfisUsuario)) {
			throw new EJBException("GSM - Solicitacao de Perfil Profissiografico: acao " + nova
					+ " nao permitida ao usuario na situacao " + atual);
		}

		atualizarSolicitacaoPerfilProfissiografico(solicitacao);
		solicitacao.setSituacao(situacao(nova));
		dBSolicitacaoPerfilProfissiografico.alterarSituacaoSolicitacaoPerfilProfissiografico(solicitacao);

		if (historico.getResponsavel() == null) {
			historico.setResponsavel(usuarioLogado);
		}
		historico.setCd_historico(dBHistoricoSolicitacaoPerfilProfissiografico.obterProximoCdHistoricoSolicitacaoPerfilProfissiografico());
		historico.setSituacao(solicitacao.getSituacao());
		historico.setDt_historico(new Date());
		dBHistoricoSolicitacaoPerfilProfissiografico.inserirHistoricoSolicitacaoPerfilProfissiografico(historico, solicitacao);
		return solicitacao;
	}

	/** The situations the request went to, in the order of its history entries. */
	public Integer[] obterListaStatusHistoricoSolicitacaoPerfilProfPorSolicitacaoPerfilProf(
			SolicitacaoPerfilProfissiograficoVO solicitacao) {
		return dBHistoricoSolicitacaoPerfilProfissiografico.obterListaStatusPorSolicitacaoPerfilProfissiografico(solicitacao);
	}

	/** A draft or returned request may be edited by its requester only. */
	public boolean isSolicitacaoEditavel(SolicitacaoPerfilProfissiograficoVO solicitacao, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) {
		if (solicitacao == null) {
			return false;
		}
		int atual = codigoSituacao(solicitacao);
		return (atual == EM_ELABORACAO || atual == DEVOLVIDA_SOLICITANTE) && possuiPerfil(PERFIL_SOLICITANTE, perfisUsuario)
				&& mesmaPessoa(usuarioLogado, solicitacao.getSolicitante());
	}

	/** The actions the profiles may take in the request's saved situation (a new request is a draft). */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoPerfilProfissiograficoVO solicitacao, Integer[] perfis) {
		return acoes(codigoSituacao(gravada(solicitacao)), perfis);
	}

	/** Saves a new request first; the activity gets its key from the sequence. */
	public SolicitacaoPerfilProfissiograficoVO addSolicitacaoPerfilProfissiograficoAtividade(
			SolicitacaoPerfilProfissiograficoVO solicitacao, AtividadeVO atividade) {
		if (solicitacao.getCd_solicitacao() == 0) {
			atualizarSolicitacaoPerfilProfissiografico(solicitacao);
		}
		atividade.setCd_atividade(dBSolicitacaoPerfilProfissiografico.obterProximoCdAtividade());
		dBSolicitacaoPerfilProfissiografico.inserirAtividade(atividade, solicitacao);
		return solicitacao;
	}

	public void delSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacao,
			AtividadeVO atividade) {
		dBSolicitacaoPerfilProfissiografico.excluirAtividade(atividade);
	}

	/** A new activity (key 0) is added, else it is updated. */
	public SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiograficoAtividade(
			SolicitacaoPerfilProfissiograficoVO solicitacao, AtividadeVO atividade) {
		if (atividade.getCd_atividade() == 0) {
			return addSolicitacaoPerfilProfissiograficoAtividade(solicitacao, atividade);
		}
		dBSolicitacaoPerfilProfissiografico.alterarAtividade(atividade);
		return solicitacao;
	}

	/** The activity of the key, or null. */
	public AtividadeVO obterAtividadeVO(AtividadeVO atividade) {
		return dBSolicitacaoPerfilProfissiografico.obterAtividade(atividade);
	}

	/** The saved request (a new one is itself); an unknown key is an error. */
	private SolicitacaoPerfilProfissiograficoVO gravada(SolicitacaoPerfilProfissiograficoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			return solicitacao;
		}
		SolicitacaoPerfilProfissiograficoVO gravada = obterSolicitacaoPerfilProfissiografico(solicitacao);
		if (gravada == null) {
			throw new EJBException("GSM - Solicitacao de Perfil Profissiografico: solicitacao "
					+ solicitacao.getCd_solicitacao() + " nao encontrada");
		}
		return gravada;
	}

	private static AcaoVO[] acoes(int situacao, Integer[] perfis) {
		List<AcaoVO> acoes = new ArrayList<AcaoVO>();
		if ((situacao == EM_ELABORACAO || situacao == DEVOLVIDA_SOLICITANTE) && possuiPerfil(PERFIL_SOLICITANTE, perfis)) {
			acoes.add(new AcaoVO(AGUARDANDO_APROVACAO, "Enviar para aprovacao"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if ((situacao == AGUARDANDO_APROVACAO || situacao == DEVOLVIDA_GERENTE)
				&& (possuiPerfil(PERFIL_GERENTE_APROVADOR, perfis) || gerente(perfis))) {
			acoes.add(new AcaoVO(AGUARDANDO_GRUPO, "Aprovar"));
			acoes.add(new AcaoVO(DEVOLVIDA_SOLICITANTE, "Devolver ao solicitante"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if (situacao == AGUARDANDO_GRUPO && possuiPerfil(PERFIL_GRUPO_APOSENTADORIA, perfis)) {
			acoes.add(new AcaoVO(EM_ELABORACAO_GRUPO, "Iniciar elaboracao"));
			acoes.add(new AcaoVO(DEVOLVIDA_GERENTE, "Devolver ao gerente aprovador"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if (situacao == EM_ELABORACAO_GRUPO && possuiPerfil(PERFIL_GRUPO_APOSENTADORIA, perfis)) {
			acoes.add(new AcaoVO(EXECUTADA, "Executar"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		}
		return acoes.toArray(new AcaoVO[acoes.size()]);
	}

	/** Whether the request, in its saved situation, waits for this user (the group is known by its profile). */
	private static boolean aguardaPeloUsuario(int situacao, SolicitacaoPerfilProfissiograficoVO solicitacao,
			ColaboradorVO usuario, Integer[] perfis) {
		switch (situacao) {
		case EM_ELABORACAO:
		case DEVOLVIDA_SOLICITANTE:
			return mesmaPessoa(usuario, solicitacao.getSolicitante());
		case AGUARDANDO_APROVACAO:
		case DEVOLVIDA_GERENTE:
			return mesmaPessoa(usuario, solicitacao.getGerenteAprovador())
					|| (gerente(perfis) && usuario != null && mesmaArea(solicitacao.getArea(), usuario.getAreaResp()));
		default:
			return true;
		}
	}

	private static boolean gerente(Integer[] perfis) {
		return possuiPerfil(PERFIL_GERENTE_DIVISAO, perfis) || possuiPerfil(PERFIL_GERENTE_DEPARTAMENTO, perfis)
				|| possuiPerfil(PERFIL_SUPERINTENDENTE, perfis);
	}

	private static int codigoSituacao(SolicitacaoPerfilProfissiograficoVO solicitacao) {
		return solicitacao.getSituacao() == null ? EM_ELABORACAO : solicitacao.getSituacao().getCd_situacao();
	}

	private static SituacaoVO situacao(int codigo) {
		return new SituacaoSolicitacaoPerfilProfissiograficoHome().findByPrimaryKey(codigo);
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
