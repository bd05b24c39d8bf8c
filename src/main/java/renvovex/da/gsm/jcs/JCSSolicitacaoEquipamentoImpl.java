/*
 * Serves equipment requests for EPI and EPC items on top of a session EJB and two database
 * controls. Write calls first reload the requester and approving manager through the collaborator
 * service and then delegate to the EJB. Single-item reads add employee and equipment records to
 * what the EJB returns. obterPerfilAcesso computes profile codes that feed both the EJB checks and
 * the SQL WHERE text the list queries build by string concatenation. Sending a request runs the
 * EJB transition, then builds a notification chosen by the request's new status code, passed
 * through formatting helpers that all fill one shared EmailVO.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoEquipamento;
import renvovex.da.gsm.jcx.DBSolicitacaoEquipamento;
import renvovex.da.gsm.jcx.EJBSolicitacaoEquipamentoSession;
import renvovex.da.gsm.solicitacoes.equipamento.EpcSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.EpiSolicitadoVO;
import renvovex.da.gsm.solicitacoes.equipamento.HistoricoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.SolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.TipoSolicitacaoEquipamentoVO;
import renvovex.da.gsm.solicitacoes.equipamento.home.SituacaoSolicitacaoEquipamentoHome;
import renvovex.da.gsm.solicitacoes.equipamento.home.TipoSolicitacaoEquipamentoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.gerente.TipoGerenciaVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.vetorh.R034FunVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcs.JCSR034Fun;
import renvovex.da.vetorh.jcs.JCSR096Epi;
import renvovex.email.EmailVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

/**
 * Fields tagged as controls are only read here and never assigned, so the runtime must provide
 * them before any method runs. The JCSGSMObterColaborador field has the same name as its type, and
 * by Java's rule a variable name hides a type name, so calls written as
 * JCSGSMObterColaborador.x(...) go to the field. There are two JCSR096Epi controls: single-record
 * reads use jCSEpiCons and the list loaders use jCSEpi.
 */
public class JCSSolicitacaoEquipamentoImpl implements JCSSolicitacaoEquipamento, ControlSource {

	static final long serialVersionUID = 1L;

	/**
	 * @common:control
	 */
	private DBHistoricoSolicitacaoEquipamento dBHistoricoSolicitacaoEquipamento;

	/**
	 * @common:control
	 */
	private DBSolicitacaoEquipamento dBSolicitacaoEquipamento;

	/**
	 * @common:control
	 */
	private EJBSolicitacaoEquipamentoSession eJBSolicitacaoEquipamentoSession;

	/**
	 * @common:control
	 */
	private JCSColaboradorCons jCSColaboradorCons;

	/**
	 * @common:control
	 */
	private JCSGerenteCons jCSGerenteCons;

	/**
	 * @common:control
	 */
	private JCSR096Epi jCSEpiCons;

	/**
	 * @common:control
	 */
	private JCSGrupoLDAP jCSGrupoLDAP;

	/**
	 * @common:control
	 */
	private JCSEmail jCSEmail;

	/**
	 * @common:control
	 */
	private JCSR034Fun jCSR034Fun;

	/**
	 * @common:control
	 */
	private JCSGSMObterColaborador JCSGSMObterColaborador;

	/**
	 * @common:control
	 */
	private JCSR096Epi jCSEpi;

	/**
	 * Last step of every formatting helper. It prints the body between separator lines to standard
	 * output, then tests for a non-blank sender and at least one recipient. An exception raised
	 * during that test, such as from a null sender, is printed and not propagated, so it never
	 * reaches formatarEmail's catch.
	 */
	private void enviarEmail(EmailVO emailVO) throws Exception {
		System.out.println("##############################");
		System.out.println(emailVO.getCorpo());
		System.out.println("##############################");
		try {
			if (emailVO.getRemetente() != null && !emailVO.getRemetente().trim().equals("")
					&& emailVO.getDestinatarios().size() > 0) {
				// O envio efetivo do e-mail nao e realizado.
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs first for every status that formatarEmail handles and sets subject, body and sender on
	 * the shared EmailVO. Later helpers keep whatever they do not overwrite. Statuses 5 and 2 mail
	 * this subject and body unchanged. Status 3 or 4 replaces the body only when a manager is
	 * found. Statuses 7 and 8 replace both subject and body. The sender is looked up from the
	 * history entry's responsavel, so the history VO and its responsavel must be non-null.
	 */
	private void formatarEmailGeral(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {

		// Seta o Assunto no email VO
		emailVO
				.setAssunto(new StringBuffer()
						.append(
								"GSM - Solicita\ufffd\ufffdo de Equipamento - Atividade para realizar na Solicita\ufffd\ufffdo de Equipamento n\ufffdmero: ")
						.append(solicitacaoEquipamentoVO.getNu_solicitacao()).toString());

		// Seta o Corpo do email.
		StringBuffer corpo = new StringBuffer();
		// The body is plain text joined with \n, with an HTML anchor block embedded below. The
		// same link block is repeated in the manager, executed and cancelled bodies, so a change
		// to the link must be made in each of them.
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		corpo.append("Voc\ufffd recebeu a Solicita\ufffd\ufffdo de Equipamento n\ufffdmero ").append(
				solicitacaoEquipamentoVO.getNu_solicitacao()).append(" para realizar alguma atividade. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo.append("<a href=\"").append(
				"http://gsm-portal.example:7000/GSMWeb/main.jsp").append(
				"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append(
						"Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes Pendentes.");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());

		// Seta o Remetente do email. Obter da tabela de colaborador.
		// Obter os dados do responsavel pelo historico.
		ColaboradorVO remetente = JCSGSMObterColaborador.obterDadosColaborador(historicoSolicitacaoEquipamentoVO
				.getResponsavel());
		// A sender is set only when the collaborator is found and has a non-blank e-mail.
		// Otherwise no sender is set here, and the sender test in enviarEmail fails for this
		// message.
		if (remetente != null && remetente.getEmail() != null && !remetente.getEmail().trim().equals("")) {
			emailVO.setRemetente(remetente.getNome(), remetente.getEmail());
		}
		else {
			// This log path trims the responsavel's logon, so that logon must be non-null even
			// when the lookup returned nothing.
			System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Remetente do usuario ")
					.append(historicoSolicitacaoEquipamentoVO.getResponsavel().getLogon_Unico().trim()).toString());
		}
	}

	/**
	 * Used for status 2. It keeps the general subject and body and replaces the recipient list
	 * with only the requester, whose record is fetched through JCSGSMObterColaborador.
	 */
	private void formatarEmailRetornadoSolicitante(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {
		// Inicializar a lista de destinatarios
		emailVO.setDestinatarios(new ArrayList<>());

		// Seta os destinatarios para email.
		// Obter da tabela de colaborador.
		// Obter os dados do colaborador que solicitou.
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoEquipamentoVO
				.getSolicitante());

		// If the requester has no usable address, the list stays empty and enviarEmail is still
		// called.
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}
		else {
			System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ")
					.append(solicitacaoEquipamentoVO.getSolicitante().getLogon_Unico()).toString());
		}
		enviarEmail(emailVO);
	}

