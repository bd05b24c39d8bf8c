/*
 * Implements the service control for profile requests: it fills request data from the employee
 * service, hands persistence and state changes to the session EJB, builds the SQL for listing
 * screens, and builds notification e-mails. Before a request goes to the EJB or back to the
 * caller, its requester and approving manager are replaced by full employee records.
 * `obterPerfilAcesso` turns an employee into a list of integer profile codes. Both the EJB
 * transition calls and the listing queries use those codes. After
 * `enviarSolicitacaoPerfilProfissiografico` saves a request, `formatarEmail` chooses recipients by
 * the request's new situation code. Each `formatarEmail*` method fills one shared `EmailVO` and
 * then passes it to `enviarEmail`.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoPerfilProfissiografico;
import renvovex.da.gsm.jcx.DBSolicitacaoPerfilProfissiografico;
import renvovex.da.gsm.jcx.EJBSolicitacaoPerfilProfissiograficoSession;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AtividadeVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.TipoPerfilProfissiograficoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.home.SituacaoSolicitacaoPerfilProfissiograficoHome;
import renvovex.da.gsm.solicitacoes.docAposentadoria.home.TipoSolicitacaoPerfilProfissiograficoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.gerente.TipoGerenciaVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

/**
 * @jc:interface design-time-visible="false"
 * @jc:home name="SolicitacaoPerfilProfissiografico" method-name="create"
 *          ejb-name="GSM SolicitacaoPerfilProfissiografico EJB"
 *          service="RenvovexGSMService"
 */

