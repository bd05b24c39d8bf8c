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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoEquipamento;
import renvovex.da.gsm.jcx.DBSolicitacaoEquipamento;
import renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.TipoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.home.SituacaoSolicitacaoEquipamentoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R034FunVO;
import renvovex.da.vetorh.R096EpiVO;

/**
 * Saves, reads, deletes and sends on equipment requests, with their EPI and EPC items and their
 * history.
 * <p>
 * The workflow, by the situations of SituacaoSolicitacaoEquipamentoHome and the profiles of the
 * control (1 requester, 2 division manager of the user's area, 3 EPI/EPC group, 4 approving
 * manager): the requester sends a draft or returned request (1, 2) for approval (3) or cancels it
 * (8); the request's approving manager, or a division manager of its area, approves a request
 * awaiting approval or returned to him (3, 4) for the group (5), returns it to the requester (2)
 * or cancels it; the group executes it (7), returns it to the approving manager (4) or cancels it.
 * An action's code is the situation it leads to.
 */
public class SolicitacaoEquipamentoSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private static final int EM_ELABORACAO = 1;
	private static final int DEVOLVIDA_SOLICITANTE = 2;
	private static final int AGUARDANDO_APROVACAO = 3;
	private static final int DEVOLVIDA_GERENTE = 4;
	private static final int AGUARDANDO_GRUPO = 5;
	private static final int EXECUTADA = 7;
	private static final int CANCELADA = 8;

	private static final int PERFIL_SOLICITANTE = 1;
	private static final int PERFIL_GERENTE_DIVISAO = 2;
	private static final int PERFIL_GRUPO = 3;
	private static final int PERFIL_GERENTE_APROVADOR = 4;

	DBSolicitacaoEquipamento dBSolicitacaoEquipamento;

	DBHistoricoSolicitacaoEquipamento dBHistoricoSolicitacaoEquipamento;

	public void ejbCreate() {
	}

	/**
	 * A new request (key 0) gets its key and number from the sequence, today's date if it has none,
	 * and the situation "em elaboracao", and is inserted; else it is updated, keeping its situation.
	 * The request's area is its requester's.
	 */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			long codigo = dBSolicitacaoEquipamento.obterProximoCdSolicitacaoEquipamento();
			solicitacao.setCd_solicitacao(codigo);
			solicitacao.setNu_solicitacao(String.valueOf(codigo));
			if (solicitacao.getDt_solicitacao() == null) {
				solicitacao.setDt_solicitacao(hoje());
			}
			solicitacao.setSituacao(situacao(EM_ELABORACAO));
			dBSolicitacaoEquipamento.inserirSolicitacaoEquipamento(solicitacao);
		} else {
			dBSolicitacaoEquipamento.alterarSolicitacaoEquipamento(solicitacao);
		}
		return solicitacao;
	}

	/** Deletes the request with its EPI, EPC and history rows. */
	public void eliminarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.excluirSolicitacaoEquipamento(solicitacao);
	}

	/**
	 * The request of the key, or null; its people and type hold their keys only, the requester also
	 * the request's area.
	 */
	public SolicitacaoEquipamentoVO obterSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao) {
		try {
			RowSet linha = dBSolicitacaoEquipamento.obterSolicitacaoEquipamento(solicitacao);
			return linha.next() ? lerSolicitacao(linha) : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static SolicitacaoEquipamentoVO lerSolicitacao(RowSet linha) throws SQLException {
		SolicitacaoEquipamentoVO lida = new SolicitacaoEquipamentoVO();
		lida.setCd_solicitacao(linha.getLong("CD_SOLIC_EQUIPAMENTO"));
		lida.setNu_solicitacao(linha.getString("NU_SOLIC_EQUIPAMENTO"));
		Timestamp data = linha.getTimestamp("DT_SOLIC_EQUIPAMENTO");
		if (data != null) {
			lida.setDt_solicitacao(new Date(data.getTime()));
		}
		int tipo = linha.getInt("FL_TP_EQUIPAMENTO");
		if (!linha.wasNull()) {
			TipoSolicitacaoEquipamentoVO tipoVO = new TipoSolicitacaoEquipamentoVO();
			tipoVO.setCd_tipo(tipo);
			lida.setTipoSolicitacaoEquipamentoVO(tipoVO);
		}
		lida.setSituacao(situacao(linha.getInt("FL_STATUS")));
		ColaboradorVO solicitante = colaborador(linha, "NU_MATRICULA_SOLICITANTE", "CD_EMPRESA_SOLICITANTE");
		if (solicitante != null) {
			solicitante.setAreaResp(area(linha));
		}
		lida.setSolicitante(solicitante);
		lida.setGerenteAprovador(colaborador(linha, "NU_MATRICULA_APROVADOR", "CD_EMPRESA_APROVADOR"));
		return lida;
	}

	/**
	 * Takes an action on the request: to the situation the caller set on it when that differs from
	 * the saved one, else to the user's first action. It must be one of the user's actions in the
	 * saved situation, and the user must be the one the request waits for (the requester at 1 and
	 * 2; the approving manager, or a division manager of the request's area, at 3 and 4). A request
	 * sent for approval must name its approving manager. Saves the request, moves it to the new
	 * situation and writes the history entry (by the user when it names no one responsible).
	 * Returns the request in its new situation. The requester's profiles decide nothing here.
	 */
	public SolicitacaoEquipamentoVO enviarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacao,
			HistoricoSolicitacaoEquipamentoVO historico, ColaboradorVO usuario, Integer[] perfisUsuario,
			Integer[] perfisSolicitante) {
		SolicitacaoEquipamentoVO gravada = null;
		if (solicitacao.getCd_solicitacao() != 0) {
			gravada = obterSolicitacaoEquipamento(solicitacao);
			if (gravada == null) {
				throw new EJBException("GSM - Solicitacao de Equipamento: solicitacao " + solicitacao.getCd_solicitacao()
						+ " nao encontrada");
			}
		}
		int atual = gravada == null ? EM_ELABORACAO : codigoSituacao(gravada);
		AcaoVO[] acoes = acoes(atual, perfisUsuario);
		int nova = solicitacao.getSituacao() == null ? atual : solicitacao.getSituacao().getCd_situacao();
		if (nova == atual && acoes.length > 0) {
			nova = acoes[0].getCd_acao();
		}
		if (!contem(acoes, nova) || !aguardaPeloUsuario(atual, gravada == null ? solicitacao : gravada, usuario,
				perfisUsuario)) {
			throw new EJBException("GSM - Solicitacao de Equipamento: acao " + nova
					+ " nao permitida ao usuario na situacao " + atual);
		}
		if (nova == AGUARDANDO_APROVACAO && !identificado(solicitacao.getGerenteAprovador())) {
			throw new EJBException("GSM - Solicitacao de Equipamento: informe o gerente aprovador");
		}

		atualizarSolicitacaoEquipamento(solicitacao);
		solicitacao.setSituacao(situacao(nova));
		dBSolicitacaoEquipamento.alterarSituacaoSolicitacaoEquipamento(solicitacao);

		if (historico == null) {
			historico = new HistoricoSolicitacaoEquipamentoVO();
		}
		if (historico.getResponsavel() == null) {
			historico.setResponsavel(usuario);
		}
		Date agora = new Date();
		historico.setDt_historico(agora);
		historico.setHh_historico(agora);
		dBHistoricoSolicitacaoEquipamento.inserirHistoricoSolicitacaoEquipamento(
				dBHistoricoSolicitacaoEquipamento.obterProximoCdHistoricoSolicitacaoEquipamento(), historico, solicitacao);
		return solicitacao;
	}

	/** A draft or returned request may be edited by its requester only. */
	public boolean isSolicitacaoEditavel(SolicitacaoEquipamentoVO solicitacao, ColaboradorVO usuario,
			Integer[] perfisUsuario, Integer[] perfisSolicitante) {
		if (solicitacao == null) {
			return false;
		}
		int atual = codigoSituacao(solicitacao);
		return (atual == EM_ELABORACAO || atual == DEVOLVIDA_SOLICITANTE)
				&& possuiPerfil(PERFIL_SOLICITANTE, perfisUsuario) && mesmaPessoa(usuario, solicitacao.getSolicitante());
	}

	/** The actions the profiles may take in the request's saved situation (a request not saved is a draft). */
	public AcaoVO[] obterListaAcoesPorPerfil(SolicitacaoEquipamentoVO solicitacao, Integer[] perfis) {
		SolicitacaoEquipamentoVO gravada = solicitacao.getCd_solicitacao() == 0 ? null
				: obterSolicitacaoEquipamento(solicitacao);
		return acoes(gravada == null ? EM_ELABORACAO : codigoSituacao(gravada), perfis);
	}

	/** Saves a new request first. */
	public SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epi,
			SolicitacaoEquipamentoVO solicitacao) {
		gravarSeNova(solicitacao);
		dBSolicitacaoEquipamento.inserirEpiSolicitado(epi, solicitacao);
		return solicitacao;
	}

	public SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epi,
			SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.excluirEpiSolicitado(epi, solicitacao);
		return solicitacao;
	}

	/** Updates the new EPI and the activity of the request's item of the same keys. */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epi,
			SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.alterarEpiSolicitado(epi, solicitacao);
		return solicitacao;
	}

	/** The request's item of the old keys (employee, EPI) takes the new item's keys and columns. */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitadoChaves(EpiSolicitadoVO antigo,
			EpiSolicitadoVO novo, SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.alterarChavesEpiSolicitado(antigo, novo, solicitacao);
		return solicitacao;
	}

	/** The request's item of the keys, or null; its employee, EPI and new EPI hold their keys only. */
	public EpiSolicitadoVO obterSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epi,
			SolicitacaoEquipamentoVO solicitacao) {
		EpiSolicitadoVO lido = dBSolicitacaoEquipamento.obterEpiSolicitado(epi, solicitacao);
		if (lido != null) {
			R034FunVO funcionario = new R034FunVO();
			funcionario.setNumEmp(Integer.valueOf(lido.getNumEmp()));
			funcionario.setTipCol(Integer.valueOf(lido.getTipCol()));
			funcionario.setNumCad(Integer.valueOf(lido.getNumCad()));
			lido.setR034FunVO(funcionario);
			lido.setEpi(r096Epi(lido.getCodepi()));
			lido.setEpi_novo(r096Epi(lido.getCodepiNovo()));
		}
		return lido;
	}

	/** Saves a new request first. */
	public SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epc,
			SolicitacaoEquipamentoVO solicitacao) {
		gravarSeNova(solicitacao);
		dBSolicitacaoEquipamento.inserirEpcSolicitado(epc, solicitacao);
		return solicitacao;
	}

	public SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epc,
			SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.excluirEpcSolicitado(epc, solicitacao);
		return solicitacao;
	}

	/** Updates the activity of the request's item of the same equipment. */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epc,
			SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.alterarEpcSolicitado(epc, solicitacao);
		return solicitacao;
	}

	/** The request's item of the old equipment takes the new item's equipment and columns. */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitadoChaves(EpcSolicitadoVO antigo,
			EpcSolicitadoVO novo, SolicitacaoEquipamentoVO solicitacao) {
		dBSolicitacaoEquipamento.alterarChavesEpcSolicitado(antigo, novo, solicitacao);
		return solicitacao;
	}

	/** The request's item of the equipment, or null; its epc holds the code only. */
	public EpcSolicitadoVO obterSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epc,
			SolicitacaoEquipamentoVO solicitacao) {
		EpcSolicitadoVO lido = dBSolicitacaoEquipamento.obterEpcSolicitado(epc, solicitacao);
		if (lido != null) {
			lido.setEpc(r096Epi(lido.getCodepi()));
		}
		return lido;
	}

	private void gravarSeNova(SolicitacaoEquipamentoVO solicitacao) {
		if (solicitacao.getCd_solicitacao() == 0) {
			atualizarSolicitacaoEquipamento(solicitacao);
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
			acoes.add(new AcaoVO(EXECUTADA, "Executar"));
			acoes.add(new AcaoVO(DEVOLVIDA_GERENTE, "Devolver ao gerente aprovador"));
			acoes.add(new AcaoVO(CANCELADA, "Cancelar"));
		}
		return acoes.toArray(new AcaoVO[acoes.size()]);
	}

	/** Whether the request, in its saved situation, waits for this user (the group is known by its profile). */
	private static boolean aguardaPeloUsuario(int situacao, SolicitacaoEquipamentoVO solicitacao, ColaboradorVO usuario,
			Integer[] perfis) {
		switch (situacao) {
		case EM_ELABORACAO:
		case DEVOLVIDA_SOLICITANTE:
			return mesmaPessoa(usuario, solicitacao.getSolicitante());
		case AGUARDANDO_APROVACAO:
		case DEVOLVIDA_GERENTE:
			return mesmaPessoa(usuario, solicitacao.getGerenteAprovador())
					|| (possuiPerfil(PERFIL_GERENTE_DIVISAO, perfis) && usuario != null && solicitacao.getSolicitante() != null
							&& mesmaArea(solicitacao.getSolicitante().getAreaResp(), usuario.getAreaResp()));
		default:
			return true;
		}
	}

	private static int codigoSituacao(SolicitacaoEquipamentoVO solicitacao) {
		return solicitacao.getSituacao() == null ? EM_ELABORACAO : solicitacao.getSituacao().getCd_situacao();
	}

	/** An EPI holding its code, or null for no code. */
	private static R096EpiVO r096Epi(long codigo) {
		if (codigo <= 0) {
			return null;
		}
		R096EpiVO epi = new R096EpiVO();
		epi.setCodEpi(codigo);
		return epi;
	}

	private static SituacaoVO situacao(int codigo) {
		return new SituacaoSolicitacaoEquipamentoHome().findByPrimaryKey(codigo);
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