	/**
	 * Used for statuses 3 and 4. It mails the first formal manager returned for the requester's
	 * area. When the request's approving manager is a different person, it also mails that
	 * approver and adds a sentence naming them. Example: manager logon A and approver logon B give
	 * the change sentence and two recipients, approver first. If both logons are A, compared after
	 * trimming and ignoring case, the sentence ends with a period and only A is mailed.
	 */
	private void formatarEmailGerente(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {

		// Seta o Corpo do email.
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		// The requester's abbreviated name is trimmed, so it must be non-null. The sentence is
		// left open so that one of the branches below can finish it.
		corpo.append("Informamos que o empregado ").append(
				solicitacaoEquipamentoVO.getSolicitante().getNm_abreviado().trim()).append(
				" realizou a solicita\ufffd\ufffdo de n\ufffdmero ").append(solicitacaoEquipamentoVO.getNu_solicitacao());

		emailVO.setDestinatarios(new ArrayList<>());

		// Seta os destinatarios para email.
		// Utiliza o primeiro gerente formal da area do solicitante.
		ColaboradorVO[] listGerentes = null;
		// A failing manager lookup is swallowed and leaves listGerentes null. In that case neither
		// the body is replaced nor enviarEmail is called.
		try {
			listGerentes = jCSGerenteCons.obterListaGerenteFormalEspecifico(solicitacaoEquipamentoVO.getSolicitante()
					.getAreaResp(), null);
		}
		catch (Exception e) {
		}
		// When the lookup returns an empty array, the general body stays and enviarEmail runs with
		// an empty recipient list.
		if (listGerentes != null) {
			if (listGerentes.length > 0) {
				// Only the first manager in the list is used. Full records for that manager and
				// for the request's approver both come from JCSGSMObterColaborador.
				ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(listGerentes[0]);
				ColaboradorVO gerenteAprovadorAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoEquipamentoVO
						.getGerenteAprovador());
				// The approver counts as changed when it is found and either the manager record is
				// missing or their trimmed logons differ ignoring case. Both logons must be
				// non-null for this comparison.
				if (gerenteAprovadorAux != null
						&& (destinatarioVOAux == null || !gerenteAprovadorAux.getLogon_Unico().trim().equalsIgnoreCase(
								destinatarioVOAux.getLogon_Unico().trim()))) {
					corpo.append(" e alterou o gerente aprovador para: ").append(
							gerenteAprovadorAux.getNm_abreviado().trim()).append("\n\n");
					// An approver without a usable address is only logged, and the area manager
					// can still be added below.
					if (gerenteAprovadorAux.getEmail() != null && !gerenteAprovadorAux.getEmail().trim().equals("")) {
						emailVO.adicionaDestinatario(gerenteAprovadorAux.getNome(), gerenteAprovadorAux.getEmail());
					}
					else {
						System.out.println(new StringBuffer().append(
								"---- Nao foi encontrado o email do Destinatario do usuario ").append(
								gerenteAprovadorAux.getLogon_Unico()).toString());
					}
				}
				else {
					// With no approver change, the open sentence ends with a period.
					corpo.append(".\n\n");
				}
				corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
				corpo.append("<a href=\"").append(
						"http://gsm-portal.example:7000/GSMWeb/main.jsp").append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
				corpo
						.append(
								"Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de Menu Solicita\ufffd\ufffdes Pendentes.\n");
				corpo.append("Em caso de d\ufffdvidas entre em contato com a Seguran\ufffda do Trabalho.\n");
				// Seta o Corpo do email
				emailVO.setCorpo(corpo.toString());

				// The area manager is added after the approver, so in the changed case the
				// recipient order is approver, then manager.
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}
				else {
					System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(
							listGerentes[0].getLogon_Unico()).toString());
				}
			}
			// The call sits outside the length test, so an empty manager list still reaches
			// enviarEmail.
			enviarEmail(emailVO);
		}
	}

	/**
	 * Used for status 5. It keeps the general subject and body and addresses every member of the
	 * EPI/EPC LDAP group who resolves to a collaborator with an e-mail. Members whose lookup
	 * throws, or who lack an address, are only logged, so one bad entry does not stop the others.
	 */
	private void formatarEmailAnaliseGrupoEpiEpc(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {

		// CORPO JA FOI SETADO NO formatarEmailGeral

		// Seta os destinatarios para email.
		// --> EPIPEC/GIBSI
		emailVO.setDestinatarios(new ArrayList<>());
		// This is the same group name that obterPerfilAcesso checks for profile 3, so the people
		// mailed here are the users who hold that profile.
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
				.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSEP");
		// A null member array leaves the recipient list empty, and enviarEmail still runs.
		if (listaMembroGrupoLDAP != null) {
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				ColaboradorVO destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro
							.getnm_Member());
				}
				catch (Exception e) {
				}
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}
				else {
					System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(membro.getnm_Member())
							.toString());
				}
			}
		}
		enviarEmail(emailVO);
	}

	/**
	 * First of the two helpers run for status 7. It sets its own subject and body, then mails the
	 * requester and every reachable EPI/EPC group member. formatarEmailExecutadoSolicitante then
	 * reuses the same EmailVO and overwrites subject, body and recipients, so this helper must
	 * pass its message to enviarEmail before returning.
	 */
	private void formatarEmailExecutado(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {
		// Seta o Assunto no email VO
		emailVO.setAssunto(new StringBuffer().append("GSM - Solicita\ufffd\ufffdo de Equipamento n\ufffdmero:  ").append(
				solicitacaoEquipamentoVO.getNu_solicitacao()).append(" executada").toString());

		// Seta o Corpo do email.
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usuario, \n\n");
		corpo.append("A Solicita\ufffd\ufffdo de Equipamento n\ufffdmero ").append(solicitacaoEquipamentoVO.getNu_solicitacao())
				.append(" foi executada. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo.append("<a href=\"").append(
				"http://gsm-portal.example:7000/GSMWeb/main.jsp").append(
				"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append(
						"Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds EPI/EPC. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());
		// Seta os destinatarios para email.
		emailVO.setDestinatarios(new ArrayList<>());

		// The requester is added first and the group members after, all on one recipient list.
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoEquipamentoVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}
		else {
			System.out.println(new StringBuffer().append(
					"---- Nao foi encontrado o email do Destinatario do usuario ").append(
					solicitacaoEquipamentoVO.getSolicitante().getLogon_Unico()).toString());
		}

		// --> EPIPEC/GIBSI
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
				.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSEP");
		if (listaMembroGrupoLDAP != null) {
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				// Resetting the variable for each member keeps a failed lookup from reusing the
				// previous member's record, which would add that address a second time.
				destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro
							.getnm_Member());
				}
				catch (Exception e) {
				}
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}
				else {
					System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(membro.getnm_Member())
							.toString());
				}
			}
		}
		enviarEmail(emailVO);
	}

	/**
	 * Second status-7 message, sent only to the requester. It has its own subject and a shorter
	 * body with no access link.
	 */
	private void formatarEmailExecutadoSolicitante(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {
		// Seta o Assunto no email VO
		emailVO.setAssunto(new StringBuffer().append("GSM - Solicita\ufffd\ufffdo de Equipamento n\ufffdmero:  ").append(
				solicitacaoEquipamentoVO.getNu_solicitacao()).append(". EPI/EPC Dispon\ufffdvel para retirada").toString());

		// Seta o Corpo do email.
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usuario, \n\n");
		corpo.append("A Solicita\ufffd\ufffdo de Equipamento n\ufffdmero ").append(solicitacaoEquipamentoVO.getNu_solicitacao())
				.append(" foi executada. \n\n");
		corpo.append("Seu EPI/EPC est\ufffd dispon\ufffdvel para retirada.");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());
		// Seta os destinatarios para email.
		emailVO.setDestinatarios(new ArrayList<>());

		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoEquipamentoVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}
		else {
			System.out.println(new StringBuffer().append(
					"---- Nao foi encontrado o email do Destinatario do usuario ").append(
					solicitacaoEquipamentoVO.getSolicitante().getLogon_Unico()).toString());
		}
		enviarEmail(emailVO);
	}

	/**
	 * Used for status 8. The subject and body announce the cancellation, and only the requester is
	 * addressed; the EPI/EPC group is not mailed here, unlike for status 7.
	 */
	private void formatarEmailCancelado(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, EmailVO emailVO) throws Exception {
		// Seta o Assunto no email VO
		emailVO.setAssunto(new StringBuffer().append("GSM - Solicitacao de Equipamento n\ufffdmero ").append(
				solicitacaoEquipamentoVO.getNu_solicitacao()).append(" cancelada").toString());

		// Seta o Corpo do email.
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usuario, \n\n");
		corpo.append("A  Solicita\ufffd\ufffdo de Equipamento n\ufffdmero ").append(solicitacaoEquipamentoVO.getNu_solicitacao())
				.append(" foi cancelada. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo.append("<a href=\"").append(
				"http://gsm-portal.example:7000/GSMWeb/main.jsp").append(
				"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append(
						"Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds EPI/EPC. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());
		// Seta os destinatarios para email.
		emailVO.setDestinatarios(new ArrayList<>());

		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoEquipamentoVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}
		else {
			System.out.println(new StringBuffer().append(
					"---- Nao foi encontrado o email do Destinatario do usuario ").append(
					solicitacaoEquipamentoVO.getSolicitante().getLogon_Unico()).toString());
		}
		enviarEmail(emailVO);
	}

	/**
	 * Returns two reference arrays taken from the home classes, under the fixed keys
	 * listaSituacaoEquipamento and listaTipoSolicitacaoEquipamento. Callers that read this map
	 * depend on those exact key strings.
	 */
	public Map iniDetalhe() throws Exception {
		Map listas = new HashMap<>();
		//Inclui na lista pelo nome de referencia listaSituacaoEquipamento as situacoes possiveis de uma Solicitação de Equipamento
		SituacaoSolicitacaoEquipamentoHome situacaoHome = new SituacaoSolicitacaoEquipamentoHome();
		SituacaoVO[] listaSituacaoVO = situacaoHome.getListaSituacao();
		listas.put("listaSituacaoEquipamento", listaSituacaoVO);

		// Inclui na lista pelo nome de referencia listaTipoSolicitacaoEquipamento
		// os tipos de solicitacao do equipamento possiveis
		TipoSolicitacaoEquipamentoHome tipoSolicitacaoEquipamentoHome = new TipoSolicitacaoEquipamentoHome();
		TipoSolicitacaoEquipamentoVO[] listaTipoSolicitacaoEquipamentoVO = tipoSolicitacaoEquipamentoHome.getListaTipoSolicitacaoEquipamento();
		listas.put("listaTipoSolicitacaoEquipamento", listaTipoSolicitacaoEquipamentoVO);
		return listas;
	}

	/**
	 * Reloads the requester and approver before the EJB update, so the EJB receives the records
	 * returned by the collaborator service in place of the ones the caller passed.
	 */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO)
			throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.atualizarSolicitacaoEquipamento(solicitacaoEquipamentoVO);
	}

	/**
	 * No reload happens here; the VO reaches the EJB exactly as passed.
	 */
	public void eliminarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Elimina a solicitacao atraves da EJB.
		eJBSolicitacaoEquipamentoSession
				.eliminarSolicitacaoEquipamento(solicitacaoEquipamentoVO);
	}

	/**
	 * The EJB read comes first and the reload runs on its result, so the requester and approver
	 * are those stored with the request, not those on the caller's VO.
	 */
	public SolicitacaoEquipamentoVO obterSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO)
			throws Exception {
		// Carrega o output da chamada do metodo EJB.
		solicitacaoEquipamentoVO = eJBSolicitacaoEquipamentoSession
				.obterSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return solicitacaoEquipamentoVO;
	}

	/**
	 * Steps run in a fixed order: reload, then the EJB transition with the logged user's and the
	 * requester's profiles, then a notification based on the status the EJB returned. Any failure
	 * is replaced by one GSMException coded GSM0212. This includes the EJBException coded GSM0213
	 * that formatarEmail raises. The original cause is not attached.
	 */
	public SolicitacaoEquipamentoVO enviarSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO, ColaboradorVO usuarioLogado)
			throws Exception {

		// Encapsula qualquer erro em uma excessao para exibir ao usuario final.
		try {
			// Carrega os dados externos da solicitacao.
			solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

			// The requester's profile argument is evaluated after the reload above, so its
			// profiles come from the reloaded collaborator record.
			solicitacaoEquipamentoVO = eJBSolicitacaoEquipamentoSession
					.enviarSolicitacaoEquipamento(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO,
							usuarioLogado, obterPerfilAcesso(usuarioLogado), obterPerfilAcesso(solicitacaoEquipamentoVO
									.getSolicitante()));

			// This runs after the EJB call so that the status switch in formatarEmail sees the
			// situacao the EJB set.
			formatarEmail(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO);

			return solicitacaoEquipamentoVO;

		}
		catch (Exception e) {
			throw new GSMException(
					"GSM0212 - Solicitacao EPI/EPC: Erro ao gravar ou enviar solicitacao // Erro al grabar o enviar solicitacao \n");
		}
	}

	/**
	 * Adiciona um EPI em uma solicitacao de equipamento
	 */
	public SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Define o tipo de colaborador padrao quando nao informado.
		if (epiSolicitadoVO.getR034FunVO().getTipCol() == null) {
			// TipCol defaults to 1 when absent. getR034FunVO() must be non-null, or this line
			// throws before anything reaches the EJB.
			epiSolicitadoVO.getR034FunVO().setTipCol(new Integer(1));
		}

		// Define o epi novo igual ao epi atual, caso nao informado.
		if (epiSolicitadoVO.getEpi_novo() == null) {
			// Without a new EPI, the item is stored with its new EPI equal to its current one.
			epiSolicitadoVO.setEpi_novo(epiSolicitadoVO.getEpi());
		}

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		// The EPI defaults are applied before the requester and approver reload above and before
		// this EJB call.
		return eJBSolicitacaoEquipamentoSession
				.addSolicitacaoEquipamentoEpiSolicitado(epiSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Remove um EPI em uma solicitacao de equipamento
	 */
	public SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.delSolicitacaoEquipamentoEpiSolicitado(epiSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Atualiza dados de um EPI em uma solicitacao de equipamento que não altere suas chaves primárias.
	 */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.atualizarSolicitacaoEquipamentoEpiSolicitado(epiSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Atualiza uma solicitacao de EPI solicitado que altere suas chaves primarias.
	 */
	public SolicitacaoEquipamentoVO atualizaSolicitacaoEquipamentoEpiSolicitadoChaves(EpiSolicitadoVO epiSolicitadoAntigo,
			EpiSolicitadoVO epiSolicitadoNovo, SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.atualizarSolicitacaoEquipamentoEpiSolicitadoChaves(epiSolicitadoAntigo, epiSolicitadoNovo,
						solicitacaoEquipamentoVO);
	}

	/**
	 * Obtem um EPI em uma solicitacao de equipamento
	 */
	public EpiSolicitadoVO obterSolicitacaoEquipamentoEpiSolicitado(EpiSolicitadoVO epiSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Obtem o resultado externo da EJB.
		epiSolicitadoVO = eJBSolicitacaoEquipamentoSession
				.obterSolicitacaoEquipamentoEpiSolicitado(epiSolicitadoVO, solicitacaoEquipamentoVO);

		// Carrega os dados externos do EPI solicitado.
		// Carrega o funcionario
		if (epiSolicitadoVO.getR034FunVO() != null) {
			// Only the EJB result is completed here; the solicitacao passed in is not reloaded,
			// unlike in the write methods. Each non-null reference is replaced by the lookup's
			// full record. The else branches set null again, so they leave the value unchanged.
			R034FunVO colaboradorAux = jCSR034Fun.obterFuncionario(epiSolicitadoVO.getR034FunVO());
			epiSolicitadoVO.setR034FunVO(colaboradorAux);
		}
		else {
			epiSolicitadoVO.setR034FunVO(null);
		}
		// Carrega os epis
		if (epiSolicitadoVO.getEpi() != null) {
			R096EpiVO epiAux = jCSEpiCons.obterR096Epi(epiSolicitadoVO.getEpi());
			epiSolicitadoVO.setEpi(epiAux);
		}
		else {
			epiSolicitadoVO.setEpi(null);
		}
		// The new EPI goes through the same lookup as the current one, so both come back as full
		// records from jCSEpiCons.
		if (epiSolicitadoVO.getEpi_novo() != null) {
			R096EpiVO epiAux = jCSEpiCons.obterR096Epi(epiSolicitadoVO.getEpi_novo());
			epiSolicitadoVO.setEpi_novo(epiAux);
		}
		else {
			epiSolicitadoVO.setEpi_novo(null);
		}
		return epiSolicitadoVO;
	}

	/**
	 * Adiciona um EPC em uma solicitacao de equipamento
	 */
	public SolicitacaoEquipamentoVO addSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.addSolicitacaoEquipamentoEpcSolicitado(epcSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Remove um EPC em uma solicitacao de equipamento
	 */
	public SolicitacaoEquipamentoVO delSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.delSolicitacaoEquipamentoEpcSolicitado(epcSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Atualiza dados de um EPC em uma solicitacao de equipamento que não altere suas chaves primárias.
	 */
	public SolicitacaoEquipamentoVO atualizarSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.atualizarSolicitacaoEquipamentoEpcSolicitado(epcSolicitadoVO, solicitacaoEquipamentoVO);
	}

	/**
	 * Atualiza uma solicitacao de EPC solicitado que altere suas chaves primarias.
	 */
	public SolicitacaoEquipamentoVO atualizaSolicitacaoEquipamentoEpcSolicitadoChaves(EpcSolicitadoVO epcSolicitadoAntigo,
			EpcSolicitadoVO epcSolicitadoNovo, SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Carrega os dados externos da solicitacao.
		solicitacaoEquipamentoVO = carregarDadosExternosSolicitacaoEquipamento(solicitacaoEquipamentoVO);

		return eJBSolicitacaoEquipamentoSession
				.atualizarSolicitacaoEquipamentoEpcSolicitadoChaves(epcSolicitadoAntigo, epcSolicitadoNovo,
						solicitacaoEquipamentoVO);
	}

	/**
	 * Obtem um EPC em uma solicitacao de equipamento
	 */
	public EpcSolicitadoVO obterSolicitacaoEquipamentoEpcSolicitado(EpcSolicitadoVO epcSolicitadoVO,
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {

		// Obtem o resultado externo da EJB.
		epcSolicitadoVO = eJBSolicitacaoEquipamentoSession
				.obterSolicitacaoEquipamentoEpcSolicitado(epcSolicitadoVO, solicitacaoEquipamentoVO);

		// Carrega o equipamento.
		if (epcSolicitadoVO.getEpc() != null) {
			// The EPC is stored in an R096EpiVO, the same record type used for EPIs, and is looked
			// up through the same control.
			R096EpiVO epcAux = jCSEpiCons.obterR096Epi(epcSolicitadoVO.getEpc());
			epcSolicitadoVO.setEpc(epcAux);
		}
		else {
			epcSolicitadoVO.setEpc(null);
		}
		return epcSolicitadoVO;
	}

	/**
	 * Reads the stored request first through obterSolicitacaoEquipamento. The EJB therefore judges
	 * the persisted state, and the requester's profiles are computed from the reloaded
	 * collaborator, not from the caller's VO.
	 */
	public boolean isSolicitacaoEditavel(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, ColaboradorVO usuarioLogado)
			throws Exception {
		// Obtem a solicitacao completa.
		solicitacaoEquipamentoVO = obterSolicitacaoEquipamento(solicitacaoEquipamentoVO);
		return eJBSolicitacaoEquipamentoSession.isSolicitacaoEditavel(
				solicitacaoEquipamentoVO, usuarioLogado, obterPerfilAcesso(usuarioLogado), obterPerfilAcesso(solicitacaoEquipamentoVO
						.getSolicitante()));
	}

	/**
	 * Only the logged user's profiles are passed, and the request goes to the EJB as given,
	 * without a reload.
	 */
	public AcaoVO[] obterListaAcaoSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			ColaboradorVO usuarioLogado) throws Exception {

		//Obtem o resultado externo da EJB.
		return eJBSolicitacaoEquipamentoSession
				.obterListaAcoesPorPerfil(solicitacaoEquipamentoVO, obterPerfilAcesso(usuarioLogado));
	}

	/**
	 * Defaults are a bare ' WHERE ' prefix and an order by date descending, then hour. When the
	 * filter brings its own where or order clause, the matching default is blanked rather than
	 * merged. The control receives the filter and both strings together. A null filter is replaced
	 * by an empty DatabaseFilter, so the control never gets null.
	 */
	public RowSet obterListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO, DatabaseFilter filter) throws Exception {

		//Define os padroes para query
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		// DESC applies only to DT_HISTORICO. Within a single date, HH_HISTORICO sorts in ascending
		// order.
		String orderByClause = " ORDER BY GSM_HIST_SOLIC_EQUIPAMENTO.DT_HISTORICO DESC, GSM_HIST_SOLIC_EQUIPAMENTO.HH_HISTORICO";

		// Substitui os padroes caso seja passado algum dado como parametro.
		if (filter != null) {
			// With a filter where clause present, the default ' WHERE ' becomes an empty string;
			// it is not combined with the filter.
			if (filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			if (filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		}
		else {
			filter = new DatabaseFilter();
		}

		return dBHistoricoSolicitacaoEquipamento.getListaHistoricoSolicitacaoEquipamentoPorSolicitacaoEquipamento(
				filter, whereClause.toString(), orderByClause, solicitacaoEquipamentoVO);
	}

	/**
	 * Builds the WHERE from the search fields. Unless the user has profile 3, it then ANDs a
	 * visibility block. That block ORs every clause the user's profiles allow with three
	 * alternatives that are always present: the user appears in the request's history, the user
	 * appears in its GSM_EPI_EQUIPAMENTO rows, or the status is 8 or 7. Finally it merges any
	 * filter clause.
	 */
	public RowSet obterListaSolicitacaoEquipamento(String nu_solicitacao, ColaboradorVO solicitante,
			R034FunVO utilizador, Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado,
			TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
			TipoSolicitacaoEquipamentoVO tipoSolicitacaoEquipamentoVO, SituacaoVO situacaoVO, DatabaseFilter filter)
			throws Exception {

		Integer[] perfis = obterPerfilAcesso(usuarioLogado);

		//Define os padroes para query
		String orderByClause = " ORDER BY GSM_SOLIC_EQUIPAMENTO.FL_TP_EQUIPAMENTO, GSM_SOLIC_EQUIPAMENTO.FL_STATUS, GSM_SOLIC_EQUIPAMENTO.DT_SOLIC_EQUIPAMENTO DESC ";

		// geraSQLFiltros returns either empty text or a complete ' WHERE ( ... ) ', so a length
		// test is enough to choose between AND and WHERE.
		StringBuffer whereClause = geraSQLFiltros(nu_solicitacao, solicitante, utilizador, dataInicio, dataFim,
				tgiAreaResponsabilidadeVO, tipoSolicitacaoEquipamentoVO, situacaoVO);

		// Só faz o Join se não for Grupo Epi/Epc,
		// pois o Grupo Epi/Epc tem acesso a todas as solicitacoes.
		if (!possuiPerfil(3, perfis)) {
			// If the search fields already opened a WHERE, the visibility block joins with AND;
			// otherwise it opens the WHERE itself.
			if (whereClause.length() > 0) {
				whereClause.append(" AND (");
			}
			else {
				whereClause.append(" WHERE (");
			}

			// Profile clauses go in the order 2, 4, 1, each followed by ' OR '. Example for a user
			// holding profiles 1 and 4 with no search fields: ' WHERE (' + approver clause + ' OR
			// ' + requester clause + ' OR ( EXISTS history ) OR ( EXISTS items ) OR ( status 8 OR
			// 7 ) ) '.
			if (possuiPerfil(2, perfis)) {
				StringBuffer whereClauseGeDiv = geraSQLGerenteDivisao(usuarioLogado);
				if (whereClauseGeDiv.length() > 0) {
					whereClause.append(whereClauseGeDiv.toString());
					whereClause.append(" OR ");
				}
			}
			if (possuiPerfil(4, perfis)) {
				StringBuffer whereClauseGeAprov = geraSQLGerenteAprovador(usuarioLogado);
				if (whereClauseGeAprov.length() > 0) {
					whereClause.append(whereClauseGeAprov.toString());
					whereClause.append(" OR ");
				}
			}
			if (possuiPerfil(1, perfis)) {
				StringBuffer whereClauseEmissorRelator = geraSQLSolicitante(usuarioLogado);
				if (whereClauseEmissorRelator.length() > 0) {
					whereClause.append(whereClauseEmissorRelator.toString());
					whereClause.append(" OR ");
				}
			}

			// The three closing alternatives are always appended, so the trailing ' OR ' after any
			// profile clause above always has a right-hand side.
			whereClause.append("( ");
			whereClause.append(" EXISTS( ");
			whereClause
					.append(" SELECT * FROM GSM_HIST_SOLIC_EQUIPAMENTO WHERE ")
					.append(
							" GSM_HIST_SOLIC_EQUIPAMENTO.CD_SOLIC_EQUIPAMENTO = GSM_SOLIC_EQUIPAMENTO.CD_SOLIC_EQUIPAMENTO AND  ");
			// The matricula and company code are appended without quotes. This needs usuarioLogado
			// and its empresa to be non-null here, even though the profile helpers accept a null
			// user.
			whereClause.append(" GSM_HIST_SOLIC_EQUIPAMENTO.NU_MATRICULA = ").append(
					usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(" GSM_HIST_SOLIC_EQUIPAMENTO.CD_EMPRESA = ").append(
					usuarioLogado.getEmpresa().getCd_empresa()).append(" ) ");
			whereClause.append(" ) OR ( ");
			whereClause.append(" EXISTS( ");
			whereClause.append(" SELECT * FROM GSM_EPI_EQUIPAMENTO WHERE ").append(
					" GSM_EPI_EQUIPAMENTO.CD_SOLIC_EQUIPAMENTO = GSM_SOLIC_EQUIPAMENTO.CD_SOLIC_EQUIPAMENTO AND  ");
			whereClause.append(" GSM_EPI_EQUIPAMENTO.NU_MATRICULA = ").append(usuarioLogado.getNu_matricula())
					.append(" AND ");
			whereClause.append(" GSM_EPI_EQUIPAMENTO.CD_EMPRESA = ").append(usuarioLogado.getEmpresa().getCd_empresa())
					.append(" ) ");
			whereClause.append(" ) OR (");
			// Statuses 8 and 7, the codes formatarEmail mails as cancelled and executed, are
			// visible to every user who reaches this block.
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS = ").append(8).append(
					" OR ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS = ").append(7);
			whereClause.append(")");
			whereClause.append(" ) ");
		}

		// Substitui os padroes caso seja passado algum dado como parametro.
		if (filter != null) {
			// After trimming, the filter's clause must start with the five-character WHERE
			// keyword, because those characters are cut off before the rest is wrapped. Example: '
			// WHERE X = 1' is appended as ' AND ( X = 1) '.
			if (filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
				// The filter is rebuilt to carry only its order clause. Its where text, already
				// merged above, therefore does not reach the control a second time.
				String orderByFiltro = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(orderByFiltro);
			}
			// A caller-supplied order replaces the default one; the default string is blanked, not
			// merged.
			if (filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		}
		else {
			filter = new DatabaseFilter();
		}

		return dBSolicitacaoEquipamento.getListaSolicitacaoEquipamento(whereClause.toString(), orderByClause, filter);
	}

	/**
	 * Pending-work list. It ORs the approver clause (profile 4, status 3 or 4), the group clause
	 * (profile 3, status 5) and the requester clause (profile 1, status 1 or 2); profile 2 plays
	 * no part here. Example for a group member with profiles 3, 1 and 4: ' WHERE ( approver OR
	 * group OR requester ) '. Any filter clause is then ANDed as in
	 * obterListaSolicitacaoEquipamento.
	 */
	public RowSet obterListaSolicitacaoEquipamentoPendente(ColaboradorVO usuarioLogado, DatabaseFilter filter)
			throws Exception {

		Integer[] perfis = obterPerfilAcesso(usuarioLogado);

		//Define os padroes para query
		StringBuffer whereClause = new StringBuffer();
		String orderByClause = "  ORDER BY GSM_SOLIC_EQUIPAMENTO.FL_TP_EQUIPAMENTO, GSM_SOLIC_EQUIPAMENTO.FL_STATUS, GSM_SOLIC_EQUIPAMENTO.DT_SOLIC_EQUIPAMENTO DESC ";

		//Caso tenha mais de um perfil ele concatena o filtro, atendendo somente aos perfis 4, 3 e 1.
		// 1- solicitante 2- gerente divisao 3- grupo epi/epc 4- gerente aprovador
		boolean concatenou = false;

		// Opening the WHERE at this point means whereClause is never empty below, so a filter
		// clause always joins with AND.
		whereClause.append(" WHERE ( ");
		if (possuiPerfil(4, perfis)) {
			StringBuffer whereClauseGeAprov = geraSQLGerenteAprovador(usuarioLogado);
			if (whereClauseGeAprov.length() > 0) {
				// concatenou becomes true after the first clause is written, so ' OR ' goes only
				// between clauses, never before the first.
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGeAprov.toString());
				concatenou = true;
			}
		}

		if (possuiPerfil(3, perfis)) {
			StringBuffer whereClauseGrupo = geraSQLGrupoEpiEpcPendente();
			if (whereClauseGrupo.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGrupo.toString());
				concatenou = true;
			}
		}
		if (possuiPerfil(1, perfis)) {
			StringBuffer whereClauseEmissorRelator = geraSQLSolicitantePendente(usuarioLogado);
			if (whereClauseEmissorRelator.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseEmissorRelator.toString());
				concatenou = true;
			}
		}
		// With no clause, for example an empty profile array or a user without a positive
		// matricula, ' 1 = 0 ' keeps the parentheses valid and matches no rows.
		if (!concatenou) {
			whereClause.append(" 1 = 0 ");
		}
		whereClause.append(" ) ");

		//Substitui os padroes caso seja passado algum dado como parametro.
		if (filter != null) {
			if (filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
				String orderByFiltro = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(orderByFiltro);
			}
			if (filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		}
		else {
			filter = new DatabaseFilter();
		}
		return dBSolicitacaoEquipamento.getListaSolicitacaoEquipamento(whereClause.toString(), orderByClause, filter);

	}

	/**
	 * Returns profile codes in a fixed order. It adds 2 if the user is among the formal DIV
	 * managers of their own area, then 3 if their logon matches a member of the EPI/EPC LDAP
	 * group, then 1 and 4 for everyone. Example: a group member who is not a division manager gets
	 * [3, 1, 4]. If the collaborator, its area, empresa or logon is null, the array is empty and
	 * possuiPerfil reports no profile.
	 */
	public Integer[] obterPerfilAcesso(ColaboradorVO colaboradorVO) throws Exception {
		List listaPerfis = new ArrayList<>();
		TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();
		TGIAreaResponsabilidadeVO areaColaborador = new TGIAreaResponsabilidadeVO();

		if (colaboradorVO != null && colaboradorVO.getAreaResp() != null && colaboradorVO.getEmpresa() != null
				&& colaboradorVO.getLogon_Unico() != null) {
			try {
				/*
				 * gerente formal da divisao
				 */
				areaColaborador = colaboradorVO.getAreaResp();
				tipoGerenciaVO.setTp_gerencia("DIV");

				try {
					ColaboradorVO[] gerenteDivVO = null;
					// Manager lookup errors are swallowed at two levels, so a failure there only
					// costs the user profile 2; the other checks still run.
					try {
						gerenteDivVO = jCSGerenteCons.obterListaGerenteFormal(areaColaborador, null, tipoGerenciaVO);
					}
					catch (Exception e) {
					}
					if (gerenteDivVO != null) {
						for (int i = 0; i < gerenteDivVO.length; i++) {
							// Each manager's logon must be non-null. A null one throws, the
							// surrounding catch swallows it, and the scan ends without profile 2.
							if (gerenteDivVO[i].getLogon_Unico().trim().equalsIgnoreCase(
									colaboradorVO.getLogon_Unico().trim())) {
								listaPerfis.add(new Integer(2));
								break;
							}
						}
					}
				}
				catch (Exception e) {
				}
				/*
				 * grupo epi epc
				 */
				try {
					MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
							.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSEP");
					// A null member array throws here and is swallowed, so profile 3 is not
					// granted and codes 1 and 4 are still added.
					for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
						MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
						if (membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim())) {
							listaPerfis.add(new Integer(3));
							break;
						}
					}
				}
				catch (Exception e) {
				}
				// Todos os funcionários da empresa são considerados solicitantes.
				listaPerfis.add(new Integer(1));

				// Todos os funcionários recebem também o perfil de gerente aprovador.
				listaPerfis.add(new Integer(4));
			}
			catch (Exception e) {
			}
		}

		// Copied into a fresh array of exactly the collected size, which is zero when the guard
		// above failed.
		Integer[] arrayPerfis = new Integer[listaPerfis.size()];

		for (int i = 0; i < listaPerfis.size(); i++) {
			arrayPerfis[i] = (Integer) listaPerfis.get(i);
		}
		return arrayPerfis;
	}

	/**
	 * Same rules as the history list: the default ' WHERE ' and ORDER BY DS_ATIVIDADE are blanked
	 * when the filter supplies its own, and a null filter becomes an empty one.
	 */
	public RowSet obterListaEpiSolicitadoPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			DatabaseFilter filter) throws Exception {
		//Define os padroes para query
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		String orderByClause = " ORDER BY DS_ATIVIDADE";

		// Substitui os padroes caso seja passado algum dado como parametro.
		if (filter != null) {
			if (filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			if (filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		}
		else {
			filter = new DatabaseFilter();
		}
		return dBSolicitacaoEquipamento.getListaEpiSolicitadoPorSolicitacaoEquipamento(whereClause.toString(),
				orderByClause, filter, solicitacaoEquipamentoVO);
	}

	/**
	 * Same default-and-override pattern as the EPI list, with the same default order column.
	 */
	public RowSet obterListaEpcSolicitadoPorSolicitacaoEquipamento(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			DatabaseFilter filter) throws Exception {
		//Define os padroes para query
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		String orderByClause = " ORDER BY DS_ATIVIDADE";
		// Substitui os padroes caso seja passado algum dado como parametro.
		if (filter != null) {
			if (filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			if (filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		}
		else {
			filter = new DatabaseFilter();
		}
		return dBSolicitacaoEquipamento.getListaEpcSolicitadoPorSolicitacaoEquipamento(whereClause.toString(),
				orderByClause, filter, solicitacaoEquipamentoVO);
	}

	/**
	 * Loads the VOs from the database control, fills each one's equipment record, then sorts.
	 * Sorting must come after loading, because the comparator reads the description that only the
	 * loaded record holds.
	 */
	public EpcSolicitadoVO[] obterListaEpcSolicitadoVOPorSolicitacaoEquipamento(
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {
		EpcSolicitadoVO[] listaEpc = carregarDadosListaEpcSolicitado(dBSolicitacaoEquipamento
				.getListaEpcSolicitadoVOPorSolicitacaoEquipamento(solicitacaoEquipamentoVO));
		listaEpc = ordenaDadosListaEpcSolicitadoPorEquipamento(listaEpc);
		return listaEpc;
	}

	/**
	 * Sorts by employee name, then by EPI description. Both values are read from records that
	 * carregarDadosListaEpiSolicitado fills, so the loading step must come first.
	 */
	public EpiSolicitadoVO[] obterListaEpiSolicitadoVOPorSolicitacaoEquipamento(
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {
		EpiSolicitadoVO[] listaEpi = carregarDadosListaEpiSolicitado(dBSolicitacaoEquipamento
				.getListaEpiSolicitadoVOPorSolicitacaoEquipamento(solicitacaoEquipamentoVO));
		listaEpi = ordenaDadosListaEpiSolicitadoPorNomeEquipamento(listaEpi);
		return listaEpi;
	}

	/**
	 * Este metodo nao e um metodo de interface. Carrega o solicitante e o gerente aprovador da solicitacao.
	 */
	private SolicitacaoEquipamentoVO carregarDadosExternosSolicitacaoEquipamento(
			SolicitacaoEquipamentoVO solicitacaoEquipamentoVO) throws Exception {
		// A null request is returned unchanged. Each party is replaced by the collaborator
		// service's record after obterListaRamalTelefonicoColaborador has processed it. A missing
		// party is set to null again.
		if (solicitacaoEquipamentoVO != null) {
			// Carrega o solicitante da solicitacao.
			if (solicitacaoEquipamentoVO.getSolicitante() != null) {
				ColaboradorVO colaboradorAux = jCSColaboradorCons.obterColaborador(solicitacaoEquipamentoVO
						.getSolicitante());
				// The calls are chained: obterListaRamalTelefonicoColaborador receives what
				// obterColaborador returned, and its own result is what gets stored.
				colaboradorAux = jCSColaboradorCons.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoEquipamentoVO.setSolicitante(colaboradorAux);
			}
			else {
				solicitacaoEquipamentoVO.setSolicitante(null);
			}

			// Carrega o gerente aprovador da solicitacao.
			if (solicitacaoEquipamentoVO.getGerenteAprovador() != null) {
				ColaboradorVO colaboradorAux = jCSColaboradorCons.obterColaborador(solicitacaoEquipamentoVO
						.getGerenteAprovador());
				colaboradorAux = jCSColaboradorCons.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoEquipamentoVO.setGerenteAprovador(colaboradorAux);
			}
			else {
				solicitacaoEquipamentoVO.setGerenteAprovador(null);
			}

		}
		return solicitacaoEquipamentoVO;
	}

	/**
	 ********************************************************************************************************************* 
	 ****************************************************Metodos Privados***********************************************
	 ********************************************************************************************************************* 
	 */

	private void formatarEmail(SolicitacaoEquipamentoVO solicitacaoEquipamentoVO,
			HistoricoSolicitacaoEquipamentoVO historicoSolicitacaoEquipamentoVO) {
		// Dispatches on the status code: 5 to the group, 2 back to the requester, 3 or 4 to the
		// manager, 7 for the two executed messages, 8 for cancellation. Any other code builds the
		// general message but sends nothing. Nothing at all happens without a number, requester
		// and status. Every exception becomes an EJBException coded GSM0213.
		try {
			EmailVO emailVO = new EmailVO();
			if (solicitacaoEquipamentoVO != null && solicitacaoEquipamentoVO.getNu_solicitacao() != null 
					&& solicitacaoEquipamentoVO.getSolicitante() != null
					&& solicitacaoEquipamentoVO.getSituacao() != null) {

				//Formata o e-mail para algumas situações gerais
				formatarEmailGeral(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO, emailVO);

				//Verifica se o e-mail de aviso se destina a grupo de seguranca para análise.
				if (solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 5) {
					formatarEmailAnaliseGrupoEpiEpc(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO,
							emailVO);
					
				//Verifica se o e-mail de aviso se destina ao solicitante por retorno para realizar alteracoes.
				}
				else if (solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 2) {
					formatarEmailRetornadoSolicitante(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO,
							emailVO);
					
				}
				// Formatar destinatario = Gerente ou Gerente aprovador
				else if (solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 3
						|| solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 4) {

					formatarEmailGerente(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO, emailVO);
					
				}// Informa ao solicitante e ao grupo de segurança que a solicitacao foi executada.
				else if (solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 7) {
					// Both status-7 helpers share emailVO. The second overwrites subject, body and
					// recipients only after the first has already handed its message to
					// enviarEmail.
					formatarEmailExecutado(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO, emailVO);
					formatarEmailExecutadoSolicitante(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO,
							emailVO);

				}
				else if (solicitacaoEquipamentoVO.getSituacao().getCd_situacao() == 8) {
					formatarEmailCancelado(solicitacaoEquipamentoVO, historicoSolicitacaoEquipamentoVO, emailVO);
				}
			}
		}
		catch (Exception e) {
			throw new EJBException(
					"GSM0213 - Solicitacao Equipamento: Erro ao enviar e-mail // Erro al enviar email");
		}
	}

	/**
	 * Returns an empty buffer unless the user has a positive matricula and a positive company
	 * code; callers test length() and skip the clause when it is empty. Otherwise it matches every
	 * request the user made, at any status.
	 */
	private StringBuffer geraSQLSolicitante(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0 && usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

			whereClause.append(" ( ");
			whereClause.append(" ( ");

			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.NU_MATRICULA_SOLICITANTE = ").append(
					usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_EMPRESA_SOLICITANTE = ").append(
					usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * The same requester match, limited to FL_STATUS 1 or 2. Example: matricula 10 and company 2
	 * give '... NU_MATRICULA_SOLICITANTE = 10 AND ... CD_EMPRESA_SOLICITANTE = 2 AND ... FL_STATUS
	 * IN ( 1,2 ) ...'.
	 */
	private StringBuffer geraSQLSolicitantePendente(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0 && usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

			whereClause.append(" ( ");
			whereClause.append(" ( ");

			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.NU_MATRICULA_SOLICITANTE = ").append(
					usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_EMPRESA_SOLICITANTE = ").append(
					usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS IN ( ").append(
					1).append(",").append(
					2);
			whereClause.append(" ) ");

			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Matches requests from the user's own area by code, version and id, at status 3 or 4. All
	 * three area fields must be non-null, or the buffer stays empty. The values are trimmed and
	 * placed inside quotes.
	 */
	private StringBuffer geraSQLGerenteDivisao(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getAreaResp() != null
				&& usuarioLogado.getAreaResp().getCd_area() != null
				&& usuarioLogado.getAreaResp().getId_area() != null
				&& usuarioLogado.getAreaResp().getCd_versao() != null) {

			whereClause.append(" ( ");
			whereClause.append(" ( ");

			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_AREA = '").append(
					usuarioLogado.getAreaResp().getCd_area().trim()).append("' AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_VERSAO = '").append(
					usuarioLogado.getAreaResp().getCd_versao().trim()).append("' AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.ID_AREA = '").append(
					usuarioLogado.getAreaResp().getId_area().trim()).append("' AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS IN ( ").append(
					3).append(",").append(
					4);
			whereClause.append(" ) ");

			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Matches requests where the user is the approver, by matricula and company, at status 3 or 4.
	 * It has the same empty-buffer rule as geraSQLSolicitante.
	 */
	private StringBuffer geraSQLGerenteAprovador(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0 && usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

			whereClause.append(" ( ");
			whereClause.append(" ( ");

			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.NU_MATRICULA_APROVADOR = ").append(
					usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_EMPRESA_APROVADOR = ").append(
					usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS IN ( ").append(
					3).append(",").append(
					4);
			whereClause.append(" ) ");

			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Fixed clause for statuses 5, 6, 8 and 7. It needs no user data, so it is never empty.
	 */
	private StringBuffer geraSQLGrupoEpiEpc() throws Exception {
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" ( ");

		whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS IN ( ").append(5)
				.append(" , ").append(6).append(" , ").append(
						8).append(" , ").append(7);
		whereClause.append(" ) ");

		whereClause.append(" ) ");
		return whereClause;
	}

	/**
	 * Fixed clause for status 5 alone, the status that formatarEmail mails to the EPI/EPC group.
	 */
	private StringBuffer geraSQLGrupoEpiEpcPendente() throws Exception {
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" ( ");
		whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS IN ( ").append(
				5);
		whereClause.append(" ) ");
		whereClause.append(" ) ");
		return whereClause;
	}

	/**
	 * Each supplied field adds one condition, joined by AND. The first condition opens ' WHERE (
	 * ', and the closing ' ) ' is added only if something was written, so with no usable field the
	 * result is empty. Example: number '12' and status 3 give ' WHERE
	 * (GSM_SOLIC_EQUIPAMENTO.NU_SOLIC_EQUIPAMENTO like '%12%'  AND
	 * GSM_SOLIC_EQUIPAMENTO.FL_STATUS = 3 ) '.
	 */
	private StringBuffer geraSQLFiltros(String nu_solicitacao, ColaboradorVO solicitante, R034FunVO utilizador,
			Date dataInicio, Date dataFim, TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
			TipoSolicitacaoEquipamentoVO tipoSolicitacaoEquipamentoVO, SituacaoVO situacaoVO) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		boolean bConcatenou = false;

		// filtro solicitacao
		if (nu_solicitacao != null && nu_solicitacao.length() > 0) {
			// Matches the number anywhere inside the stored value. Single quotes are doubled so
			// the input stays inside the SQL literal.
			whereClause.append(" WHERE (GSM_SOLIC_EQUIPAMENTO.NU_SOLIC_EQUIPAMENTO like '%").append(
					nu_solicitacao.replace("'", "''")).append("%' ");
			bConcatenou = true;
		}
		// filtro solicitante
		if (solicitante != null && solicitante.getNu_matricula() > 0 && solicitante.getEmpresa() != null
				&& solicitante.getEmpresa().getCd_empresa() > 0) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.NU_MATRICULA_SOLICITANTE = ").append(
					solicitante.getNu_matricula()).append(" AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_EMPRESA_SOLICITANTE = ").append(
					solicitante.getEmpresa().getCd_empresa());
			bConcatenou = true;
		}
		// filtro utilizador
		if (utilizador != null && utilizador.getNumCad() != null && utilizador.getNumCad().intValue() > 0
				&& utilizador.getNumEmp() != null && utilizador.getNumEmp().intValue() > 0) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			// Matches requests that have a GSM_EPI_COLABORADOR row for the employee's NUMCAD and
			// NUMEMP; both must be positive for this filter to apply.
			whereClause.append(" EXISTS ( ");
			whereClause.append(" SELECT * FROM GSM_EPI_COLABORADOR WHERE ").append(
					" GSM_EPI_COLABORADOR.CD_SOLIC_EQUIPAMENTO = GSM_SOLIC_EQUIPAMENTO.CD_SOLIC_EQUIPAMENTO AND ");
			whereClause.append(" GSM_EPI_COLABORADOR.NUMCAD = ").append(utilizador.getNumCad().intValue()).append(
					" AND ");
			whereClause.append(" GSM_EPI_COLABORADOR.NUMEMP = ").append(utilizador.getNumEmp().intValue());
			whereClause.append(" ) ");
			bConcatenou = true;
		}

		// Both bounds are compared with the truncated request date, so whole days are included at
		// each end. The dd/MM/yyyy format also drops any time part of dataInicio and dataFim.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		// filtro data inicio
		if (dataInicio != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" TRUNC(GSM_SOLIC_EQUIPAMENTO.DT_SOLIC_EQUIPAMENTO) >= ").append(
					"TO_DATE('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
			bConcatenou = true;
		}
		// filtro data fim
		if (dataFim != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" TRUNC(GSM_SOLIC_EQUIPAMENTO.DT_SOLIC_EQUIPAMENTO) <= ").append(
					"TO_DATE('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
			bConcatenou = true;
		}
		// filtro area de responsabilidade
		if (tgiAreaResponsabilidadeVO != null && tgiAreaResponsabilidadeVO.getCd_area() != null
				&& !tgiAreaResponsabilidadeVO.getCd_area().trim().equals("")
				&& tgiAreaResponsabilidadeVO.getId_area() != null
				&& !tgiAreaResponsabilidadeVO.getId_area().trim().equals("")
				&& tgiAreaResponsabilidadeVO.getCd_versao() != null
				&& !tgiAreaResponsabilidadeVO.getCd_versao().trim().equals("")) {
			// The area filter applies only when code, id and version are all non-blank; each value
			// has its quotes doubled.
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_AREA = '").append(
					tgiAreaResponsabilidadeVO.getCd_area().replace("'", "''")).append("' AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.ID_AREA = '").append(
					tgiAreaResponsabilidadeVO.getId_area().replace("'", "''")).append("' AND ");
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.CD_VERSAO = '").append(
					tgiAreaResponsabilidadeVO.getCd_versao().replace("'", "''")).append("' ");
			bConcatenou = true;
		}

		// filtro tipo equipamento
		if (tipoSolicitacaoEquipamentoVO != null && tipoSolicitacaoEquipamentoVO.getCd_tipo() > 0) {
			// A type code of zero or below means no type filter; the same holds for the status
			// filter below.
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_TP_EQUIPAMENTO = ").append(
					tipoSolicitacaoEquipamentoVO.getCd_tipo());
			bConcatenou = true;
		}

		// filtro situacao
		if (situacaoVO != null && situacaoVO.getCd_situacao() > 0) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			}
			else {
				whereClause.append(" WHERE ( ");
			}
			whereClause.append(" GSM_SOLIC_EQUIPAMENTO.FL_STATUS = ").append(situacaoVO.getCd_situacao());
			bConcatenou = true;
		}
		// This closes the parenthesis opened by whichever condition came first.
		if (bConcatenou) {
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Linear scan that skips null entries; perfis itself must be non-null. obterPerfilAcesso never
	 * returns null, so its result can be passed in directly.
	 */
	private boolean possuiPerfil(int idPerfil, Integer[] perfis) {
		for (int i = 0; i < perfis.length; i++) {
			if (perfis[i] != null && perfis[i].intValue() == idPerfil) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sorts in place and returns the same array reference.
	 */
	private EpiSolicitadoVO[] ordenaDadosListaEpiSolicitadoPorNomeEquipamento(
			EpiSolicitadoVO[] listaEpiSolicitadoVO) throws Exception {
		Arrays.sort(listaEpiSolicitadoVO, epi);
		return listaEpiSolicitadoVO;
	}

	/**
	 * Orders by employee name, then by EPI description when the names are equal. When either side
	 * lacks a name, or the objects are not EPI items, the pair counts as equal. Arrays.sort on
	 * objects is stable, so such pairs keep their loaded order. Example: ('Ana','Luva') and
	 * ('Ana','Bota') put Bota first.
	 */
	Comparator epi = new Comparator() {
		public int compare(Object arg0, Object arg1) {
			int comparacao = 0;
			if (arg0 instanceof EpiSolicitadoVO && arg1 instanceof EpiSolicitadoVO) {
				EpiSolicitadoVO epi0 = (EpiSolicitadoVO) arg0;
				EpiSolicitadoVO epi1 = (EpiSolicitadoVO) arg1;
				if (epi0.getR034FunVO() != null && epi1.getR034FunVO() != null
						&& epi0.getR034FunVO().getNomFun() != null && epi1.getR034FunVO().getNomFun() != null) {
					String nome0 = epi0.getR034FunVO().getNomFun();
					String nome1 = epi1.getR034FunVO().getNomFun();
					comparacao = nome0.compareTo(nome1);
					if (comparacao == 0 && epi0.getEpi() != null && epi0.getEpi().getDesEpi() != null
							&& epi1.getEpi() != null && epi1.getEpi().getDesEpi() != null) {
						String eqpto0 = epi0.getEpi().getDesEpi();
						String eqpto1 = epi1.getEpi().getDesEpi();
						comparacao = eqpto0.compareTo(eqpto1);
					}
				}
			}
			return comparacao;
		}
	};

	private EpcSolicitadoVO[] ordenaDadosListaEpcSolicitadoPorEquipamento(EpcSolicitadoVO[] listaEpcSolicitadoVO)
			throws Exception {
		Arrays.sort(listaEpcSolicitadoVO, epc);
		return listaEpcSolicitadoVO;
	}

	/**
	 * Orders by EPC description only. Pairs where either description is missing count as equal and
	 * keep their loaded order.
	 */
	Comparator epc = new Comparator() {
		public int compare(Object arg0, Object arg1) {
			int comparacao = 0;
			if (arg0 instanceof EpcSolicitadoVO && arg1 instanceof EpcSolicitadoVO) {
				EpcSolicitadoVO epc0 = (EpcSolicitadoVO) arg0;
				EpcSolicitadoVO epc1 = (EpcSolicitadoVO) arg1;
				if (epc0.getEpc() != null && epc1.getEpc() != null && epc0.getEpc().getDesEpi() != null
						&& epc1.getEpc().getDesEpi() != null) {
					String eqpto0 = epc0.getEpc().getDesEpi();
					String eqpto1 = epc1.getEpc().getDesEpi();
					comparacao = eqpto0.compareTo(eqpto1);
				}
			}
			return comparacao;
		}
	};

	/**
	 * Fills each item in place from its numeric keys. The employee is loaded only when tipCol,
	 * numCad and numEmp are all positive. The current and new EPI are loaded when their codes are
	 * positive. Items that fail these tests keep their existing references. Returns the same
	 * array, or null for null input; every element must be non-null.
	 */
	private EpiSolicitadoVO[] carregarDadosListaEpiSolicitado(EpiSolicitadoVO[] listaEpiSolicitado) throws Exception {
		if (listaEpiSolicitado != null) {
			for (int i = 0; i < listaEpiSolicitado.length; i++) {
				EpiSolicitadoVO temp = listaEpiSolicitado[i];
				if (temp.getTipCol() > 0 && temp.getNumCad() > 0 && temp.getNumEmp() > 0) {
					// Carregando o Funcionario
					R034FunVO funcionario = new R034FunVO();
					funcionario.setNumCad(new Integer(temp.getNumCad()));
					funcionario.setTipCol(new Integer(temp.getTipCol()));
					funcionario.setNumEmp(new Integer(temp.getNumEmp()));
					temp.setR034FunVO(jCSR034Fun.obterFuncionario(funcionario));
				}
				if (temp.getCodepi() > 0) {
					// Carregando o Epi
					R096EpiVO epi = new R096EpiVO();
					epi.setCodEpi(temp.getCodepi());
					temp.setEpi(jCSEpi.obterR096Epi(epi));
				}
				if (temp.getCodepiNovo() > 0) {
					// Carregando o Epi novo
					R096EpiVO epiNovo = new R096EpiVO();
					epiNovo.setCodEpi(temp.getCodepiNovo());
					temp.setEpi_novo(jCSEpi.obterR096Epi(epiNovo));
				}
				// Writes back the same reference, since the VO was already changed in place.
				listaEpiSolicitado[i] = temp;
			}
			return listaEpiSolicitado;
		}
		return null;
	}

	/**
	 * Same in-place pattern as the EPI loader. Only a positive code triggers the equipment lookup
	 * through jCSEpi, and null input returns null.
	 */
	private EpcSolicitadoVO[] carregarDadosListaEpcSolicitado(EpcSolicitadoVO[] listaEpcSolicitado) throws Exception {
		if (listaEpcSolicitado != null) {
			for (int i = 0; i < listaEpcSolicitado.length; i++) {
				EpcSolicitadoVO temp = listaEpcSolicitado[i];
				if (temp.getCodepi() > 0) {
					// Carregando o Epc
					R096EpiVO epc = new R096EpiVO();
					epc.setCodEpi(temp.getCodepi());
					temp.setEpc(jCSEpi.obterR096Epi(epc));
				}
				listaEpcSolicitado[i] = temp;
			}
			return listaEpcSolicitado;
		}
		return null;
	}
}