public class JCSSolicitacaoPerfilProfissiograficoImpl implements
		JCSSolicitacaoPerfilProfissiografico, ControlSource {

	static final long serialVersionUID = 1L;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:service-ref service-name = "RenvovexRHIService"
	 * @jc:home name = "JCSColaboradorCons" method-name = "create"
	 */
	private JCSColaboradorCons jCSColaboradorCons;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:home name = "EJBSolicitacaoPerfilProfissiograficoSession" method-name =
	 *          "create" ejb-name = "GSM EJBSolicitacaoPerfilProfissiografico EJB"
	 */
	private EJBSolicitacaoPerfilProfissiograficoSession eJBSolicitacaoPerfilProfissiograficoSession;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:service-ref service-name = "RenvovexRHIService"
	 * @jc:home name = "JCSGerenteCons" method-name = "create"
	 */
	private JCSGerenteCons jCSGerenteCons;

	/**
	 * @jc:no-wsdl
	 * @jc:dao name="GSM SolicitacaoPerfilProfissiografico" jndi-name="GSM
	 *         SolicitacaoPerfilProfissiografico"
	 */
	private DBSolicitacaoPerfilProfissiografico dBSolicitacaoPerfilProfissiografico;

	/**
	 * @jc:dao name="GSM HistoricoSolicitacaoPerfilProfissiografico" jndi-name="GSM
	 *         HistoricoSolicitacaoPerfilProfissiografico"
	 */
	private DBHistoricoSolicitacaoPerfilProfissiografico dbHistoricoSolicitacaoPerfilProfissiografico;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:service-ref service-name = "RenvovexRHIService"
	 * @jc:home name = "JCSGerenteCons" method-name="create"
	 */
	private JCSGerenteCons jCSGerente;

	/**
	 * @jc:no-wsdl
	 * @jc:home name = "JCSEmail" method-name="create"
	 */
	private JCSEmail jCSEmail;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:home name = "JCSGrupoLDAP"
	 */
	private JCSGrupoLDAP jCSGrupoLDAP;

	/**
	 * @jc:no-wsdl
	 * @jc:timeout 600
	 * @jc:home name = "JCSGSMObterColaborador"
	 */
	private JCSGSMObterColaborador JCSGSMObterColaborador;

	/**
	 * Last step for every notification path. It prints the body between separator lines to
	 * standard output. It then returns on every branch, so callers go on whether or not the sender
	 * and recipients checks pass.
	 */
	private void enviarEmail(renvovex.email.EmailVO emailVO) throws Exception {
		System.out.println("##############################");
		System.out.println(emailVO.getCorpo());

				System.out.println("##############################");
		try {
			// apenas valida remetente e destinatarios; o e-mail nao e enviado
			if ((emailVO.getRemetente() != null) &&
				(!emailVO.getRemetente().trim().equals("")) &&
				(emailVO.getDestinatarios().size() > 0)) {
				return;
			} else
				return;
		} catch (Exception e) {
			// Any exception raised while checking the sender or recipients is printed and
			// swallowed, so no e-mail step can fail a save because of this method.
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Shared first step for every situation. It sets the default subject and body and takes the
	 * sender from the history entry's responsible person. Situation handlers that do not set their
	 * own subject and body send this text. The returned-to-requester and group-analysis e-mails
	 * reuse it as is.
	 */
	private void formatarEmailGeral(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO)		throws Exception {

		
		// The subject ends with the request number exactly as `getNu_solicitacao()` returns it,
		// with nothing appended after it.
		emailVO
				.setAssunto(new StringBuffer()
						.append(
						"GSM - Solicitacao de Perfil Profissiografico - Atividade para realizar na Solicitacao de Perfil Profissiografico numero ")
						.append(
							solicitacaoPerfilProfissiograficoVO
										.getNu_solicitacao()).toString());
		// The body mixes plain `\n` line breaks with an HTML anchor and div, so how it shows
		// depends on how the mail layer treats the content type.
		StringBuffer corpo = new StringBuffer();
 		
		corpo.append("Prezado Usuario, \n\n");
		
		corpo.append("Voce recebeu a Solicitacao de Perfil Profissiografico numero ").append(solicitacaoPerfilProfissiograficoVO.getNu_solicitacao()).append(" para realizar alguma atividade. \n\n");
		
		corpo.append("Para acessar a Solicitacao, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append(
						"http://gsm-portal.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes de Servi\ufffdos de Seguran\ufffda,  e apos clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());

		// `JCSGSMObterColaborador` names both a field and a type. Java resolves the ambiguous name
		// to the injected field, so this call goes through the control instance. The history VO
		// must be non-null, because its responsible person is read unconditionally here.
		ColaboradorVO remetente = JCSGSMObterColaborador
				.obterDadosColaborador(historicoSolicitacaoPerfilProfissiograficoVO
								.getResponsavel());

		// The sender is set only when the looked-up record has a non-blank e-mail. Otherwise only
		// a log line is printed, and the else branch reads the responsible person's logon, which
		// must then be non-null.
		if ((remetente != null) && (remetente.getEmail() != null) &&
			(!remetente.getEmail().trim().equals(""))) {
			emailVO.setRemetente(remetente.getNome(), remetente.getEmail());
		} else {
			System.out
					.println(
						new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Remetente do usuario ")
							.append(
									historicoSolicitacaoPerfilProfissiograficoVO
											.getResponsavel().getLogon_Unico()
											.trim()).toString());
		}

	}

	/**
	 * Used for situation codes 3 and 4. It e-mails the formal managers of the requester's area of
	 * responsibility, keeping only those whose company flag matches the requester's. It adds
	 * recipients to the e-mail that `formatarEmailGeral` has already filled and does not reset the
	 * list first.
	 */
	private void formatarEmailGerente(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO) throws Exception {

		ColaboradorVO[] listGerentes = null;
		try {

			// The second argument is passed as null. Any failure of this lookup is swallowed just
			// below, which leaves `listGerentes` null.
			listGerentes =
					jCSGerenteCons
							.obterListaGerenteFormalEspecifico(
									solicitacaoPerfilProfissiograficoVO.
										getSolicitante()
										.getAreaResp(),
									null);

		} catch (Exception e) {
		}

		// When the manager lookup failed or returned null, `enviarEmail` is not reached, so this
		// situation produces no notification at all.
		if (listGerentes != null) {
			for (int i = 0; i < listGerentes.length; i++) {

				// Managers are filtered by `compareMargemColaborador`. For example, a requester
				// with `isEmpresaRenvovexMD()` true keeps only managers whose flag is also true.
				if (compareMargemColaborador(solicitacaoPerfilProfissiograficoVO
						.getSolicitante(), listGerentes[i])) {

					// The manager entry from the list is fetched again so that its name and e-mail
					// come from the full employee record.
					ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaborador(listGerentes[i]);

					if ((destinatarioVOAux != null) &&
						(destinatarioVOAux.getEmail() != null) &&
						(!destinatarioVOAux.getEmail()
							.trim()
							.equals(""))) {
						emailVO.adicionaDestinatario(
							destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
					} else {
						System.out
								.println(
									new StringBuffer()
										.append(
												"---- Nao foi encontrado o email do Destinatario do usuario ")
										.append(
												listGerentes[i]
														.getLogon_Unico())
										.toString());
					}
				}
			}
			// Called once after the loop, even if no manager passed the filter or had an e-mail.
			enviarEmail(emailVO);
		}

	}

	/**
	 * Used for situation code 5. It clears the recipient list and adds every member of two fixed
	 * LDAP groups. It keeps the subject and body set by `formatarEmailGeral`.
	 */
	private void formatarEmailAnaliseGrupoAposentadoria(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO)		throws Exception {

		// Clearing first means only the group members found below receive this e-mail.
		emailVO.setDestinatarios(new ArrayList());

		// A null array from the group lookup skips that group quietly. An exception from the group
		// lookup itself is not caught here and reaches `formatarEmail`.
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP =
				jCSGrupoLDAP
						.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGAP");

		if (listaMembroGrupoLDAP != null) {

			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				ColaboradorVO destinatarioVOAux = null;
				// A failed lookup for one member is swallowed, and that member is logged as having
				// no e-mail. The loop then continues with the rest.
				try {
					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaboradorPorLogonUnico(membro
									.getnm_Member());
				} catch (Exception e) {
				}

				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else {
					System.out.println(new StringBuffer().append(
									"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											membro.getnm_Member()).toString());
				}
			}
		}

		// The second group goes through the same steps and adds to the same recipient list, after
		// the first group.
		listaMembroGrupoLDAP =
				jCSGrupoLDAP
						.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGAB");

		if (listaMembroGrupoLDAP != null) {

			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				ColaboradorVO destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaboradorPorLogonUnico(membro
									.getnm_Member());
				} catch (Exception e) {
				}

				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else {
					System.out.println(new StringBuffer().append(
									"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											membro.getnm_Member()).toString());
				}
			}
		}

		// Sent even when neither group yields a recipient.
		enviarEmail(emailVO);
	}

	/**
	 * Used for situation code 2. It clears the recipients and adds only the requester, keeping the
	 * general subject and body.
	 */
	private void formatarEmailRetornadoSolicitante(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO) 		throws Exception {

		emailVO.setDestinatarios(new ArrayList());

		// The requester is looked up again by the colaborador VO. If no e-mail is found, the else
		// branch reads the requester's logon, which `formatarEmail` already guarantees is
		// non-null.
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoPerfilProfissiograficoVO
						.getSolicitante());

		if ((destinatarioVOAux != null) &&
			(destinatarioVOAux.getEmail() != null) &&
			(!destinatarioVOAux.getEmail().trim().equals(""))) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
				destinatarioVOAux.getEmail());
		} else {
			System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(
									solicitacaoPerfilProfissiograficoVO.
												getSolicitante()
										.getLogon_Unico()).toString());
		}

		enviarEmail(emailVO);

	}

	/**
	 * Used for situation code 7. It replaces the general subject and body with an "executed" text.
	 * Then it notifies the requester, both LDAP groups, one manager chosen from the request's
	 * area, and the approving manager.
	 */
	private void formatarEmailExecutado(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO) 		throws Exception {

		
		// This overwrites the subject that `formatarEmailGeral` set. The sender set there stays as
		// it was.
		emailVO
				.setAssunto(new StringBuffer()
						.append(
							"GSM - Solicitacao de Perfil Profissiografico - Solicitacao de Perfil Profissiografico numero ")
						.append(
							solicitacaoPerfilProfissiograficoVO
								.getNu_solicitacao())
						.append(" executada")
						.toString());
		StringBuffer corpo = new StringBuffer();
				
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		
		corpo.append("A Solicita\ufffd\ufffdoo de Perfil Profissiogr\ufffdfico n\ufffdmero ")
		.append(
			solicitacaoPerfilProfissiograficoVO.getNu_solicitacao()).append(" foi executada. \n\n");
		
		corpo.append("Para acessar a Solicitacao, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append(
						"http://gsm-portal.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e apos clicar na op\ufffd\ufffdo Solicita\ufffd\ufffde Pendentes.");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());
			
		// The recipients are cleared only after the body is built. The list then starts with the
		// requester.
		emailVO.setDestinatarios(new ArrayList());
		
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoPerfilProfissiograficoVO
						.getSolicitante());

		if ((destinatarioVOAux != null) &&
			(destinatarioVOAux.getEmail() != null) &&
			(!destinatarioVOAux.getEmail().trim().equals(""))) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
				destinatarioVOAux.getEmail());
		} else {
			System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(
									solicitacaoPerfilProfissiograficoVO.
												getSolicitante()
										.getLogon_Unico()).toString());
		}

		// The group members are added in the same way as in
		// `formatarEmailAnaliseGrupoAposentadoria`, reusing `destinatarioVOAux`, which is reset to
		// null before each member.
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP =
				jCSGrupoLDAP
						.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGAP");

		if (listaMembroGrupoLDAP != null) {

			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaboradorPorLogonUnico(membro
									.getnm_Member());
				} catch (Exception e) {
				}

				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else {
					System.out.println(new StringBuffer().append(
									"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											membro.getnm_Member()).toString());
				}
			}
		}

		listaMembroGrupoLDAP =
				jCSGrupoLDAP
						.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGAB");

		if (listaMembroGrupoLDAP != null) {

			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaboradorPorLogonUnico(membro
									.getnm_Member());
				} catch (Exception e) {
				}

				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else {
					System.out.println(new StringBuffer().append(
									"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											membro.getnm_Member()).toString());
				}
			}
		}

		// Every failure from here to the end of the manager block, including a null approving
		// manager, is swallowed. The e-mail is still sent to the recipients gathered so far.
		ColaboradorVO[] listGerentes = null;
		try {

			TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();
			// Asks for managers of gerência type "SUP" for the request's own area, not the
			// requester's area.
			tipoGerenciaVO.setTp_gerencia("SUP");

			listGerentes =
					jCSGerenteCons
							.obterListaGerenteFormal(
									solicitacaoPerfilProfissiograficoVO
									.getArea(),
									null,
									tipoGerenciaVO);

			ColaboradorVO colaboradorSuperintendenteVO = null;
			if (listGerentes != null) {
				for (int i = 0; i < listGerentes.length; i++) {

					// The first manager whose company flag matches the requester's is chosen, and
					// the loop stops there.
					if (compareMargemColaborador(solicitacaoPerfilProfissiograficoVO
							.getSolicitante(), listGerentes[i])) {
						colaboradorSuperintendenteVO = listGerentes[i];
						break;
					}
				}

				// When no manager matches, the first in the list is used. For example, with
				// managers [A, B] where neither matches, A is notified. With an empty list, the
				// chosen value stays null.
				if ((colaboradorSuperintendenteVO == null) && (listGerentes.length > 0)) {
					colaboradorSuperintendenteVO = listGerentes[0];
				}

				// The chosen manager may be null when the list was empty. A "not found" line is
				// logged only when a manager was actually chosen.
				destinatarioVOAux = JCSGSMObterColaborador
						.obterDadosColaborador(
								colaboradorSuperintendenteVO);
				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(
						destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else if (colaboradorSuperintendenteVO != null) {
					System.out
							.println(
									new StringBuffer()
										.append(
												"---- Nao foi encontrado o email do Destinatario do usuario ")
										.append(
												colaboradorSuperintendenteVO
														.getLogon_Unico())
										.toString());
				}

				// The approving manager is added in the same block. Because of that, it is skipped
				// whenever the manager list itself came back null.
				destinatarioVOAux = JCSGSMObterColaborador
						.obterDadosColaborador(
								solicitacaoPerfilProfissiograficoVO
										.getGerenteAprovador());
				if ((destinatarioVOAux != null) &&
					(destinatarioVOAux.getEmail() != null) &&
					(!destinatarioVOAux.getEmail()
						.trim()
						.equals(""))) {
					emailVO.adicionaDestinatario(
						destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
				} else {
					System.out
							.println(
									new StringBuffer()
										.append(
												"---- Nao foi encontrado o email do Destinatario do usuario ")
										.append(
												solicitacaoPerfilProfissiograficoVO
														.getGerenteAprovador()
														.getLogon_Unico())
										.toString());
				}
			}
		} catch (Exception e) {
		}

		// Always reached unless one of the calls before the manager block throws.
		enviarEmail(emailVO);

	}

	/**
	 * Used for situation code 8. It sets a "cancelled" subject and body and notifies the
	 * requester. It widens the recipients to the groups and managers only if the request's history
	 * has ever had status 5.
	 */
	private void formatarEmailCancelado(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		renvovex.email.EmailVO emailVO) 		throws Exception {

		
		emailVO
				.setAssunto(new StringBuffer()
						.append(
							"GSM - Solicita\ufffd\ufffdo de Perfil Profissiogr\ufffdficos - Solicita\ufffd\ufffdo de Perfil Profissiogr\ufffdfico n\ufffdmero ")
						.append(
							solicitacaoPerfilProfissiograficoVO
								.getNu_solicitacao())
						.append(" cancelada")
						.toString());
		StringBuffer corpo = new StringBuffer();
			
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		
		corpo.append("A Solicita\ufffd\ufffdo de Perfil Profissiogr\ufffdfico n\ufffdmero ")
		.append(
			solicitacaoPerfilProfissiograficoVO.getNu_solicitacao()).append(" foi cancelada.\n\n");
		
		corpo.append("Para acessar a Solicitacao, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append(
						"http://gsm-portal.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
		corpo.append("\n");
		emailVO.setCorpo(corpo.toString());

		// Recipients are reset here, so the requester is always the first address.
		emailVO.setDestinatarios(new ArrayList());
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoPerfilProfissiograficoVO
						.getSolicitante());
		if ((destinatarioVOAux != null) &&
			(destinatarioVOAux.getEmail() != null) &&
			(!destinatarioVOAux.getEmail().trim().equals(""))) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
				destinatarioVOAux.getEmail());
		} else {
			System.out.println(new StringBuffer().append(
							"---- Nao foi encontrado o email do Destinatario do usuario ").append(
									solicitacaoPerfilProfissiograficoVO.
													getSolicitante()
					.getLogon_Unico()).toString());
		}

		// The EJB returns the statuses recorded in this request's history. The array is read
		// directly, so a null result throws, and `formatarEmail` turns that into its
		// `EJBException`.
		Integer[] listaStatus =
				eJBSolicitacaoPerfilProfissiograficoSession
						.obterListaStatusHistoricoSolicitacaoPerfilProfPorSolicitacaoPerfilProf(
								solicitacaoPerfilProfissiograficoVO);

		boolean bEnviarTodos = false;
		// One status equal to 5 is enough. For example, a history of [1, 3, 5, 8] sets the flag at
		// index 2 and stops the loop.
		for (int i = 0; i < listaStatus.length; i++) {
			int status = listaStatus[i].intValue();

			if (status == 5) {
				bEnviarTodos = true;
				break;
			}
		}

		// Without status 5 in the history, only the requester gets the cancellation. With it, the
		// recipients grow exactly as in `formatarEmailExecutado`.
		if (bEnviarTodos) {

			MemberGrupoLDAPVO[] listaMembroGrupoLDAP =
					jCSGrupoLDAP
							.obtemListaLoginPorNomeGrupo(
									"GIBSIPBEAGSMGAP");

			if (listaMembroGrupoLDAP != null) {

				for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

					MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
					destinatarioVOAux = null;
					try {
						destinatarioVOAux = JCSGSMObterColaborador
								.obterDadosColaboradorPorLogonUnico(membro
										.getnm_Member());
					} catch (Exception e) {
					}

					if ((destinatarioVOAux != null) &&
						(destinatarioVOAux.getEmail() != null) &&
						(!destinatarioVOAux.getEmail()
							.trim()
							.equals(""))) {
						emailVO.adicionaDestinatario(
							destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
					} else {
						System.out.println(new StringBuffer().append(
										"---- Nao foi encontrado o email do Destinatario do usuario ").append(
												membro.getnm_Member()).toString());
					}
				}
			}

			listaMembroGrupoLDAP =
					jCSGrupoLDAP
							.obtemListaLoginPorNomeGrupo(
									"GIBSIPBEAGSMGAB");

			if (listaMembroGrupoLDAP != null) {

				for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {

					MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
					destinatarioVOAux = null;
					try {
						destinatarioVOAux = JCSGSMObterColaborador
								.obterDadosColaboradorPorLogonUnico(membro
										.getnm_Member());
					} catch (Exception e) {
					}

					if ((destinatarioVOAux != null) &&
						(destinatarioVOAux.getEmail() != null) &&
						(!destinatarioVOAux.getEmail()
							.trim()
							.equals(""))) {
						emailVO.adicionaDestinatario(
							destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
					} else {
						System.out.println(new StringBuffer().append(
										"---- Nao foi encontrado o email do Destinatario do usuario ").append(
												membro.getnm_Member()).toString());
					}
				}
			}

			// This block chooses the manager and adds the approving manager in the same way as the
			// executed path, and it swallows failures the same way.
			ColaboradorVO[] listGerentes = null;
			try {

				TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();
				tipoGerenciaVO.setTp_gerencia("SUP");

				listGerentes =
						jCSGerenteCons
								.obterListaGerenteFormal(
										solicitacaoPerfilProfissiograficoVO
														.getArea(),
										null,
										tipoGerenciaVO);

				ColaboradorVO colaboradorSuperintendenteVO =
						null;
				if (listGerentes != null) {
					for (int i = 0; i < listGerentes.length; i++) {

						if (compareMargemColaborador(solicitacaoPerfilProfissiograficoVO
										.getSolicitante(), listGerentes[i])) {
							colaboradorSuperintendenteVO =
									listGerentes[i];
							break;
						}
					}

					if ((colaboradorSuperintendenteVO == null) && (listGerentes.length > 0)) {
						colaboradorSuperintendenteVO = listGerentes[0];
					}

					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaborador(
									colaboradorSuperintendenteVO);
					if ((destinatarioVOAux != null) &&
						(destinatarioVOAux.getEmail() != null) &&
						(!destinatarioVOAux.getEmail()
							.trim()
							.equals(""))) {
						emailVO.adicionaDestinatario(
							destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
					} else if (colaboradorSuperintendenteVO != null) {
						System.out.println(
							new StringBuffer()
								.append(
									"---- Nao foi encontrado o email do Destinatario do usuario ")
								.append(
									colaboradorSuperintendenteVO
										.getLogon_Unico())
									.toString());
					}

					destinatarioVOAux = JCSGSMObterColaborador
							.obterDadosColaborador(
									solicitacaoPerfilProfissiograficoVO
											.getGerenteAprovador());
					if ((destinatarioVOAux != null) &&
						(destinatarioVOAux.getEmail() != null) &&
						(!destinatarioVOAux.getEmail()
							.trim()
							.equals(""))) {
						emailVO.adicionaDestinatario(
							destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
					} else {
						System.out
								.println(
									new StringBuffer()
										.append(
												"---- Nao foi encontrado o email do Destinatario do usuario ")
										.append(
												solicitacaoPerfilProfissiograficoVO
														.getGerenteAprovador()
														.getLogon_Unico())
										.toString());
					}
				}
			} catch (Exception e) {
			}

		}
		// Sent whether or not the wider recipient list was built.
		enviarEmail(emailVO);
	}

	/**
	 * Returns true only when both employees and both companies are non-null and the two
	 * `isEmpresaRenvovexMD()` flags are equal. For example, flags true/true or false/false give
	 * true, true/false gives false, and a missing company gives false.
	 */
	private boolean compareMargemColaborador(ColaboradorVO colaborador1,
		ColaboradorVO colaborador2) {
		if ((colaborador1 != null) &&
			(colaborador1.getEmpresa() != null) &&
			(colaborador2 != null) &&
			(colaborador2.getEmpresa() != null) &&
			((colaborador1.getEmpresa().isEmpresaRenvovexMD() &&
			colaborador2.getEmpresa()
				.isEmpresaRenvovexMD()) ||
			(colaborador1.getEmpresa().isEmpresaRenvovexMD() == false &&
			colaborador2.getEmpresa()
				.isEmpresaRenvovexMD() == false)))

			return true;
		else
			return false;
	}

	/**
	 * Dispatches the notification for a request's current situation. It builds the general text
	 * first and then calls at most one situation handler. Codes 3 and 4 go to the managers, 5 to
	 * the groups, 2 to the requester, 7 to executed, and 8 to cancelled. Any other code leaves the
	 * general text built and sends nothing.
	 */
	private void formatarEmail(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO) {
		try {
			renvovex.email.EmailVO emailVO = new renvovex.email.EmailVO();

			// A request without a number, requester or situation gets no e-mail and raises no
			// error.
			if ((solicitacaoPerfilProfissiograficoVO != null) &&
				(solicitacaoPerfilProfissiograficoVO
						.getNu_solicitacao() != null) &&
				(solicitacaoPerfilProfissiograficoVO
						.getSolicitante() != null) &&
				(solicitacaoPerfilProfissiograficoVO.getSituacao() !=
					null)) {

				// Runs before the switch on the situation code because the handlers rely on the
				// subject, body and sender it fills.
				formatarEmailGeral(
					solicitacaoPerfilProfissiograficoVO,
					historicoSolicitacaoPerfilProfissiograficoVO,
					emailVO);

				if (solicitacaoPerfilProfissiograficoVO
					.getSituacao().getCd_situacao() == 3) {
					formatarEmailGerente(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);
				} else if (solicitacaoPerfilProfissiograficoVO
					.getSituacao()
					.getCd_situacao() == 5) {
					formatarEmailAnaliseGrupoAposentadoria(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);
				} else if (solicitacaoPerfilProfissiograficoVO
					.getSituacao()
					.getCd_situacao() == 4) {
					formatarEmailGerente(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);

				} else if (solicitacaoPerfilProfissiograficoVO
						.getSituacao().getCd_situacao() == 2) {
					formatarEmailRetornadoSolicitante(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);
				} else if (solicitacaoPerfilProfissiograficoVO
						.getSituacao().getCd_situacao() == 7) {
					formatarEmailExecutado(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);
				} else if (solicitacaoPerfilProfissiograficoVO
						.getSituacao().getCd_situacao() == 8) {
					formatarEmailCancelado(
						solicitacaoPerfilProfissiograficoVO,
						historicoSolicitacaoPerfilProfissiograficoVO,
						emailVO);
				}

			}

		} catch (Exception e) {
			// Any failure from the lookups or handlers is rethrown as an `EJBException` that
			// carries only this fixed message, without the original exception.
			throw new EJBException(
					"GSM0165 - Solicitacao Perfil Profissiografico: Erro ao enviar e-mail // "
							+ "Erro ao enviar email");
		}

	}

	/**
	 * @jc:invoke create="getListas"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem a Listas de Situacao e de Tipo de SPP's.
	 * @jc:java-doc 
	 */
	public Map iniDetalhe() throws Exception {
		// Returns the two lookup lists under the keys "listaSituacaoPerfilProf" and
		// "listaTipoPerfilProf". Callers must read them by these exact keys.
		Map listas = new HashMap();

		SituacaoSolicitacaoPerfilProfissiograficoHome situacaoHome =
				new SituacaoSolicitacaoPerfilProfissiograficoHome();
		SituacaoVO[] listaSituacaoPerfilProfVO =
				situacaoHome.getListaSituacao();
		listas.put("listaSituacaoPerfilProf",
			listaSituacaoPerfilProfVO);

		TipoSolicitacaoPerfilProfissiograficoHome tipoPerfilHome =
				new TipoSolicitacaoPerfilProfissiograficoHome();
		TipoPerfilProfissiograficoVO[] listaTipoPerfilProfVO =
				tipoPerfilHome.getListaTipoPerfil();
		listas.put("listaTipoPerfilProf",
			listaTipoPerfilProfVO);

		return listas;
	}

	/**
	 * @jc:invoke create="atualizarSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Atualiza SQLSolicitacaoPerfilProfissiografico 
	 * @jc:java-doc 
	 */
	public SolicitacaoPerfilProfissiograficoVO atualizarSolicitacaoPerfilProfissiografico(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO)
		throws Exception {
		// The requester and approving manager are replaced by full records before saving, so the
		// EJB receives complete employee data.
		solicitacaoPerfilProfissiograficoVO =
				carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);

		// Returns the EJB's result as is, without loading the employee records again.
		return eJBSolicitacaoPerfilProfissiograficoSession
				.atualizarSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);
	}

	/**
	 * @jc:invoke create="eliminarSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Elimina SQLSolicitacaoPerfilProfissiografico 
	 * @jc:java-doc 
	 */
	public void eliminarSolicitacaoPerfilProfissiografico(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO)
		throws Exception {
		// Passes the VO straight to the EJB, with no employee lookup.
		eJBSolicitacaoPerfilProfissiograficoSession
				.eliminarSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);
	}

	/**
	 * @jc:invoke create="obterSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem uma SQLSolicitacaoPerfilProfissiograficoVO 
	 * @jc:java-doc 
	 */
	public SolicitacaoPerfilProfissiograficoVO obterSolicitacaoPerfilProfissiografico(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO)
		throws Exception {
		// Loads from the EJB first and then fills the employee records, so the returned VO carries
		// full requester and approver data instead of bare keys.
		solicitacaoPerfilProfissiograficoVO =
				eJBSolicitacaoPerfilProfissiograficoSession
						.obterSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);

		solicitacaoPerfilProfissiograficoVO =
				carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);

		return solicitacaoPerfilProfissiograficoVO;
	}

	/**
	 * @jc:invoke create="enviarSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Atualiza sqlsolicitacaoperfilprofissiografico e grava seu
	 *              historico conforme a acao informada 
	 * @jc:java-doc 
	 */
	public SolicitacaoPerfilProfissiograficoVO enviarSolicitacaoPerfilProfissiografico(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO,
		HistoricoSolicitacaoPerfilProfissiograficoVO historicoSolicitacaoPerfilProfissiograficoVO,
		ColaboradorVO usuarioLogado) throws Exception {
		try {
			// Fills the employee records before the transition, because `obterPerfilAcesso` below
			// needs the requester's area, company and logon.
			solicitacaoPerfilProfissiograficoVO =
					carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);

			// Passes the EJB two profile arrays, one for the logged user and one for the
			// requester. Both are computed fresh from the manager and LDAP lookups on every call.
			solicitacaoPerfilProfissiograficoVO =
					eJBSolicitacaoPerfilProfissiograficoSession
							.enviarSolicitacaoPerfilProfissiografico(
								solicitacaoPerfilProfissiograficoVO,
								historicoSolicitacaoPerfilProfissiograficoVO,
								usuarioLogado,
								obterPerfilAcesso(usuarioLogado),
								obterPerfilAcesso(solicitacaoPerfilProfissiograficoVO
										.getSolicitante()));

			// The e-mail is chosen by the situation of the VO that the EJB returned, so it
			// reflects the state after the transition.
			formatarEmail(solicitacaoPerfilProfissiograficoVO,
				historicoSolicitacaoPerfilProfissiograficoVO);

			return solicitacaoPerfilProfissiograficoVO;

		} catch (Exception e) {
			// Every failure, whether from the lookup, the EJB or the e-mail step, is reported as
			// GSM0166 with a fixed message. So the caller cannot tell from the exception whether
			// the EJB step had already completed.
			throw new GSMException(
					"GSM0166 - Solicitacao Perfil Profissiografico: Erro ao gravar ou enviar solicitacao // "
							+ "Erro ao gravar ou enviar solicitacao");
		}
	}

	/**
	 * @jc:invoke create="obterListaSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem uma RowSet com uma lista de
	 *              SolicitacaoPerfilProfissiograficoVO's de acordo com os filtros
	 *              informados 
	 * @jc:java-doc 
	 */
	public RowSet obterListaSolicitacaoPerfilProfissiografico(
		String numeroFiltro, ColaboradorVO solicitante,
		TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
		TipoPerfilProfissiograficoVO tipoPerfilProfissiograficoVO,
		SituacaoVO situacaoVO, java.util.Date dataInicio, java.util.Date dataFim,
		ColaboradorVO usuarioLogado, DatabaseFilter filter) throws Exception {
		// Set when the logged user has profile 5. It decides whether access restrictions are added
		// below.
		boolean bEhGrupoAposentadoria = false;

		Integer[] perfis = obterPerfilAcesso(usuarioLogado);

		StringBuffer whereClause = new StringBuffer();
		// Default ordering. It is dropped when the caller's filter has its own order clause.
		String orderByClause =
				" ORDER BY GSM_SOLIC_PERFILPROF.FL_TIPO_PERFILPROF, GSM_SOLIC_PERFILPROF.FL_STATUS, GSM_SOLIC_PERFILPROF.DT_SOLIC_PERFILPROF DESC ";

		boolean bConcatenou = false;

		// Gives the user-chosen conditions joined by AND, or an empty buffer when no filter field
		// is set.
		StringBuffer whereClauseFiltros =
				geraSqlFiltros(numeroFiltro, solicitante, tgiAreaResponsabilidadeVO,
					tipoPerfilProfissiograficoVO, situacaoVO, dataInicio, dataFim);

		// The user filters go inside an opening "WHERE (" that stays open until the access part
		// below closes it.
		if (whereClauseFiltros.length() > 0) {
			whereClause.append(" WHERE (")
					.append(whereClauseFiltros.toString());
			bConcatenou = true;
		}

		// Profile 5 users see every row that matches the filters, with no access condition.
		if (possuiPerfil(5, perfis)) {
			bEhGrupoAposentadoria = true;
		}

		// For other users the clause becomes filters AND ((allowed-by-role OR in-history) OR
		// status IN (7,8)). With no filters, it becomes WHERE ((…) OR status IN (7,8)).
		if (bEhGrupoAposentadoria == false) {
			if (bConcatenou) {
				whereClause.append(" ) AND (( ");
			} else {
				whereClause.append(" WHERE (( ");
			}

			// Profiles 2, 3 and 4 all add the same area-based fragment from `geraSQLGerente`. Each
			// fragment is followed by " OR " because the history EXISTS term always comes after
			// it.
			if (possuiPerfil(4, perfis) || possuiPerfil(3, perfis)
				|| possuiPerfil(2, perfis)) {

				StringBuffer whereClauseSuper = geraSQLGerente(usuarioLogado);
				if (whereClauseSuper.length() > 0) {
					whereClause.append(whereClauseSuper.toString());
					whereClause.append(" OR ");
				}
			}

			// Profile 6 is added by `obterPerfilAcesso` for every complete employee, so this
			// usually applies.
			if (possuiPerfil(6, perfis)) {

				StringBuffer whereClauseGeAprov =
						geraSQLGerenteAprovador(usuarioLogado);
				if (whereClauseGeAprov.length() > 0) {
					whereClause.append(whereClauseGeAprov.toString());
					whereClause.append(" OR ");
				}
			}

			if (possuiPerfil(1, perfis)) {

				StringBuffer whereClauseSolic =
						geraSQLSolicitante(usuarioLogado);
				if (whereClauseSolic.length() > 0) {
					whereClause.append(whereClauseSolic.toString());
					whereClause.append(" OR ");
				}
			}

			// A request is also visible when the user appears in any of its history rows. This
			// matches on registration number and company, so `usuarioLogado` and its company must
			// be non-null here.
			whereClause.append("( ");
			whereClause.append(" EXISTS( ");
			whereClause
					.append(" SELECT * FROM GSM_HIST_SOLIC_PERFILPROF WHERE ");

			whereClause.append(
				" GSM_HIST_SOLIC_PERFILPROF.CD_SOLIC_PERFILPROF = GSM_SOLIC_PERFILPROF.CD_SOLIC_PERFILPROF").append(" AND  ");
			whereClause.append(
				" GSM_HIST_SOLIC_PERFILPROF.NU_MATRICULA = ").append(
						usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(
				" GSM_HIST_SOLIC_PERFILPROF.CD_EMPRESA = ").append(
						usuarioLogado.getEmpresa().getCd_empresa());

			whereClause.append(" ) ) ");
			whereClause.append(" ) ");

			// Rows with status 7 or 8 are ORed in outside the role and history terms, so non-group
			// users see every request in those statuses that matches the filters.
			whereClause.append(" OR ( ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.FL_STATUS IN ( ");
			whereClause.append(7).append(",");
			whereClause.append(8);
			whereClause.append(" ) ) ");
			whereClause.append(" ) ");
		} else {
			// Closes the "WHERE (" opened for the filters. With no filters the clause stays empty.
			if (bConcatenou) {
				whereClause.append(" ) ");
			}
		}
		// The caller's where clause is assumed to begin with the 5-character keyword "WHERE".
		// Those characters are cut off and the rest is ANDed onto the clause built above, or
		// starts a new WHERE clause if none was built. For example, "WHERE FL_STATUS = 3" becomes
		// " AND ( FL_STATUS = 3) ".
		if (filter != null) {
			if ((filter.getWhereClause() != null) &&
				!filter.getWhereClause()
						.toString()
					.trim()
					.equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
				String obClause = filter.getOrderByClause();
				// The filter is replaced by a new one that carries only the order clause, so the
				// DAO does not apply the where clause a second time.
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			// When the caller supplies an order clause, the default order is cleared, leaving the
			// ordering to the filter.
			if ((filter.getOrderByClause() != null) &&
				!filter.getOrderByClause()
						.toString()
					.trim()
					.equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}
		// The DAO receives the full clause, the order clause and the filter. An empty clause means
		// no row restriction at all.
		return dBSolicitacaoPerfilProfissiografico
				.getListaSolicitacaoPerfilProfissiografico(whereClause
						.toString(), orderByClause, filter);
	}

	/**
	 * @jc:invoke create="obterListaSolicitacaoPerfilProfissiograficoPendente"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem uma RowSet com uma lista de
	 *              SQLSolicitacaoPerfilProfissiograficoVO's pendentes para o
	 *              colaborador informado 
	 * @jc:java-doc 
	 */
	public RowSet obterListaSolicitacaoPerfilProfissiograficoPendente(ColaboradorVO usuarioLogado, DatabaseFilter filter)
		throws Exception {
		// Lists what awaits action from the user. The clause is an OR of the approver, group and
		// requester fragments that the user's profiles allow, all inside a single "WHERE ( … )".
		Integer[] perfis = obterPerfilAcesso(usuarioLogado);

		StringBuffer whereClause = new StringBuffer();
		String orderByClause =
				" ORDER BY GSM_SOLIC_PERFILPROF.FL_TIPO_PERFILPROF, GSM_SOLIC_PERFILPROF.FL_STATUS, GSM_SOLIC_PERFILPROF.DT_SOLIC_PERFILPROF DESC ";

		// Tracks whether a fragment was written, so " OR " is placed only between fragments and
		// never before the first.
		boolean concatenou = false;

		whereClause.append(" WHERE ( ");

		if (possuiPerfil(6, perfis)) {

			StringBuffer whereClauseGeAprov =
					geraSQLGerenteAprovador(usuarioLogado);
			if (whereClauseGeAprov.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGeAprov.toString());
				concatenou = true;
			}
		}

		// Group members see every request in status 5 or 6, whatever its area or people.
		if (possuiPerfil(5, perfis)) {
			StringBuffer whereClauseGrupo =
					geraSQLGrupoAposentadoriaPendente();
			if (whereClauseGrupo.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGrupo.toString());
				concatenou = true;
			}
		}

		// A requester sees their own requests only while they are in status 1 or 2.
		if (possuiPerfil(1, perfis)) {

			StringBuffer whereClauseSolic =
					geraSQLSolicitantePendente(usuarioLogado);
			if (whereClauseSolic.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseSolic.toString());
				concatenou = true;
			}
		}
		if (!concatenou) {
			// When no fragment applies, "1 = 0" keeps the SQL valid and makes the query return no
			// rows. An example is a user whose profile array is empty because of missing data.
			whereClause.append(" 1 = 0 ");
		}
		whereClause.append(" ) ");

		// The caller's filter is merged exactly as in
		// `obterListaSolicitacaoPerfilProfissiografico`. Here a WHERE clause is always already
		// present, so the merge always takes the " AND (" branch.
		if (filter != null) {
			if ((filter.getWhereClause() != null) &&
				!filter.getWhereClause()
						.toString()
					.trim()
					.equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
				String obClause = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			if ((filter.getOrderByClause() != null) &&
				!filter.getOrderByClause()
						.toString()
					.trim()
					.equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}
		return dBSolicitacaoPerfilProfissiografico
				.getListaSolicitacaoPerfilProfissiografico(whereClause
						.toString(), orderByClause, filter);
	}

	/**
	 * @jc:invoke create="obterPerfilAcesso"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem os perfis disponiveis para um colaborador 
	 * @jc:java-doc 
	 */
	public Integer[] obterPerfilAcesso(ColaboradorVO colaboradorVO)
		throws Exception {
		// Builds the profile codes for an employee in a fixed order: 4, 3 and 2 from the manager
		// lookups, 5 for each LDAP group the employee belongs to, then always 1 and 6. For
		// example, a department manager who is in both groups gets [3, 5, 5, 1, 6].
		List listaPerfis = new ArrayList();
		TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();
		TGIAreaResponsabilidadeVO areaColaborador =
				new TGIAreaResponsabilidadeVO();

		// An employee with no area, company or logon gets an empty array. Every `possuiPerfil`
		// check then fails for them.
		if ((colaboradorVO == null) ||
			(colaboradorVO.getAreaResp() == null) ||
			(colaboradorVO.getEmpresa() == null) ||
			(colaboradorVO.getLogon_Unico() == null)) {
			// retorna array vazio
		} else {

			try {

				areaColaborador = colaboradorVO.getAreaResp();

				TGIAreaResponsabilidadeVO areaSuperintendencia = null;
				try {
					// One `TipoGerenciaVO` is reused for the three lookups, and its type is reset
					// to "SUP", then "DEP", then "DIV" before each call. So the order of these
					// blocks matters.
					tipoGerenciaVO.setTp_gerencia("SUP");

					ColaboradorVO[] superintendente = null;
					try {
						superintendente =
								jCSGerenteCons
										.obterListaGerenteFormal(
											areaColaborador,
											null,
											tipoGerenciaVO);
					} catch (Exception e) {
					}
					if ((superintendente != null) &&
						(superintendente.length > 0)) {
						areaSuperintendencia =
								superintendente[0].getAreaResp();

						// A match is a case-insensitive comparison of trimmed logons. For example,
						// " JSILVA" and "jsilva " match. A null logon in the list throws, and the
						// surrounding catch skips this profile.
						for (int i = 0; i < superintendente.length; i++) {
							if (superintendente[i].getLogon_Unico()
									.trim()
									.equalsIgnoreCase(
										colaboradorVO.getLogon_Unico()
												.trim())) {
								listaPerfis
										.add(new Integer(4));
								break;
							}
						}
					}
				} catch (Exception e) {
				}

				TGIAreaResponsabilidadeVO areaDepartamento = null;
				try {
					// Each lookup has its own try block, so a failure in one type of gerência does
					// not stop the next profile from being checked.
					tipoGerenciaVO.setTp_gerencia("DEP");

					ColaboradorVO[] gerenteDptoVO = null;
					try {
						gerenteDptoVO =
								jCSGerenteCons
										.obterListaGerenteFormal(
											areaColaborador,
											null,
											tipoGerenciaVO);
					} catch (Exception e) {
					}
					if ((gerenteDptoVO != null) &&
						(gerenteDptoVO.length > 0)) {
						areaDepartamento =
								gerenteDptoVO[0].getAreaResp();

						for (int i = 0; i < gerenteDptoVO.length; i++) {
							if (gerenteDptoVO[i].getLogon_Unico()
									.trim()
									.equalsIgnoreCase(
										colaboradorVO.getLogon_Unico()
												.trim())) {
								listaPerfis
										.add(new Integer(3));
								break;
							}
						}
					}

				} catch (Exception e) {
				}
				try {
					// Unlike the two lookups before it, this one keeps no area of its own. It only
					// adds profile 2 on a match.
					tipoGerenciaVO.setTp_gerencia("DIV");

					ColaboradorVO[] gerenteDivVO = null;
					try {
						gerenteDivVO =
								jCSGerenteCons
										.obterListaGerenteFormal(
											areaColaborador,
											null,
											tipoGerenciaVO);
					} catch (Exception e) {
					}

					if (gerenteDivVO != null) {
						for (int i = 0; i < gerenteDivVO.length; i++) {
							if (gerenteDivVO[i].getLogon_Unico()
									.trim()
									.equalsIgnoreCase(
										colaboradorVO.getLogon_Unico()
												.trim())) {
								listaPerfis
										.add(new Integer(2));
								break;
							}
						}
					}
				} catch (Exception e) {
				}

				try {
					MemberGrupoLDAPVO[] listaMembroGrupoLDAP =
							jCSGrupoLDAP
									.obtemListaLoginPorNomeGrupo(
										"GIBSIPBEAGSMGAP");

					// A null member array throws here, and the catch skips profile 5 for this
					// group.
					for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
						MemberGrupoLDAPVO membro =
								listaMembroGrupoLDAP[i];
						if (membro.getnm_Member().trim()
								.equalsIgnoreCase(
									colaboradorVO.getLogon_Unico()
										.trim())) {
							listaPerfis
									.add(new Integer(5));
							break;
						}
					}
				} catch (Exception e) {
				}

				try {
					MemberGrupoLDAPVO[] listaMembroGrupoLDAP =
							jCSGrupoLDAP
									.obtemListaLoginPorNomeGrupo(
										"GIBSIPBEAGSMGAB");
					// The second group can add 5 again. Duplicates are harmless because
					// `possuiPerfil` stops at the first match.
					for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
						MemberGrupoLDAPVO membro =
								listaMembroGrupoLDAP[i];
						if (membro.getnm_Member().trim()
								.equalsIgnoreCase(
									colaboradorVO.getLogon_Unico()
										.trim())) {
							listaPerfis
									.add(new Integer(5));
							break;
						}
					}
				} catch (Exception e) {
				}

				// Profiles 1 and 6 are added for every employee who passes the input check,
				// whatever the lookups above returned.
				listaPerfis
						.add(new Integer(1));
				listaPerfis
						.add(new Integer(6));
			} catch (Exception e) {
			}
		}
		// Copies the list into an `Integer[]` in insertion order for the EJB and SQL builders.
		Integer[] arrayPerfis = new Integer[listaPerfis.size()];
		for (int i = 0; i < listaPerfis.size(); i++) {
			arrayPerfis[i] = ((Integer) listaPerfis.get(i));
		}

		return arrayPerfis;
	}

	/**
	 * Replaces the requester and approving manager with full records that include phone
	 * extensions. A null person is set back to null. A null request is returned unchanged. The
	 * lookup calls are not caught, so their exceptions reach the caller.
	 */
	private SolicitacaoPerfilProfissiograficoVO carregarDadosExternosSolicitacaoPerfilProfissiografico(
		SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO)
		throws Exception {
		ColaboradorVO colaboradorAux = null;
		if (solicitacaoPerfilProfissiograficoVO != null) {
			if (solicitacaoPerfilProfissiograficoVO
					.getSolicitante() != null) {
				// The record is fetched first, and the extensions are then loaded onto that
				// result. This order matters because the second call receives the first call's
				// output.
				colaboradorAux =
						jCSColaboradorCons
								.obterColaborador(solicitacaoPerfilProfissiograficoVO
										.getSolicitante());
				colaboradorAux =
						jCSColaboradorCons
								.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoPerfilProfissiograficoVO
						.setSolicitante(colaboradorAux);
			} else {
				solicitacaoPerfilProfissiograficoVO.setSolicitante(null);
			}

			if (solicitacaoPerfilProfissiograficoVO
					.getGerenteAprovador() != null) {
				colaboradorAux =
						jCSColaboradorCons
								.obterColaborador(solicitacaoPerfilProfissiograficoVO
										.getGerenteAprovador());
				colaboradorAux =
						jCSColaboradorCons
								.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoPerfilProfissiograficoVO
						.setGerenteAprovador(colaboradorAux);
			} else {
				solicitacaoPerfilProfissiograficoVO
						.setGerenteAprovador(null);
			}
		}
		return solicitacaoPerfilProfissiograficoVO;
	}

	/**
	 * Returns "( ( NU_MATRICULA_SOLICITANTE = n AND CD_EMPRESA_SOLICITANTE = c ) )", or an empty
	 * buffer when the registration number or company code is not positive. For example,
	 * registration 1234 with company 10 matches rows requested by 1234/10.
	 */
	private StringBuffer geraSQLSolicitante(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();

		if ((usuarioLogado != null) &&
			(usuarioLogado.getNu_matricula() > 0) &&
			(usuarioLogado.getEmpresa() != null) &&
			(usuarioLogado.getEmpresa().getCd_empresa() > 0)) {
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.NU_MATRICULA_SOLICITANTE = ")
					.append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.CD_EMPRESA_SOLICITANTE = ")
					.append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}

		return whereClause;
	}

	/**
	 * Same as `geraSQLSolicitante`, but it also requires FL_STATUS IN (1,2). So it only matches
	 * the user's own requests that are still with the requester.
	 */
	private StringBuffer geraSQLSolicitantePendente(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();

		if ((usuarioLogado != null) &&
			(usuarioLogado.getNu_matricula() > 0) &&
			(usuarioLogado.getEmpresa() != null) &&
			(usuarioLogado.getEmpresa().getCd_empresa() > 0)) {
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.NU_MATRICULA_SOLICITANTE = ")
					.append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.CD_EMPRESA_SOLICITANTE = ")
					.append(usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.FL_STATUS IN ( ");
			whereClause.append(1).append(",");
			whereClause.append(2);
			whereClause.append(" ) ");
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}

		return whereClause;
	}

	/**
	 * Matches requests in the user's own area (code, version and id) with status 3 to 6. The area
	 * values are trimmed and each single quote is doubled before being quoted in the SQL. It
	 * returns empty when any area key is null.
	 */
	private StringBuffer geraSQLGerente(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();

		if ((usuarioLogado != null) &&
			(usuarioLogado.getAreaResp() != null) &&
			(usuarioLogado.getAreaResp().getCd_area() != null) &&
			(usuarioLogado.getAreaResp().getId_area() != null) &&
			(usuarioLogado.getAreaResp().getCd_versao() != null)) {
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			whereClause.append(" GSM_SOLIC_PERFILPROF.CD_AREA = '")
					.append(
						usuarioLogado.getAreaResp().getCd_area()
								.trim().replace("'", "''")).append("'").append(" AND ");
			whereClause.append(" GSM_SOLIC_PERFILPROF.CD_VERSAO = '")
					.append(
						usuarioLogado.getAreaResp().getCd_versao()
								.trim().replace("'", "''")).append("'").append(" AND ");
			whereClause.append(" GSM_SOLIC_PERFILPROF.ID_AREA = '")
					.append(
						usuarioLogado.getAreaResp().getId_area()
								.trim().replace("'", "''")).append("'").append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.FL_STATUS IN ( ");
			whereClause.append(3).append(",");
			whereClause.append(4).append(",");
			whereClause.append(5).append(",");
			whereClause.append(6);

			whereClause.append(" ) ");
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}

		return whereClause;
	}

	/**
	 * Matches requests where the user is the approving manager (registration number and company)
	 * and the status is 3 to 6. It returns empty when either number is not positive.
	 */
	private StringBuffer geraSQLGerenteAprovador(ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();

		if ((usuarioLogado != null) &&
			(usuarioLogado.getNu_matricula() > 0) &&
			(usuarioLogado.getEmpresa() != null) &&
			(usuarioLogado.getEmpresa().getCd_empresa() > 0)) {
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.NU_MATRICULA_APROVADOR = ")
					.append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.CD_EMPRESA_APROVADOR = ")
					.append(usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_PERFILPROF.FL_STATUS IN ( ");
			whereClause.append(3).append(",");
			whereClause.append(4).append(",");
			whereClause.append(5).append(",");
			whereClause.append(6);
			whereClause.append(" ) ");
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}

		return whereClause;
	}

	private StringBuffer geraSQLGrupoAposentadoria() throws Exception {
		StringBuffer whereClause = new StringBuffer();

		whereClause.append(" ( ");
		whereClause.append(" p.FL_STATUS IN ( ");
		whereClause.append(5);
		whereClause.append(" , ");
		whereClause.append(6);
		whereClause.append(" , ");
		whereClause.append(8);
		whereClause.append(" , ");
		whereClause.append(7);
		whereClause.append(" ) ");
		whereClause.append(" ) ");

		return whereClause;
	}

	/**
	 * Matches every request in status 5 or 6, with no condition on people or area.
	 */
	private StringBuffer geraSQLGrupoAposentadoriaPendente() throws Exception {
		StringBuffer whereClause = new StringBuffer();

		whereClause.append(" ( ");
		whereClause
				.append(" GSM_SOLIC_PERFILPROF.FL_STATUS IN ( ");
		whereClause.append(5).append(" , ");
		whereClause.append(6);
		whereClause.append(" ) ");
		whereClause.append(" ) ");

		return whereClause;
	}

	/**
	 * Builds the user filter conditions joined by AND, with no WHERE and no outer parentheses.
	 * `bConcatenou` places " AND " only between conditions. For example, number "12" with
	 * situation 7 gives " ( UPPER(…NU_SOLIC_PERFILPROF) LIKE UPPER('%12%') ) AND
	 * GSM_SOLIC_PERFILPROF.FL_STATUS = 7".
	 */
	private StringBuffer geraSqlFiltros(String numeroFiltro,
		ColaboradorVO emissor, TGIAreaResponsabilidadeVO areaVO,
		TipoPerfilProfissiograficoVO tipoPerfilProfissiograficoVO,
		SituacaoVO situacaoVO, java.util.Date dataInicio, java.util.Date dataFim)
		throws Exception {

		StringBuffer whereClause = new StringBuffer();
		boolean bConcatenou = false;
		// The number is a case-insensitive substring match. The value is trimmed and its quotes
		// are doubled, so "12" also matches "A120".
		if ((numeroFiltro != null) && !numeroFiltro.trim().equals("")) {
			whereClause
					.append(" ( UPPER( GSM_SOLIC_PERFILPROF.NU_SOLIC_PERFILPROF ) LIKE UPPER('%")
					.append(numeroFiltro.trim().replace("'", "''")).append("%') )");
			bConcatenou = true;
		}
		
		// Only the company code is checked before filtering by requester. The registration number
		// is added as it is, even when it is 0.
		if ((emissor != null) && (emissor.getEmpresa() != null) &&
				(emissor.getEmpresa()
						.getCd_empresa() > 0)) {

				if (bConcatenou) {
					whereClause.append(" AND ");
				} else {
					bConcatenou = true;
				}

				whereClause.append(
					" GSM_SOLIC_PERFILPROF.NU_MATRICULA_SOLICITANTE = ").
						append(emissor.getNu_matricula()).append(" AND ");
				whereClause.append(
					" GSM_SOLIC_PERFILPROF.CD_EMPRESA_SOLICITANTE = ").
						append(emissor.getEmpresa().getCd_empresa());

			}

		// Dates are formatted as dd/MM/yyyy to match the TO_DATE pattern. TRUNC drops the time, so
		// both bounds include the whole day. For example, start and end of 05/03/2020 return every
		// request made on that day.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		if (dataInicio != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append("TRUNC(GSM_SOLIC_PERFILPROF.DT_SOLIC_PERFILPROF) >= ")
					.append("TO_DATE('")
					.append(sdf.format(dataInicio)).append(
						"','DD/MM/YYYY')");
		}

		if (dataFim != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" TRUNC(GSM_SOLIC_PERFILPROF.DT_SOLIC_PERFILPROF) <= ")
			.append("TO_DATE('")
			.append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
			}

		// The area filter applies only when code, id and version are all non-blank. The values are
		// quote-doubled but not trimmed, unlike in `geraSQLGerente`.
		if ((areaVO != null) && (areaVO.getCd_area() != null) &&
			!areaVO.getCd_area().trim().equals("") &&
			(areaVO.getId_area() != null) &&
			!areaVO.getId_area().trim().equals("") &&
			(areaVO.getCd_versao() != null) &&
			!areaVO.getCd_versao().trim().equals("")) {

			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			whereClause.append(" GSM_SOLIC_PERFILPROF.CD_AREA = '").append(
				areaVO.getCd_area().replace("'", "''")).append("' ").append(" AND ");
			whereClause.append(" GSM_SOLIC_PERFILPROF.ID_AREA = '").append(
				areaVO.getId_area().replace("'", "''")).append("' ").append(" AND ");
			whereClause.append(" GSM_SOLIC_PERFILPROF.CD_VERSAO = '").append(
				areaVO.getCd_versao().replace("'", "''")).append("' ");
		}

		// Type and situation filters apply only for positive codes, so 0 means "any".
		if ((tipoPerfilProfissiograficoVO != null) &&
			(tipoPerfilProfissiograficoVO
					.getCd_tp_perfilProf() > 0)) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause
					.append("GSM_SOLIC_PERFILPROF.FL_TIPO_PERFILPROF =").append(
						tipoPerfilProfissiograficoVO
								.getCd_tp_perfilProf());
		}

		if ((situacaoVO != null) && (situacaoVO.getCd_situacao() > 0)) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append("GSM_SOLIC_PERFILPROF.FL_STATUS = ").append(
				situacaoVO.getCd_situacao());
		}

		return whereClause;
	}

	/**
			 * @jc:invoke create="addSolicitacaoPerfilProfissiograficoAtividade"
			 * 
			 * @jc:java-doc>
			 * @jc:java-doc Adiciona atividade a um Perfil
			 * @jc:java-doc 
			 */
			public SolicitacaoPerfilProfissiograficoVO addSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfVO, 
				AtividadeVO atividadeVO) throws Exception {
		
			// The atividade is added through the EJB first, and the employee records are then
			// filled on the VO it returns.
			solicitacaoPerfilProfVO = eJBSolicitacaoPerfilProfissiograficoSession.addSolicitacaoPerfilProfissiograficoAtividade(solicitacaoPerfilProfVO, atividadeVO);
			
			solicitacaoPerfilProfVO =
				carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfVO);
			
			return solicitacaoPerfilProfVO;
		}

	/**
			 * @jc:invoke create="delSolicitacaoPerfilProfissiograficoAtividade"
			 * 
			 * @jc:java-doc>
			 * @jc:java-doc Remove a atividade de um Perfil
			 * @jc:java-doc 
			 */
			public void delSolicitacaoPerfilProfissiograficoAtividade(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfVO, 
					AtividadeVO atividadeVO) throws Exception {
		
				// Here the employee records are filled before the EJB call, so the removal
				// receives full requester and approver data.
				solicitacaoPerfilProfVO =
					carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfVO);
		
				eJBSolicitacaoPerfilProfissiograficoSession.delSolicitacaoPerfilProfissiograficoAtividade(solicitacaoPerfilProfVO, atividadeVO);
			}
			
	/**
			 * @jc:invoke create="atualizarAtividadePerfilProfissiografico"
			 * 
			 * @jc:java-doc>
			 * @jc:java-doc Atualiza os dados de uma atividade de um perfil
			 * @jc:java-doc 
			 */
			public SolicitacaoPerfilProfissiograficoVO atualizarAtividadePerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfVO, 
					AtividadeVO atividadeVO) throws Exception {
				
				// The EJB result is not used. The method returns the caller's VO after filling its
				// employee records.
				eJBSolicitacaoPerfilProfissiograficoSession.atualizarSolicitacaoPerfilProfissiograficoAtividade(solicitacaoPerfilProfVO, atividadeVO);
		
				solicitacaoPerfilProfVO =
					carregarDadosExternosSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfVO);
				return solicitacaoPerfilProfVO;
			}

	/**
			 * @jc:invoke create="obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO"
			 * 
			 * @jc:java-doc>
			 * @jc:java-doc Obtem a lista de atividades de um PerfilProfissiografico
			 * @jc:java-doc 
			 */
			public RowSet obterListaAtividadePorSolicitacaoPerfilProfissiograficoVO(DatabaseFilter filter, SolicitacaoPerfilProfissiograficoVO solicPerfilProfVO) throws Exception {

				// The default " WHERE " is handed to the DAO, which adds the request condition. It
				// is cleared when the caller's filter brings its own where clause. Without trim, a
				// where clause of only spaces also counts as present.
				StringBuffer whereClause = new StringBuffer(" WHERE ");
				String orderByClause = " ORDER BY DS_ATIVIDADE";

				if (filter != null) {
					if ((filter.getWhereClause() != null) &&
							(!filter.getWhereClause().toString().equals(""))) {
						whereClause = new StringBuffer();
					}
					if ((filter.getOrderByClause() != null) &&
							(!filter.getOrderByClause().toString().equals(""))) {
						orderByClause = "";
					}
				} else {
					// A null filter is replaced by an empty one, so the DAO never gets null.
					filter = new DatabaseFilter();
				}

				return dBSolicitacaoPerfilProfissiografico.getListaAtividadeSolicitacaoPerfilProfissiografico(filter, whereClause.toString(), orderByClause, solicPerfilProfVO);
			}

	/**
			 * @jc:invoke create="obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico"
			 * 
			 * @jc:java-doc>
			 * @jc:java-doc Obtem a lista de Historico de um PerfilProfissiografico
			 * @jc:java-doc 
			 */
			public RowSet obterListaHistoricoSolicitacaoPerfilProfissiograficoPorSolicitacaoPerfilProfissiografico(
					SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfVO,
					DatabaseFilter filter) throws Exception {

				// Same rule as the atividade list, but the checks trim first. The default order is
				// newest history first.
				StringBuffer whereClause = new StringBuffer(" WHERE ");
				String orderByClause = " ORDER BY DT_HISTORICO DESC";

				if (filter != null) {
					if ((filter.getWhereClause() != null) &&
							!filter.getWhereClause().toString().trim().equals("")) {
						whereClause = new StringBuffer();
					}
					if ((filter.getOrderByClause() != null) &&
							!filter.getOrderByClause().toString().trim().equals("")) {
						orderByClause = "";
					}
				} else {
					filter = new DatabaseFilter();
				}

				return dbHistoricoSolicitacaoPerfilProfissiografico.getListaHistoricoPorSolicitacaoPerfilProfissiografico(filter,
						whereClause.toString(), orderByClause,
						solicitacaoPerfilProfVO);
			}
	
	/**
		 * @jc:invoke create="obterAtividadeVO"
		 * 
		 * @jc:java-doc>
		 * @jc:java-doc Obtem uma SQLAtividadeSolicitacaoPerfilProfVO 
		 * @jc:java-doc 
		 */
		public AtividadeVO obterAtividadeVO(AtividadeVO atividadeVO) throws Exception {
			return eJBSolicitacaoPerfilProfissiograficoSession.obterAtividadeVO(atividadeVO);
		}		

	/**
	 * @jc:invoke create="isSolicitacaoEditavel"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Define se a Solicitacao deverá ser editável em tempo de execução.
	 * @jc:java-doc 
	 */
	public boolean isSolicitacaoEditavel(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO, ColaboradorVO usuarioLogado) throws Exception {
		// The request is loaded again, with full employee records. This makes the editability
		// check use the stored state and the requester's current profiles. The reload must return
		// a non-null VO.
		solicitacaoPerfilProfissiograficoVO = obterSolicitacaoPerfilProfissiografico(solicitacaoPerfilProfissiograficoVO);		
		// A requester with missing data gets an empty profile array here and is not treated as an
		// error.
		return eJBSolicitacaoPerfilProfissiograficoSession.isSolicitacaoEditavel(solicitacaoPerfilProfissiograficoVO, usuarioLogado, obterPerfilAcesso(usuarioLogado), obterPerfilAcesso(solicitacaoPerfilProfissiograficoVO.getSolicitante()));
	}	

	/**
	 * @jc:invoke create="obterListaAcaoSolicitacaoPerfilProfissiografico"
	 * 
	 * @jc:java-doc>
	 * @jc:java-doc Obtem a Lista de Acoes possiveis para o usuario logado na SolicitacaoPerfilProfissiografico informada.
	 * @jc:java-doc 
	 */
	public AcaoVO[] obterListaAcaoSolicitacaoPerfilProfissiografico(SolicitacaoPerfilProfissiograficoVO solicitacaoPerfilProfissiograficoVO, ColaboradorVO usuarioLogado) throws Exception {
		// Only the logged user's profiles are passed. Unlike `isSolicitacaoEditavel`, the
		// requester's profiles are not computed.
		return eJBSolicitacaoPerfilProfissiograficoSession.obterListaAcoesPorPerfil(solicitacaoPerfilProfissiograficoVO, obterPerfilAcesso(usuarioLogado));
	}		

	/**
		 * @jc:java-doc 
		 * @jc:java-doc Verifica se o perfil informado esta na lista de perfis
		 * @jc:java-doc 
		 */
	private boolean possuiPerfil(int idPerfil, Integer[] perfis) {
		// Linear scan that skips null entries and returns on the first match. For example, looking
		// for 5 in [3, 5, 5, 1, 6] returns true at index 1. The array itself must not be null, and
		// duplicates do not change the result.
		for (int i = 0; i < perfis.length; i++) {
			if ((perfis[i] == null) || (perfis[i].intValue() != idPerfil)) {
				continue;
			}
			return true;
		}
		return false;
	}

}
