package renvovex.da.gsm.ejb.manager;

import static renvovex.da.gsm.ejb.manager.RegrasSessao.area;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.colaborador;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.contem;
import static renvovex.da.gsm.ejb.manager.RegrasSessao.hoje;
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
import renvovex.da.gsm.jcx.DBAnexoAnalise;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoAnaliseProjeto;
import renvovex.da.gsm.jcx.DBSolicitacaoAnaliseProjeto;
import renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.home.SituacaoSolicitacaoAnaliseProjetoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * Saves, reads, sends on and deletes project analysis requests, with their attachments and history
 * entries.
 * <p>
 * The workflow, by the situations of SituacaoSolicitacaoAnaliseProjetoHome and the profiles of the
 * control (1 requester, 2 analysis group): the requester sends a draft or returned request (1, 2)
 * to the analysis group (3) or cancels it (5); the group executes a request in analysis (4),
 * returns it to the requester (2) or cancels it (5). Executed and cancelled requests go nowhere.
 * An action's code is the situation it leads to; the caller picks one by setting it as the
 * request's situation, else the first action is taken.
 */
public class SolicitacaoAnaliseProjetoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int EM_ELABORACAO = 1;
	private static final int DEVOLVIDA_SOLICITANTE = 2;
	private static final int EM_ANALISE = 3;
	private static final int EXECUTADA = 4;
	private static final int CANCELADA = 5;

	private static final int PERFIL_SOLICITANTE = 1;
	private static final int PERFIL_GRUPO_ANALISE = 2;

	DBSolicitacaoAnaliseProjeto dBSolicitacaoAnaliseProjeto;

	DBHistoricoSolicitacaoAnaliseProjeto dBHistoricoSolicitacaoAnaliseProjeto;

	DBAnexoAnalise dBAnexoAnalise;

	public void ejbCreate() {
	}

	/**
	 * A new request (key 0) gets its key and number from the sequence, today's date if it has none,
	 * and the situation "em elaboracao", and is inserted; else it is updated, keeping its number and
	 * situation.
	 */
	public SolicitacaoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			long codigo = dBSolicitacaoAnaliseProjeto.obterProximoCdSolicitacaoAnaliseProjeto();
			solicitacao.setCd_solicitacao(codigo);
			solicitacao.setNu_solicitacao(String.valueOf(codigo));
			if (solicitacao.getDt_solicitacao() == null) {
				solicitacao.setDt_solicitacao(hoje());
			}
			solicitacao.setSituacao(situacao(EM_ELABORACAO));
			dBSolicitacaoAnaliseProjeto.inserirSolicitacaoAnaliseProjeto(solicitacao);
		} else {
			dBSolicitacaoAnaliseProjeto.alterarSolicitacaoAnaliseProjeto(solicitacao);
		}
		return solicitacao;
	}

	/** Deletes the request; its history entries and attachments go with it. */
	public void eliminarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacao) {
		dBSolicitacaoAnaliseProjeto.excluirSolicitacaoAnaliseProjeto(solicitacao);
	}

	/** The request of the key, or null; its people and area hold their keys only. */
	public SolicitacaoAnaliseProjetoVO obterSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacao) {
		try {
			RowSet linha = dBSolicitacaoAnaliseProjeto.obterSolicitacaoAnaliseProjeto(solicitacao);
			return linha.next() ? lerSolicitacao(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static SolicitacaoAnaliseProjetoVO lerSolicitacao(RowSet linha) throws SQLException {
		SolicitacaoAnaliseProjetoVO lida = new SolicitacaoAnaliseProjetoVO();
		lida.setCd_solicitacao(linha.getLong("CD_SOLIC_ANALIS_PROJ"));
		lida.setNu_solicitacao(linha.getString("NU_SOLIC_ANALIS_PROJ"));
		if (linha.getTimestamp("DT_SOLIC_ANALIS_PROJ") != null) {
			lida.setDt_solicitacao(new Date(linha.getTimestamp("DT_SOLIC_ANALIS_PROJ").getTime()));
		}
		lida.setSituacao(situacao(linha.getInt("FL_STATUS")));
		lida.setSolicitante(colaborador(linha, "NU_MATRICULA_SOLICITANTE", "CD_EMPRESA_SOLICITANTE"));
		lida.setGerenteAprovador(colaborador(linha, "NU_MATRICULA_APROVADOR", "CD_EMPRESA_APROVADOR"));
		lida.setArea(area(linha));
		return lida;
	}

	/**
	 * Takes the user's action on the request in its saved situation (a new request is a draft): the
	 * requester's actions are the requester's own (1, 2), the group's need the group's profile (3).
	 * Saves the request, moves it to the new situation and writes the history entry (by the user
	 * when it names no one responsible). Returns the request in its new situation.
	 */
	public SolicitacaoAnaliseProjetoVO enviarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacao,
			HistoricoSolicitacaoAnaliseProjetoVO historico, ColaboradorVO usuarioLogado, Integer[] perfisUsuario,
			Integer[] perfisSolicitante) {
		if (historico == null) {
			throw new EJBException("GSM - Solicitacao de Analise Projeto: informe o historico");
		}
		SolicitacaoAnaliseProjetoVO gravada = gravada(solicitacao);
		int atual = gravada.getSituacao() == null ? EM_ELABORACAO : gravada.getSituacao().getCd_situacao();
		AcaoVO[] acoes = acoes(atual, perfisUsuario);
		int nova = acoes.length > 0 ? acoes[0].getCd_acao() : atual;
		if (solicitacao.getSituacao() != null && solicitacao.getSituacao().getCd_situacao() != atual) {
			nova = solicitacao.getSituacao().getCd_situacao();
		}
		boolean doSolicitante = atual == EM_ELABORACAO || atual == DEVOLVIDA_SOLICITANTE;
		if (!contem(acoes, nova) || (doSolicitante && !mesmaPessoa(usuarioLogado, gravada.getSolicitante()))) {
			throw new EJBException("GSM - Solicitacao de Analise Projeto: acao " + nova
					+ " nao permitida ao usuario na situacao " + atual);
		}

		atualizarSolicitacaoAnaliseProjeto(solicitacao);
		solicitacao.setSituacao(situacao(nova));
		dBSolicitacaoAnaliseProjeto.alterarSituacaoSolicitacaoAnaliseProjeto(solicitacao);

		if (historico.getResponsavel() == null) {
			historico.setResponsavel(usuarioLogado);
		}
		Date agora = new Date();
		historico.setCd_historico(dBHistoricoSolicitacaoAnaliseProjeto.obterProximoCdHistoricoSolicitacaoAnaliseProjeto());
		historico.setSituacao(solicitacao.getSituacao());
		historico.setDt_historico(agora);
		historico.setHh_historico(agora);
		dBHistoricoSolicitacaoAnaliseProjeto.inserirHistoricoSolicitacaoAnaliseProjeto(historico, solicitacao);
		return solicitacao;
	}

	/** A request in elaboration may be edited by its requester only. */
	public boolean isSolicitacaoEditavel(SolicitacaoAnaliseProjetoVO solicitacao, ColaboradorVO usuarioLogado,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) {
		return solicitacao != null && solicitacao.getSituacao() != null
				&& solicitacao.getSituacao().getCd_situacao() == EM_ELABORACAO
				&& possuiPerfil(PERFIL_SOLICITANTE, perfisUsuario) && mesmaPessoa(usuarioLogado, solicitacao.getSolicitante());
	}

	/** The actions the profiles may take in the request's saved situation (a new request is a draft). */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoAnaliseProjetoVO solicitacao, Integer[] perfis) {
		SituacaoVO atual = gravada(solicitacao).getSituacao();
		return acoes(atual == null ? EM_ELABORACAO : atual.getCd_situacao(), perfis);
	}

	/** Saves a new request first; a new attachment gets its key from the sequence. */
	public SolicitacaoAnaliseProjetoVO addSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacao,
			AnexoAnaliseProjetoVO anexo) {
		if (solicitacao.getCd_solicitacao() == 0) {
			atualizarSolicitacaoAnaliseProjeto(solicitacao);
		}
		anexo.setCd_anexo(dBAnexoAnalise.obterProximoCdAnexoAnaliseProjeto());
		dBAnexoAnalise.inserirAnexoAnaliseProjeto(grupo(anexo), solicitacao);
		return solicitacao;
	}

	public AnexoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjetoAnexo(AnexoAnaliseProjetoVO anexo) {
		dBAnexoAnalise.alterarAnexoAnaliseProjeto(grupo(anexo));
		return anexo;
	}

	public void delSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacao, AnexoAnaliseProjetoVO anexo) {
		dBAnexoAnalise.excluirAnexoAnaliseProjeto(anexo, solicitacao);
	}

	/** The request's attachment of the key, or null. */
	public AnexoAnaliseProjetoVO obterSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacao,
			AnexoAnaliseProjetoVO anexo) {
		return dBAnexoAnalise.obterAnexoAnaliseProjeto(anexo, solicitacao);
	}

	/**
	 * An attachment that is not the group's ('1') is '0': the list of the request's attachments
	 * shows FL_GRUPO <> '1' by default, which a NULL would not match.
	 */
	private static AnexoAnaliseProjetoVO grupo(AnexoAnaliseProjetoVO anexo) {
		if (anexo.getFl_grupo() == null) {
			anexo.setFl_grupo("0");
		}
		return anexo;
	}

	/** The saved request (a new one is itself); an unknown key is an error. */
	private SolicitacaoAnaliseProjetoVO gravada(SolicitacaoAnaliseProjetoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			return solicitacao;
		}
		SolicitacaoAnaliseProjetoVO gravada = obterSolicitacaoAnaliseProjeto(solicitacao);
		if (gravada == null) {
			throw new EJBException("GSM - Solicitacao de Analise Projeto: solicitacao " + solicitacao.getCd_solicitacao()
					+ " nao encontrada");
		}
		return gravada;
	}

	private static AcaoVO[] acoes(int situacao, Integer[] perfis) {
		List<AcaoVO> acoes = new ArrayList<AcaoVO>();
		if ((situacao == EM_ELABORACAO || situacao == DEVOLVIDA_SOLICITANTE) && possuiPerfil(PERFIL_SOLICITANTE, perfis)) {
			acoes.add(new AcaoVO(EM_ANALISE, "Enviar para analise"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		} else if (situacao == EM_ANALISE && possuiPerfil(PERFIL_GRUPO_ANALISE, perfis)) {
			acoes.add(new AcaoVO(EXECUTADA, "Executar"));
			acoes.add(new AcaoVO(DEVOLVIDA_SOLICITANTE, "Devolver ao solicitante"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		}
		return acoes.toArray(new AcaoVO[acoes.size()]);
	}

	private static SituacaoVO situacao(int codigo) {
		return new SituacaoSolicitacaoAnaliseProjetoHome().findByPrimaryKey(codigo);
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
