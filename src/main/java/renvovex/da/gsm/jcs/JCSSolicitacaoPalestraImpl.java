/*
 * Serves SolicitacaoPalestraVO requests: it derives the caller's access profile from LDAP group
 * membership, fills a request's people, type and assunto through lookup controls, and passes each
 * change to the EJB session with that profile. Listing methods build SQL WHERE and ORDER BY text
 * from form fields, the logged-in colaborador's registration and company, and an optional
 * DatabaseFilter, then hand both strings to the DB query controls. After enviarSolicitacaoPalestra
 * stores a request, formatarEmail picks body and recipients from its status code and passes the
 * EmailVO to enviarEmail. One EmailVO moves through the helpers of a formatarEmail call, so the
 * subject and sender set first survive while later helpers replace body and recipients.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBAssunto;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoPalestra;
import renvovex.da.gsm.jcx.DBSolicitacaoPalestra;
import renvovex.da.gsm.jcx.DBTipoPalestra;
import renvovex.da.gsm.jcx.EJBSolicitacaoPalestraSession;
import renvovex.da.gsm.solicitacoes.palestra.AssuntoVO;
import renvovex.da.gsm.solicitacoes.palestra.HistoricoSolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.PalestraTerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.ParticipanteVetorHVO;
import renvovex.da.gsm.solicitacoes.palestra.SolicitacaoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.palestra.TipoPalestraVO;
import renvovex.da.gsm.solicitacoes.palestra.home.SituacaoSolicitacaoPalestraHome;
import renvovex.da.rh.colaborador.ColaboradorPropertyToLoadVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.MargemVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;
import renvovex.da.vetorh.jcs.JCSR034Fun;
import renvovex.email.EmailVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

/**
 * Keeps no per-request state: apart from the comparator field, its fields only hold the query,
 * session, LDAP, colaborador and e-mail controls that the methods call, so every public method
 * works from its arguments plus those controls.
 */
public class JCSSolicitacaoPalestraImpl implements JCSSolicitacaoPalestra,
        ControlSource {

	private DBHistoricoSolicitacaoPalestra dBHistoricoSolicitacaoPalestra;
	private DBSolicitacaoPalestra dBSolicitacaoPalestra;
	private DBAssunto dbAssunto;
	private JCSGerenteCons jCSGerenteCons;
	
	private EJBSolicitacaoPalestraSession eJBSolicitacaoPalestraSession;
	private JCSGrupoLDAP jCSGrupoLDAP;
	private DBTipoPalestra dbTipoPalestra;
	private JCSColaboradorCons jCSColaboradorCons;
	private JCSEmail jCSEmail;
	private JCSR034Fun jCSR034Fun;

	/**
	 * The field shares its type's name; in an expression such as
	 * JCSGSMObterColaborador.obterDadosColaborador(...) Java resolves the simple name to this
	 * field rather than to the type, so the e-mail helpers call methods on this instance.
	 */
	private JCSGSMObterColaborador JCSGSMObterColaborador;


	static final long serialVersionUID = 1L;
	
	
	/**
	 * Final step of every e-mail helper. The body is printed to standard output between separator
	 * lines on each call, so each formatted message shows up in the server output even when it has
	 * no recipients.
	 */
	private void enviarEmail(EmailVO emailVO) throws Exception {
		
		System.out.println("##############################");
		System.out.println(emailVO.getCorpo());
		System.out.println("##############################");
		try {
			// The check needs a sender with non-blank text, which formatarEmailGeral sets only
			// when the remetente's e-mail was found, and a recipient list with at least one entry;
			// when either is missing the method returns without error. A null recipient list would
			// throw inside the try, and that exception is printed and not rethrown, so callers see
			// no failure.
			if (emailVO.getRemetente() != null
					&& !emailVO.getRemetente().trim().equals("")
					&& emailVO.getDestinatarios().size() > 0) {
				// O envio efetivo da mensagem está desativado
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Sets the fields that every status-specific message shares: the subject, built from a fixed
	 * prefix and the request number, and the sender, resolved from the history entry's responsavel
	 * through the colaborador lookup. It must run before the status helper, since those helpers
	 * never touch subject or sender.
	 */
	private void formatarEmailGeral(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche assunto
		emailVO.setAssunto("GSM - Solicita\ufffd\ufffdo de Palestras N\ufffdmero "
				+ solicitacaoPalestraVO.getNu_solicitacao());

		//Preenche remetente
		ColaboradorVO remetenteVOAux = JCSGSMObterColaborador.obterDadosColaborador(historicoSolicitacaoPalestraVO.getResponsavel());
		// A missing VO, a null e-mail and one made only of spaces all count as not found; in that
		// case only a log line is written and the sender stays unset, which later fails
		// enviarEmail's sender check.
		if (remetenteVOAux != null && remetenteVOAux.getEmail() != null
				&& !remetenteVOAux.getEmail().trim().equals("")) {
			emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());
		} else {
			// The conditional guards the log against a null responsavel, so the not-found path
			// cannot itself throw on that value.
			System.out
					.println("---- N\ufffdo foi encontrado o email do Remetente do usu\ufffdrio "
							+ (historicoSolicitacaoPalestraVO.getResponsavel() == null ? null : historicoSolicitacaoPalestraVO.getResponsavel()
									.getLogon_Unico()));
		}
	}

	/**
	 * Helper for status code 2: builds a notice containing the request number, an access link and
	 * a help line, and addresses it to the solicitante alone.
	 */
	private void formatarEmailRetornadoEmissor(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio,\n\n");
		corpo
				.append("A Solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						" n\ufffdo foi aprovada.\n\n");
		
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://app-server.example:7000/GSMWeb/main.jsp")
						.append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>\n");
		
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema: favor clicar no item de menu Solicita\ufffd\ufffdes Pendentes. O sistema disponibilizar\ufffd a lista de Solicita\ufffd\ufffdes de Palestras para serem aprovadas.\n");
		
		corpo.append("<b>Em caso de d\ufffdvidas entre em contato com a RHSS.AD</b>");

		// The body is replaced outright and the next statement installs a fresh recipient list, so
		// nothing an earlier helper left in emailVO reaches this message except subject and
		// sender.
		emailVO.setCorpo(corpo.toString());

		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoPalestraVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		} else {
			// Reading getSolicitante() here cannot give null, because formatarEmail returns before
			// any helper runs when the solicitante is missing.
			System.out
					.println("---- Nao foi encontrado o email do Destinatario do usuario "
							+ solicitacaoPalestraVO.getSolicitante()
									.getLogon_Unico());
		}
		enviarEmail(emailVO);
	}
	

	/**
	 * Helper for status code 4: the notice carries the request number, then the suggested day,
	 * time and place, the access link and the help line, and goes only to the solicitante.
	 */
	private void formatarEmailAprovadoEmissor(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio,\n\n");
		corpo
				.append("A Solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						" foi agendada para.\n\n");
		// Day and time are both gated on dt_sugerida alone, so when it is set hh_sugerida must be
		// set too; a null time makes format throw, and formatarEmail turns that into its
		// EJBException.
		if(solicitacaoPalestraVO.getDt_sugerida() != null)
		{
			// A new formatter is built on each call; dd/MM/yyyy renders the day, and the variable
			// is then reassigned to an HH:mm formatter on a 24-hour clock, so a time of 2:05 in
			// the afternoon prints as 14:05.
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");
			corpo.append("Dia: ").append(sdf.format(solicitacaoPalestraVO.getDt_sugerida())).append("\n");
	        sdf = new java.text.SimpleDateFormat("HH:mm");
	        corpo.append("Hora: ").append(sdf.format(solicitacaoPalestraVO.getHh_sugerida())).append("\n");
		}
		// The place line is written even when no place was suggested; a null nm_local_sugerido
		// leaves only the label followed by a newline, and a set value is trimmed.
		corpo.append("Local: ").append((solicitacaoPalestraVO.getNm_local_sugerido() != null ? solicitacaoPalestraVO.getNm_local_sugerido().trim() : "")).append("\n");
		
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://app-server.example:7000/GSMWeb/main.jsp")
						.append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>\n");
		
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema: favor clicar no item de menu Solicita\ufffd\ufffdes Pendentes. O sistema disponibilizar\ufffd a lista de Solicita\ufffd\ufffdes de Palestras para serem aprovadas.\n");
		
		corpo.append("<b>Em caso de d\ufffdvidas entre em contato com a RHSS.AD</b>");

		emailVO.setCorpo(corpo.toString());

		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoPalestraVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		} else {
			System.out
					.println("---- Nao foi encontrado o email do Destinatario do usuario "
							+ solicitacaoPalestraVO.getSolicitante()
									.getLogon_Unico());
		}
		enviarEmail(emailVO);
	}
	
	
	/**
	 * Second helper run for status code 3: tells the formal manager of the solicitante's area that
	 * the solicitante created the request. The solicitante's nm_abreviado is trimmed into the
	 * body, so it must not be null.
	 */
	private void formatarEmailGerente(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio,\n\n");
		corpo
				.append("Informamos que o empregado ")
				.append(solicitacaoPalestraVO.getSolicitante().getNm_abreviado().trim())
				.append(
						" realizou a solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						".\n\n");
		
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://app-server.example:7000/GSMWeb/main.jsp")
						.append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>\n");
		
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema: favor clicar no item de menu Solicita\ufffd\ufffdes de Palestras, preencher o campo N\ufffdmero Solicita\ufffd\ufffdo e clicar em Consultar. O sistema disponibilizar\ufffd a Solicita\ufffd\ufffdo.\n");
		
		corpo.append("<b>Em caso de d\ufffdvidas entre em contato com a RHSS.AD</b>");

		emailVO.setCorpo(corpo.toString());

		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		ColaboradorVO[] listGerentes = null;
		try {
			// The manager list comes from the solicitante's area of responsibility; any exception
			// is swallowed and leaves listGerentes null, in which case the method ends without a
			// log line and without calling enviarEmail.
			listGerentes = this.jCSGerenteCons.obterListaGerenteFormalEspecifico(solicitacaoPalestraVO.getSolicitante().getAreaResp(), null);
		} catch (Exception e) {
		}
		if(listGerentes != null){
			if(listGerentes.length > 0) {
				// Only the first entry is used: for an area returning two managers, the one at
				// index 0 receives the message and the other gets nothing.
				ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(listGerentes[0]);
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				} else {
					System.out
							.println("---- Nao foi encontrado o email do Destinatario do usuario "
									+ listGerentes[0].getLogon_Unico());
				}
			}
			// Runs whenever the lookup returned an array, even an empty one, so an area with no
			// manager still reaches enviarEmail with an empty recipient list, which its recipient
			// check rejects.
			enviarEmail(emailVO);
		}
	}

	
	/**
	 * First helper run for status code 3: one message addressed to every member of the first LDAP
	 * group that obterPerfilAcesso tests, that is, users who receive profile 3 through that group.
	 */
	private void formatarEmailAnaliseGrupoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio,\n\n");
		corpo
				.append("Voc\ufffd recebeu a Solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						" para realizar alguma atividade.\n\n");
		
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://app-server.example:7000/GSMWeb/main.jsp")
						.append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>\n");
		
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema: favor clicar no item de menu Solicita\ufffd\ufffdes Pendentes. O sistema disponibilizar\ufffd a lista de Solicita\ufffd\ufffdes de Palestras para serem aprovadas.\n");
		
		corpo.append("<b>Em caso de d\ufffdvidas entre em contato com a RHSS.AD</b>");

		emailVO.setCorpo(corpo.toString());

		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSP");
		if(listaMembroGrupoLDAP != null){
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				ColaboradorVO destinatarioVOAux = null;
				// A failed lookup for one member is swallowed so the loop keeps going; that member
				// then falls into the not-found branch and is only logged.
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
				} catch (Exception e) {
				}
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				} else {
					System.out
							.println("---- Nao foi encontrado o email do Destinatario do usuario "
									+ membro.getnm_Member());
				}
			}
			// One message goes to all collected members together; when the group lookup returns
			// null nothing is sent.
			enviarEmail(emailVO);
		}
	}

	
	/**
	 * Helper for status code 5: the body lists attendance for colaborador participants followed by
	 * terceirizado participants, taken from two queries, and the message goes only to the
	 * solicitante.
	 */
	private void formatarEmailExecutado(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio, \n\n ");
		corpo
				.append("A Solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						" foi encerrada.\n\n");
		
		corpo.append("Listagem de Participantes:\n\n");
		// Each row is read by position: column 1 is the printed name and column 2 the attendance
		// flag. A row with name X and flag 1 yields X, a dash and the closing word with no prefix;
		// flag 0 or any other value puts the other prefix literal before that word.
		RowSet rst = this.dBSolicitacaoPalestra.getListaParticipanteVOPorSolicitacaoPalestraPresentes(solicitacaoPalestraVO);
		if (rst != null) {
			while (rst.next()) {
				corpo
						.append(rst.getString(1))
						.append(" - ")
						.append(rst.getInt(2) == 1 ? "" : "N\ufffdo ")
						.append("Compareceu.\n");
			}
			rst.close();
		}
		
		// The variable is reused for the terceirizado query, whose rows follow the same two-column
		// layout and are appended after the colaborador rows; a null result skips that section
		// without error.
		rst = this.dBSolicitacaoPalestra.getListaPalestraTerceirizadoVOPorSolicitacaoPalestraPresentes(solicitacaoPalestraVO);
		if (rst != null) {
			while (rst.next()) {
				corpo
						.append(rst.getString(1))
						.append(" - ")
						.append(rst.getInt(2) == 1 ? "" : "N\ufffdo ")
						.append("Compareceu.\n");
			}
			rst.close();
		}
		
		emailVO.setCorpo(corpo.toString());

		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoPalestraVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		} else {
			System.out
					.println("---- Nao foi encontrado o email do Destinatario do usuario "
							+ solicitacaoPalestraVO.getSolicitante()
									.getLogon_Unico());
		}
		enviarEmail(emailVO);
	}

	
	/**
	 * Helper for status code 6: builds a short notice and collects the solicitante, the first
	 * formal manager of the solicitante's area and every member of the LDAP group used by
	 * formatarEmailAnaliseGrupoPalestra into one message. Unlike formatarEmailGerente it still
	 * sends when the manager lookup fails, since the other recipients may be present.
	 */
	private void formatarEmailCancelado(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			EmailVO emailVO) throws Exception {

		//Preenche corpo
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio,\n\n");
		corpo
				.append("A Solicita\ufffd\ufffdo de Palestra n\ufffdmero ")
				.append(solicitacaoPalestraVO.getNu_solicitacao())
				.append(
						" foi cancelada.\n\n");
		
		corpo.append("<b>Em caso de d\ufffdvidas entre em contato com a RHSS.AD</b>");

		emailVO.setCorpo(corpo.toString());

		ColaboradorVO[] listGerentes= null;
		//Preenche destinatário
		emailVO.setDestinatarios(new ArrayList <String> ());
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoPalestraVO.getSolicitante());
		if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
				&& !destinatarioVOAux.getEmail().trim().equals("")) {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		} else {
			System.out
					.println("---- Nao foi encontrado o email do Destinatario do usuario "
							+ solicitacaoPalestraVO.getSolicitante()
									.getLogon_Unico());
		}
		
		//Preenche gerencia
		try {
			// Same manager lookup as formatarEmailGerente; an exception leaves listGerentes null
			// and only skips the manager.
			listGerentes = this.jCSGerenteCons.obterListaGerenteFormalEspecifico(solicitacaoPalestraVO.getSolicitante().getAreaResp(), null);
		} catch (Exception e) {
		}
		if(listGerentes != null){
			if(listGerentes.length > 0) {
				destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(listGerentes[0]);
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				} else {
					System.out
							.println("---- Nao foi encontrado o email do Destinatario do usuario "
									+ listGerentes[0].getLogon_Unico());
				}
			}
		}
		
		//Preenche membros do grupo de palestra
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSP");
		if(listaMembroGrupoLDAP != null){
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				// Reset for each member so that a failed lookup cannot reuse the previous member's
				// VO and add that address a second time.
				destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
				} catch (Exception e) {
				}
				if (destinatarioVOAux != null && destinatarioVOAux.getEmail() != null
						&& !destinatarioVOAux.getEmail().trim().equals("")) {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				} else {
					System.out
							.println("---- Nao foi encontrado o email do Destinatario do usuario "
									+ membro.getnm_Member());
				}
			}
		}
		// A single send covers all three recipient sources; when none of them produced an address,
		// the recipient check in enviarEmail stops it.
		enviarEmail(emailVO);
	}


	/**
	 * Entry point for request notifications; enviarSolicitacaoPalestra calls it with the VO
	 * returned by the session, so the status code read here is the one after the session call.
	 */
	public void formatarEmail(SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO) {

		try {
			
			// One EmailVO serves the whole call: formatarEmailGeral fills subject and sender, and
			// each status helper overwrites body and recipients before its send.
			EmailVO emailVO = new EmailVO();
			
			//--- verifica se os campos estão preenchidos corretamente
			if (solicitacaoPalestraVO == null || solicitacaoPalestraVO.getNu_solicitacao() == null
					|| solicitacaoPalestraVO.getSolicitante() == null
					|| solicitacaoPalestraVO.getSituacao() == null) {
				// A request lacking its number, solicitante or situacao yields no message and no
				// error, so a caller cannot tell this case from a sent notification.
				return;
			}

			MargemVO margemVO = new MargemVO();
			
			if (solicitacaoPalestraVO.getSolicitante().getEmpresa()
					.isEmpresaRenvovexMD()) {
				margemVO.setCd_margem("P");
			} else {
				margemVO.setCd_margem("B");
			}
			
			//Chama função comum que seta o assunto e o remetente
			formatarEmailGeral(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
			
			//Chama função específica baseado na situação da solicitação de palestra
			if (solicitacaoPalestraVO.getSituacao().getCd_situacao() == 3) {
				
				// Status 3 produces two messages from the same EmailVO, group members first and
				// the manager second; each helper resets body and recipients, so the second
				// message keeps only subject and sender from the first.
				formatarEmailAnaliseGrupoPalestra(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
				formatarEmailGerente(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
				
			} else if (solicitacaoPalestraVO.getSituacao().getCd_situacao() == 2) {
				
				// Status codes not handled in this chain, such as 1, still get subject and sender
				// filled but reach no helper, so nothing is sent for them.
				formatarEmailRetornadoEmissor(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
				
			} else if (solicitacaoPalestraVO.getSituacao().getCd_situacao() == 4) {
				
				formatarEmailAprovadoEmissor(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
				
			} else if (solicitacaoPalestraVO.getSituacao().getCd_situacao() == 5) {
				
				formatarEmailExecutado(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
				
			} else if (solicitacaoPalestraVO.getSituacao().getCd_situacao() == 6) {
				
				formatarEmailCancelado(solicitacaoPalestraVO, historicoSolicitacaoPalestraVO, emailVO);
			}
		} catch (Exception e) {
			// Any exception from the helpers, such as a missing hh_sugerida or a failed query,
			// becomes this unchecked EJBException; its message is fixed and carries no detail from
			// the original exception, so those details appear only where a helper printed them.
			throw new EJBException(
					"GSM0204 - Solicitacao Palestra: Erro ao enviar e-mail // Erro ao enviar email");
		}
	}
	
	
	/**
	 * Supplies the lookup arrays a detail screen needs, keyed by name: tipos sorted by
	 * CD_TP_PALESTRA, the situacoes from SituacaoSolicitacaoPalestraHome, and the assuntos.
	 * Callers must read the assunto array under the key listaTipoAssuntoVO, not under a key named
	 * after assuntos.
	 */
	public Map iniDetalhe() throws Exception {
		
		Map listas = new HashMap();
		
		//Obter Vetor de Tipo de Palestra
		TipoPalestraVO[] listaTipoPalestra = dbTipoPalestra.getListaTipoPalestraVO("","ORDER BY CD_TP_PALESTRA");
		listas.put("listaTipoPalestraVO", listaTipoPalestra);
		
		//Obter Vetor Situação Solicitação Palestra
		SituacaoSolicitacaoPalestraHome situacaoSolicitacaoPalestraHome = new SituacaoSolicitacaoPalestraHome();
		SituacaoVO[] listaSituacaoPalestra = situacaoSolicitacaoPalestraHome.getListaSituacao();
		listas.put("listaSituacaoPalestra", listaSituacaoPalestra);

		//Obter Vetor de Assunto Palestra
		AssuntoVO[] listaAssuntoPalestra = dbAssunto.getListaAssuntoVO();
		listas.put("listaTipoAssuntoVO", listaAssuntoPalestra);
		
		return listas;
	}


	public SolicitacaoPalestraVO addSolicitacaoPalestraParticipante(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, ColaboradorVO usuarioLogado)
			throws Exception {

		// The profile comes from LDAP on every call and is computed before enrichment, so it
		// depends only on usuarioLogado.
		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		//Popular Solicitação Palestra VO com o Tipo de Palestra do BD
		solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);
		
		// A participant without TipCol is given 1 before the session sees it; this also changes
		// the caller's participanteVO.
		if (participanteVO.getTipCol() == null) {
			participanteVO.setTipCol(new Integer(1));
		}
		// The session receives the enriched request, whose tipo_palestra and assuntoVO have been
		// reloaded from the database or set to null.
		return eJBSolicitacaoPalestraSession
				.addSolicitacaoPalestraParticipante(solicitacaoPalestraVO,
						participanteVO, perfilAcesso);
	}

	/**
	 * Same sequence as addSolicitacaoPalestraParticipante, but the request travels inside
	 * palestraTerceirizadoVO, so the enriched VO is stored back into it before the session call.
	 */
	public SolicitacaoPalestraVO addSolicitacaoPalestraTerceirizado(
			PalestraTerceirizadoVO palestraTerceirizadoVO,
			ColaboradorVO usuarioLogado) throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		//Popular Solicitação Palestra VO com o Tipo de Palestra do BD
		palestraTerceirizadoVO
				.setSolicitacaoPalestraVO(carregarDadosExternosSolicitacaoPalestra(palestraTerceirizadoVO
						.getSolicitacaoPalestraVO()));
		
		return eJBSolicitacaoPalestraSession
				.addSolicitacaoPalestraTerceirizado(palestraTerceirizadoVO,
						perfilAcesso);
	}

	/**
	 * Profile, enrichment and delegation follow the add methods; exceptions from the session reach
	 * the caller unchanged, while failed people lookups are swallowed inside
	 * carregarDadosExternosSolicitacaoPalestra.
	 */
	public SolicitacaoPalestraVO atualizarSolicitacaoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			ColaboradorVO usuarioLogado) throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);
		
		return eJBSolicitacaoPalestraSession
				.atualizarSolicitacaoPalestra(solicitacaoPalestraVO,
						perfilAcesso);
	}

	public SolicitacaoPalestraVO atualizarParticipantePalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			ParticipanteVetorHVO participanteVO, ColaboradorVO usuarioLogado)
			throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);
		
		return eJBSolicitacaoPalestraSession
				.atualizarParticipantePalestra(solicitacaoPalestraVO,
						participanteVO, perfilAcesso);
	}
	
	public SolicitacaoPalestraVO atualizarTerceirizadoPalestra(
			PalestraTerceirizadoVO palestraTerceirizadoVO,
			ColaboradorVO usuarioLogado) throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		palestraTerceirizadoVO
				.setSolicitacaoPalestraVO(carregarDadosExternosSolicitacaoPalestra(palestraTerceirizadoVO
						.getSolicitacaoPalestraVO()));

		return eJBSolicitacaoPalestraSession
				.atualizarPalestraTerceirizado(palestraTerceirizadoVO,
						perfilAcesso);
	}
	

	public void delSolicitacaoPalestraParticipante(
			ParticipanteVetorHVO participanteVO,
			SolicitacaoPalestraVO solicitacaoPalestraVO, ColaboradorVO usuarioLogado)
			throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);
		
		// Same TipCol default as in addSolicitacaoPalestraParticipante, so a participant added
		// without a type is removed with the same value 1.
		if (participanteVO.getTipCol() == null) {
			participanteVO.setTipCol(new Integer(1));
		}

		eJBSolicitacaoPalestraSession
				.delSolicitacaoPalestraParticipante(participanteVO,
						solicitacaoPalestraVO, perfilAcesso);

	}

	public void delSolicitacaoPalestraTerceirizado(
			PalestraTerceirizadoVO palestraTerceirizadoVO,
			ColaboradorVO usuarioLogado)
			throws Exception {

		Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
		
		palestraTerceirizadoVO
				.setSolicitacaoPalestraVO(carregarDadosExternosSolicitacaoPalestra(palestraTerceirizadoVO
						.getSolicitacaoPalestraVO()));
		
		eJBSolicitacaoPalestraSession
				.delSolicitacaoPalestraTerceirizado(palestraTerceirizadoVO,
						perfilAcesso);
	}


	/**
	 * Unlike the other write methods, this one neither computes a profile nor enriches the request
	 * before delegating.
	 */
	public void eliminarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO) throws Exception{

		eJBSolicitacaoPalestraSession
				.eliminarSolicitacaoPalestra(solicitacaoPalestraVO);
	}
	

	public SolicitacaoPalestraVO enviarSolicitacaoPalestra(SolicitacaoPalestraVO solicitacaoPalestraVO,
			HistoricoSolicitacaoPalestraVO historicoSolicitacaoPalestraVO,
			ColaboradorVO usuarioLogado)
			throws Exception {

		// Starts as the caller's request, but it is reassigned on success and the method throws on
		// any failure, so the value returned is the session's result.
		SolicitacaoPalestraVO aux = solicitacaoPalestraVO;
		
		try
		{
			Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));
			
			//Popular Solicitação Palestra VO com o Tipo de Palestra do BD
			solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);
			
			aux = eJBSolicitacaoPalestraSession
					.enviarSolicitacaoPalestra(solicitacaoPalestraVO,
							historicoSolicitacaoPalestraVO, perfilAcesso);
			
			// An exception from formatarEmail after the session call still surfaces as
			// GSMException although the session call had already returned, so the exception alone
			// does not tell a failed store from a failed notification.
			formatarEmail(aux, historicoSolicitacaoPalestraVO);
		}
		catch(Exception e)
		{
			//Trata erro do EJBException
			throw new GSMException("GSM0205 - Solicitacao de Palestra: Erro ao gravar ou enviar solicitacao"
					+ " // Erro ao gravar ou enviar solicitacao \n");
		}
		return aux;
	}
	
	
	/**
	 * The default clause is only the WHERE keyword, passed with the request VO to the history
	 * query; a filter with its own non-blank where clause turns it into empty text, and a
	 * non-blank filter order clause drops the default sort.
	 */
	public RowSet obterListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestraVO(
			SolicitacaoPalestraVO solicitacaoPalestraVO, DatabaseFilter filter)
			throws Exception {

		StringBuffer whereClause = new StringBuffer(" WHERE ");

		// DESC binds only to HH_HISTORICO, so rows are ordered by DT_HISTORICO ascending and,
		// within one day, by HH_HISTORICO descending.
		String orderByClause = " ORDER BY GSM_HIST_SOLIC_PALESTRA.DT_HISTORICO, GSM_HIST_SOLIC_PALESTRA.HH_HISTORICO DESC";

		if (filter != null) {

			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}

			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}

		} else {

			// A null filter becomes an empty DatabaseFilter, so the query control never receives
			// null.
			filter = new DatabaseFilter();

		}

		return dBHistoricoSolicitacaoPalestra
				.getListaHistoricoSolicitacaoPalestraPorSolicitacaoPalestra(
						filter, whereClause.toString(), orderByClause,
						solicitacaoPalestraVO);
	}


	/**
	 * Same clause handling as the history listing, with CD_SOLIC_PALESTRA as the default sort.
	 */
	public RowSet obterListaParticipantePorSolicitacaoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO, DatabaseFilter filter)
			throws Exception {

		StringBuffer whereClause = new StringBuffer(" WHERE ");

		String orderByClause = " ORDER BY CD_SOLIC_PALESTRA";

		if (filter != null) {

			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}

			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}

		} else
			filter = new DatabaseFilter();

		return dBSolicitacaoPalestra
				.getListaParticipantePorSolicitacaoPalestra(filter, whereClause
						.toString(), orderByClause, solicitacaoPalestraVO);

	}
	
	
	/**
	 * Builds the form-filter conditions shared by the request listings, joined by AND and without
	 * the WHERE keyword; blank or unset arguments add nothing, so with no filter set the result is
	 * empty. Example: numeroFiltro 12 and a situacao of 3 give UPPER(P.NU_SOLIC_PALESTRA) LIKE
	 * UPPER('%12%') AND P.FL_STATUS = 3.
	 */
	private StringBuffer geraSqlFiltros(String numeroContratoFiltro, String numeroFiltro, TGIAreaResponsabilidadeVO areaVO,
			ColaboradorVO emissor, TipoPalestraVO tipoPalestraVO,
			SituacaoVO situacaoVO, Date dataInicio, Date dataFim) throws Exception {
		
		StringBuffer whereClause = new StringBuffer();

		// Records whether a condition has already been written, so each later condition is
		// preceded by AND exactly when something came before it.
		boolean bConcatenou = false;

		//Se preenche o contrato
		if (numeroContratoFiltro != null
				&& !numeroContratoFiltro.trim().equals("")) {
			// The value is trimmed and each single quote doubled, so input 12'3 becomes the
			// literal '%12''3%'; UPPER on both sides makes the partial match case-insensitive.
			whereClause
					.append("UPPER(P.NU_CONTRATO) LIKE UPPER('%").append(numeroContratoFiltro.trim().replace("'", "''")).append("%')");
			bConcatenou = true;
		}
		
		//Se preencheu o numero da solicitacao
		if (numeroFiltro != null
				&& !numeroFiltro.trim().equals("")) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			whereClause
					.append("UPPER(P.NU_SOLIC_PALESTRA) LIKE UPPER('%").append(numeroFiltro.trim().replace("'", "''")).append("%')");
		}

		//Se preenche o emissor
		if (emissor != null
				&& emissor.getNu_matricula() > 0
				&& emissor.getEmpresa() != null
				&& emissor.getEmpresa().getCd_empresa() > 0) {

			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			// Registration and company are written as two conditions joined by AND; since every
			// join in this builder is AND, no parentheses are needed. Both need positive values,
			// so a zero registration or company code adds nothing.
			whereClause.append("P.NU_MATRICULA_SOLICITANTE = ").append(emissor.getNu_matricula()).append(" AND ");
			whereClause.append("P.CD_EMPRESA_SOLICITANTE = ").append(emissor.getEmpresa().getCd_empresa());
		}

		//Se Preenche a data de inicio
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"dd/MM/yyyy");
		// Only the day part reaches SQL: the Date is formatted as dd/MM/yyyy and read back with
		// to_date, so any time of day is dropped and the end bound compares against midnight of
		// that day.
		if (dataInicio != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			whereClause.append("P.DT_SOLIC_PALESTRA >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
		}
		//Se Preenche a data fim
		if (dataFim != null) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			whereClause.append("P.DT_SOLIC_PALESTRA <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
		}
		//Se preencheu situacao
		if (situacaoVO != null && situacaoVO.getCd_situacao() > 0) {

			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			// A situacao code of zero or less means no status filter.
			whereClause.append("P.FL_STATUS = ").append(situacaoVO.getCd_situacao());
		}
		//Se preenche area
		if (areaVO != null && !areaVO.getCd_area().trim().equals("")
				&& !areaVO.getId_area().trim().equals("")
				&& !areaVO.getCd_versao().trim().equals("")) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			// Area code, id and version must all be non-blank after trimming for this filter to
			// apply; each value has its quotes doubled and the three equalities are joined by AND.
			whereClause.append("P.CD_AREA = '").append(areaVO.getCd_area().replace("'", "''")).append("' AND ");
			whereClause.append("P.ID_AREA = '").append(areaVO.getId_area().replace("'", "''")).append("' AND ");
			whereClause.append("P.CD_VERSAO = '").append(areaVO.getCd_versao().replace("'", "''")).append("'");
		}

		// Se preenche o tipo
		if (tipoPalestraVO != null && tipoPalestraVO.getCd_tp_palestra() > 0) {
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}

			// A type code of zero or less means no type filter.
			whereClause.append("P.CD_TP_PALESTRA = ").append(tipoPalestraVO.getCd_tp_palestra());
		}
		
		return whereClause;
	}

	
	/**
	 * Listing for profile 1 users: the form filters narrow the rows, and a logged-in colaborador
	 * further limits them to requests they created plus every request in status 5 or 6. It queries
	 * getListaSolicitacaoPalestraEmissor, a different query method from the other request
	 * listings.
	 */
	private RowSet obterListaSolicitacaoPalestraEmissor(String numeroContratoFiltro, String numeroFiltro,
			TGIAreaResponsabilidadeVO areaVO, ColaboradorVO emissor,
			TipoPalestraVO tipoPalestraVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado,
			DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer();

		String orderByClause = " ORDER BY P.DT_SOLIC_PALESTRA DESC, P.NU_SOLIC_PALESTRA DESC";

		
		StringBuffer whereClauseFiltros = geraSqlFiltros(numeroContratoFiltro, numeroFiltro,
				areaVO, emissor, tipoPalestraVO, situacaoVO, dataInicio, dataFim);
		
		boolean bConcatenou = false;
		
		// Wrapping the filters in parentheses keeps them a single term when the user restriction
		// is ANDed after them.
		if(whereClauseFiltros.length() > 0) {
			whereClause.append(" WHERE (").append(whereClauseFiltros.toString()).append(")");
			bConcatenou = true;
		}
		

		//Cláusula para a carga de dados do Emissor
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

			// With filters and a user of registration 10 in company 2, the clause reads WHERE
			// (filters) AND ((P.NU_MATRICULA_SOLICITANTE = 10 AND P.CD_EMPRESA_SOLICITANTE = 2) OR
			// P.FL_STATUS = 5 OR P.FL_STATUS = 6). A user missing registration or company adds no
			// restriction at all.
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				whereClause.append(" WHERE ");
			}

			whereClause.append("(");
			
			whereClause.append("(");
			whereClause.append("P.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append("P.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(")");
			
			whereClause.append(" OR ");
			whereClause.append("P.FL_STATUS = ").append(5).append(" OR ");
			whereClause.append("P.FL_STATUS = ").append(6);
			whereClause.append(")");
			
		}
		
		// A caller filter with a non-blank where clause is ANDed to the clause built above, and a
		// non-blank order by discards the default sort. A null filter becomes an empty
		// DatabaseFilter, so the query layer never receives null.
		if (filter != null) {

			// The filter's where text must begin with the five-character WHERE keyword after
			// trimming, because substring drops exactly those five characters before the rest is
			// wrapped in parentheses.
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
				// The filter is replaced by one holding only the caller's order clause, so the
				// where condition travels only inside whereClause.
				String obClause = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			// A non-blank order clause, carried over from the original filter, clears the default
			// sort.
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return dBSolicitacaoPalestra.getListaSolicitacaoPalestraEmissor(filter,
				whereClause.toString(), orderByClause);
	}


	/**
	 * Builds a listing where a manager sees requests in status 5, their own requests, requests
	 * they approve outside statuses 5 and 6, requests of their area not in status 2, and cancelled
	 * requests whose history includes them.
	 */
	private RowSet obterListaSolicitacaoPalestraEmissorGerente(String numeroContratoFiltro, String numeroFiltro,
			TGIAreaResponsabilidadeVO areaVO, ColaboradorVO emissor,
			TipoPalestraVO tipoPalestraVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado,
			DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer();

		String orderByClause = " ORDER BY DT_SOLIC_PALESTRA desc, NU_SOLIC_PALESTRA desc";
		
		boolean concatenou = false;
	
		// The parenthesis opens before anything is known; when form filters exist they are closed
		// and joined to the user block by AND, giving WHERE ( filters ) AND ( user block ),
		// otherwise WHERE ( user block ).
		whereClause.append(" WHERE ( ");
		
		StringBuffer whereClauseFiltros = geraSqlFiltros(numeroContratoFiltro, numeroFiltro,
				areaVO, emissor, tipoPalestraVO, situacaoVO, dataInicio, dataFim);
		
		if (whereClauseFiltros.length() > 0) {
			whereClause.append(whereClauseFiltros.toString());
			concatenou = true;
		}
		
		if (concatenou) {
			whereClause.append(" ) AND (");
		}

		// Cláusula para a carga de dados de Gerente
		// Cláusula para a carga de dados de Solicitante
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0
				&& usuarioLogado.getAreaResp() != null
				&& usuarioLogado.getAreaResp().getCd_area() != null
				&& usuarioLogado.getAreaResp().getId_area() != null
				&& usuarioLogado.getAreaResp().getCd_versao() != null
				) {

			whereClause
					.append(" p.FL_STATUS =  ").append(5);
			whereClause.append(" OR  ");
			whereClause.append(" ( ");
			whereClause
					.append(" p.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());
			whereClause.append(" AND ");
			whereClause
					.append(" p.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" ) ");
			
			whereClause.append(" OR  ");
			whereClause.append(" ( ");
			whereClause
					.append(" p.NU_MATRICULA_APROVADOR = ").append(usuarioLogado.getNu_matricula());
			whereClause.append(" AND ");
			whereClause
					.append(" p.CD_EMPRESA_APROVADOR = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" AND ");
			whereClause
			.append(" p.FL_STATUS <> ").append(5);
			whereClause.append(" AND ");
			whereClause
					.append(" p.FL_STATUS <> ").append(6);
			whereClause.append(" ) ");
			
			whereClause.append(" OR  ");
			whereClause.append(" ( ");
			whereClause
					.append(" p.FL_STATUS <> ").append(2);
			whereClause.append(" AND  ");
			whereClause
					.append(" p.CD_AREA = '")
					.append(usuarioLogado.getAreaResp().getCd_area())
					.append("' AND ");
			whereClause
					.append(" p.ID_AREA = '")
					.append(usuarioLogado.getAreaResp().getId_area())
					.append("' AND ");
			whereClause.append(" p.CD_VERSAO = '")
					.append(usuarioLogado.getAreaResp().getCd_versao())
					.append("'");
			whereClause.append(" ) ");

			whereClause.append(" OR  ");
			whereClause.append(" ( ");
			whereClause
					.append(" p.FL_STATUS =  ").append(6);
			whereClause.append(" AND ");
			whereClause
			.append(" Exists( select * from GSM_HIST_SOLIC_PALESTRA h WHERE ");
			whereClause
					.append(" h.CD_SOLIC_PALESTRA = p.CD_SOLIC_PALESTRA");
			whereClause.append(" AND  ");
			whereClause
			.append(" h.NU_MATRICULA = ").append(usuarioLogado.getNu_matricula());
			whereClause.append(" AND ");
			whereClause
			.append(" h.CD_EMPRESA = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(") ) ");
		}
		
		// Closes the group opened at the start, so a filter's AND applies to the whole condition.
		whereClause.append(" ) ");
		
		if (filter != null) {
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
				String obClause = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter,
				whereClause.toString(), orderByClause);
	}
	
	
	/**
	 * Same branches as obterListaSolicitacaoPalestraEmissorGerente plus every request in status 3
	 * or 4; the user block is appended only when registration, company and all three area fields
	 * are present, so an incomplete user leaves only the form filters.
	 */
	private RowSet obterListaSolicitacaoPalestraEmissorGerenteMembroGrupoPalestra(String numeroContratoFiltro, String numeroFiltro,
			TGIAreaResponsabilidadeVO areaVO, ColaboradorVO emissor,
			TipoPalestraVO tipoPalestraVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado,
			DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer();

		String orderByClause = " ORDER BY DT_SOLIC_PALESTRA desc, NU_SOLIC_PALESTRA desc";
		
		StringBuffer whereClauseFiltros = geraSqlFiltros(numeroContratoFiltro, numeroFiltro,
				areaVO, emissor, tipoPalestraVO, situacaoVO, dataInicio, dataFim);
		
		boolean bConcatenou = false;
		
		if(whereClauseFiltros.length() > 0) {
			whereClause.append(" WHERE (").append(whereClauseFiltros.toString()).append(")");
			bConcatenou = true;
		}

		// Cláusula para a carga de dados de Gerente
		// Cláusula para a carga de dados de Solicitante
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0
				&& usuarioLogado.getAreaResp() != null
				&& usuarioLogado.getAreaResp().getCd_area() != null
				&& usuarioLogado.getAreaResp().getId_area() != null
				&& usuarioLogado.getAreaResp().getCd_versao() != null
				) {
			
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				whereClause.append(" WHERE ");
			}
			
			whereClause.append("(");
			
			whereClause.append("P.FL_STATUS = ").append(5);
			
			whereClause.append(" OR ");
			
			whereClause.append("(");
			whereClause.append("P.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append("P.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(")");
			
			whereClause.append(" OR ");
			
			whereClause.append("(");
			whereClause.append("P.NU_MATRICULA_APROVADOR = ").append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append("P.CD_EMPRESA_APROVADOR = ").append(usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause.append("P.FL_STATUS <> ").append(5).append(" AND ");
			whereClause.append("P.FL_STATUS <> ").append(6);
			whereClause.append(")");
			
			whereClause.append(" OR ");

			
			whereClause.append("(");
			whereClause.append("P.FL_STATUS <> ").append(2).append(" AND  ");
			whereClause.append("P.CD_AREA = '").append(usuarioLogado.getAreaResp().getCd_area()).append("' AND ");
			whereClause.append("P.ID_AREA = '").append(usuarioLogado.getAreaResp().getId_area()).append("' AND ");
			whereClause.append("P.CD_VERSAO = '").append(usuarioLogado.getAreaResp().getCd_versao()).append("'");
			whereClause.append(")");
			
			whereClause.append(" OR ");
			
			whereClause.append("(");
			whereClause.append("P.FL_STATUS = ").append(6).append(" AND ");
			whereClause.append("EXISTS (");
			whereClause.append("SELECT * FROM GSM_HIST_SOLIC_PALESTRA H WHERE ");
			whereClause.append("H.CD_SOLIC_PALESTRA = P.CD_SOLIC_PALESTRA AND ");
			whereClause.append("H.NU_MATRICULA = ").append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append("H.CD_EMPRESA = ").append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(")");
			whereClause.append(")");
			
			whereClause.append(" OR ");
			
			// Statuses 3 and 4 are visible to every user in this listing, on top of the
			// user-specific branches above.
			whereClause.append("P.FL_STATUS = ").append(3).append(" OR ");
			whereClause.append("P.FL_STATUS = ").append(4);
			
			whereClause.append(")");
		}
		
		if (filter != null) {
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
				String obClause = filter.getOrderByClause();
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter,
				whereClause.toString(), orderByClause);
	}
	
	
	/**
	 * Listing for profile 3 users: only the form filters limit the rows. Unlike the other request
	 * listings, a filter with its own non-blank where clause discards the form filters here
	 * instead of being ANDed to them, and the original filter, where clause included, goes to the
	 * query control.
	 */
	private RowSet obterListaSolicitacaoPalestraEmissorMembroGrupoPalestra(String numeroContratoFiltro, String numeroFiltro,
			TGIAreaResponsabilidadeVO areaVO, ColaboradorVO emissor,
			TipoPalestraVO tipoPalestraVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer();

		String orderByClause = " ORDER BY P.DT_SOLIC_PALESTRA DESC, P.NU_SOLIC_PALESTRA DESC";
		
		StringBuffer whereClauseFiltros = geraSqlFiltros(numeroContratoFiltro, numeroFiltro,
				areaVO, emissor, tipoPalestraVO, situacaoVO, dataInicio, dataFim);
		
		boolean bConcatenou = false;
		
		if(whereClauseFiltros.length() > 0) {
			whereClause.append(" WHERE (").append(whereClauseFiltros.toString()).append(")");
			bConcatenou = true;
		}

		//Membro do grupo de palestra: sem restrição adicional por usuário
		
		if (filter != null) {
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}
		
		return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter,
				whereClause.toString(), orderByClause);
	}


	/**
	 * Chooses the listing by profile: 3 reaches the listing limited only by form filters, while 1,
	 * the only other value obterPerfilAcesso returns, takes the default branch, limited to the
	 * user's own requests plus statuses 5 and 6. usuarioLogado is not passed to the profile 3
	 * listing.
	 */
	public RowSet obterListaSolicitacaoPalestra(String numeroContratoFiltro, String numeroFiltro,
			TGIAreaResponsabilidadeVO areaVO, ColaboradorVO emissor,
			TipoPalestraVO tipoPalestraVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado,
			DatabaseFilter filter) throws Exception {

		int perfilAcesso = obterPerfilAcesso(usuarioLogado);

		switch (perfilAcesso) {
		case 3:
			return obterListaSolicitacaoPalestraEmissorMembroGrupoPalestra(numeroContratoFiltro, numeroFiltro, areaVO, emissor,
					tipoPalestraVO, situacaoVO, dataInicio, dataFim, filter);

		default:
			return obterListaSolicitacaoPalestraEmissor(numeroContratoFiltro, numeroFiltro, areaVO, emissor,
					tipoPalestraVO, situacaoVO, dataInicio, dataFim, usuarioLogado,
					filter);
		}

	}

	
	/**
	 * Pending listing chosen by profile the same way; profile 3 additionally sees every request in
	 * status 3 or 4.
	 */
	public RowSet obterListaSolicitacaoPalestraPendente(
			ColaboradorVO usuarioLogado, DatabaseFilter filter)
			throws Exception {

		int perfilAcesso = obterPerfilAcesso(usuarioLogado);

		switch (perfilAcesso) {
		case 3:
			return obterListaSolicitacaoPalestraPendenteEmissorMembroGrupoPalestra(usuarioLogado,
					filter);
		
		default:
			return obterListaSolicitacaoPalestraPendenteEmissor(usuarioLogado,
					filter);
		}

	}
	 
	 /**
	  * Pending items of a profile 1 user: their own requests in status 1 or 2, and requests they
	  * approve that are not in status 5 or 6. For registration 10 in company 2 the clause is WHERE
	  * ( ( own request AND ( status 1 OR status 2 ) ) OR ( approver 10 and 2 AND not 5 AND not 6 )
	  * ).
	  */
	 private RowSet obterListaSolicitacaoPalestraPendenteEmissor(ColaboradorVO usuarioLogado,
				DatabaseFilter filter) throws Exception {

			StringBuffer whereClause = new StringBuffer();
			
			String orderByClause = "ORDER BY DT_SOLIC_PALESTRA desc, NU_SOLIC_PALESTRA DESC";

			// A user without positive registration and company builds no condition, so the query
			// receives an empty clause or only the filter's own condition.
			if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
					&& usuarioLogado.getEmpresa() != null
					&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

				whereClause.append(" WHERE ( ( ");   // outer group: a filter's AND applies to every branch
				
				whereClause
						.append(" p.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause
						.append(" p.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				
				whereClause.append(" AND ");
				whereClause.append(" ( ");
				
				whereClause
						.append(" p.FL_STATUS =  ").append(1);
				whereClause.append(" OR  ");
				whereClause
						.append(" p.FL_STATUS =  ").append(2);
				
				whereClause.append(" ) ");
				
				whereClause.append(" ) ");

				whereClause.append(" OR ");
				whereClause.append(" ( ");

				whereClause
						.append(" p.NU_MATRICULA_APROVADOR = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause
						.append(" p.CD_EMPRESA_APROVADOR = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" AND ");
				
				whereClause
				.append(" p.FL_STATUS <> ").append(5);
				whereClause.append(" AND ");
				whereClause
						.append(" p.FL_STATUS <> ").append(6);
				
				whereClause.append(" ) ");
				whereClause.append(" ) ");
				
			}

			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					// the filter's own condition narrows the rows built above instead of replacing them
					whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
							.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
					String obClause = filter.getOrderByClause();
					filter = new DatabaseFilter();
					filter.setOrderByClause(obClause);   // keep the caller's own order clause
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}

			return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter, whereClause
					.toString(), orderByClause);
		}
	 
	
	 
	 
	 
	 /**
	  * Adds a third branch to the pending list: requests in status 1 or 2 whose area code, id and
	  * version equal the logged-in user's area; getAreaResp must be non-null for the block to be
	  * built.
	  */
	 private RowSet obterListaSolicitacaoPalestraPendenteEmissorGerente(
				ColaboradorVO usuarioLogado, DatabaseFilter filter) throws Exception {

		 	StringBuffer whereClause = new StringBuffer();
			
			String orderByClause = "ORDER BY DT_SOLIC_PALESTRA desc, NU_SOLIC_PALESTRA desc";

			if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
					&& usuarioLogado.getEmpresa() != null
					&& usuarioLogado.getEmpresa().getCd_empresa() > 0
					&& usuarioLogado.getAreaResp() != null) {

				whereClause.append(" WHERE ( ( ");   // outer group: a filter's AND applies to every branch
				
				whereClause.append(" P.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause.append(" P.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" AND ");
				whereClause.append(" ( ");
				
				whereClause
						.append(" P.FL_STATUS =  ").append(1);
				whereClause.append(" OR  ");
				whereClause
						.append(" P.FL_STATUS =  ").append(2);
				whereClause.append(" ) ");
				whereClause.append(" ) ");
				
				
				whereClause.append(" OR ");
				whereClause.append(" ( ");

				whereClause
						.append(" P.NU_MATRICULA_APROVADOR = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause
						.append(" P.CD_EMPRESA_APROVADOR = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" AND ");
				whereClause
				.append(" P.FL_STATUS <> ").append(5);
				whereClause.append(" AND ");
				whereClause
						.append(" P.FL_STATUS <> ").append(6);
				whereClause.append(" ) ");
				
				whereClause.append(" OR ");
				whereClause.append(" ( ");

				whereClause.append(" P.CD_AREA = '")
						.append(usuarioLogado.getAreaResp().getCd_area())
						.append("'");
				whereClause.append(" AND ");
				whereClause.append(" P.ID_AREA = '")
						.append(usuarioLogado.getAreaResp().getId_area())
						.append("'");
				whereClause.append(" AND ");
				whereClause.append(" P.CD_VERSAO = '")
						.append(usuarioLogado.getAreaResp().getCd_versao())
						.append("'");
				whereClause.append(" AND ");
				whereClause.append(" ( ");
				whereClause
				.append(" P.FL_STATUS =  ").append(1);
				whereClause.append(" OR  ");
				whereClause
						.append(" P.FL_STATUS =  ").append(2);
				whereClause.append(" ) ");
				whereClause.append(" ) ");
				whereClause.append(" ) ");
				
			}

			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					// the filter's own condition narrows the rows built above instead of replacing them
					whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
							.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
					String obClause = filter.getOrderByClause();
					filter = new DatabaseFilter();
					filter.setOrderByClause(obClause);   // keep the caller's own order clause
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}

			return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter, whereClause
					.toString(), orderByClause);
		}
	 
	 
	 /**
	  * The third branch here is every request in status 3 or 4 with no user condition, so profile
	  * 3 users see all requests in those statuses as pending alongside their own items.
	  */
	 private RowSet obterListaSolicitacaoPalestraPendenteEmissorMembroGrupoPalestra(
				ColaboradorVO usuarioLogado, DatabaseFilter filter) throws Exception {

		 	StringBuffer whereClause = new StringBuffer();
			
			String orderByClause = "ORDER BY DT_SOLIC_PALESTRA desc, NU_SOLIC_PALESTRA desc";

			if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
					&& usuarioLogado.getEmpresa() != null
					&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {

				whereClause.append(" WHERE ( ( ");   // outer group: a filter's AND applies to every branch
				
				whereClause.append(" P.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause.append(" P.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" AND ");
				whereClause.append(" ( ");
				whereClause.append(" P.FL_STATUS =  ").append(1);
				whereClause.append(" OR  ");
				whereClause.append(" P.FL_STATUS =  ").append(2);
				whereClause.append(" ) ");
				whereClause.append(" ) ");
				
				whereClause.append(" OR ");
				whereClause.append(" ( ");

				whereClause.append(" P.NU_MATRICULA_APROVADOR = ").append(usuarioLogado.getNu_matricula());
				whereClause.append(" AND ");
				whereClause.append(" P.CD_EMPRESA_APROVADOR = ").append(usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" AND ");
				whereClause.append(" P.FL_STATUS <> ").append(5);
				whereClause.append(" AND ");
				whereClause.append(" P.FL_STATUS <> ").append(6);
				whereClause.append(" ) ");
				
				whereClause.append(" OR ");
				whereClause.append(" ( ");
				whereClause.append(" P.FL_STATUS =  ").append(3);
				whereClause.append(" OR  ");
				whereClause.append(" P.FL_STATUS =  ").append(4);
				whereClause.append(" ) ");
				whereClause.append(" ) ");
			}

			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					// the filter's own condition narrows the rows built above instead of replacing them
					whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
							.append(filter.getWhereClause().toString().trim().substring("WHERE".length())).append(") ");
					String obClause = filter.getOrderByClause();
					filter = new DatabaseFilter();
					filter.setOrderByClause(obClause);   // keep the caller's own order clause
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}

			return dBSolicitacaoPalestra.getListaSolicitacaoPalestra(filter, whereClause
					.toString(), orderByClause);
		}
	 
	 
	/**
	 * Same clause handling as the participant listing, defaulting to sort by T.CD_TERCEIRIZADO.
	 */
	public RowSet obterListaPalestraTerceirizadoPorSolicitacaoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO, DatabaseFilter filter)
			throws Exception {

		StringBuffer whereClause = new StringBuffer(" WHERE ");

		String orderByClause = " ORDER BY T.CD_TERCEIRIZADO  ";

		if (filter != null) {

			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}

			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}

		}

		else
			filter = new DatabaseFilter();

		return dBSolicitacaoPalestra
				.getListaPalestraTerceirizadoPorSolicitacaoPalestra(filter,
						whereClause.toString(), orderByClause,
						solicitacaoPalestraVO);

	}


	/** Retorna o perfil de acesso de um colaborador.
	 * Membros de um dos grupos LDAP de palestra recebem o perfil 3; os demais, o perfil 1.
	 * @param colaboradorVO ColaboradorVO contendo as informações para a consulta
	 * @throws Exception
	 * @return int perfil de acesso do colaborador
	 */
	public int obterPerfilAcesso(ColaboradorVO colaboradorVO)
			throws Exception {

		MargemVO margemVO = new MargemVO();

		// Starts at 1 and changes only through the early returns below, so the method yields 3 or
		// 1 and nothing else.
		int perfilAcesso = 1;

		// All four fields must be present even though only the logon is compared; a colaborador
		// missing area or company gets profile 1 whatever its group membership.
		if (colaboradorVO != null && 
				colaboradorVO.getAreaResp() != null &&
				colaboradorVO.getEmpresa() != null &&
				colaboradorVO.getLogon_Unico() != null) {
			
			//Verifica se é membro do grupo de palestra
			MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSP");
			// The comparison trims both sides and ignores case, so a member entry of " usr01 "
			// matches a logon of USR01; the first match returns at once.
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				if (membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim())) {
					return 3;
				}
			}
			//Verifica se é membro do grupo de palestra completo
			listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMPALCOMP");
			for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				if (membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim())) {
					return 3;
				}
			}
		}

		return perfilAcesso;
	}
	
	/**
	 * Loads the stored request through the session, then enriches it with people, type and
	 * assunto, so the returned VO carries full colaborador data rather than only keys.
	 */
	public SolicitacaoPalestraVO obterSolicitacaoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO) throws Exception {
		
		solicitacaoPalestraVO = 
			eJBSolicitacaoPalestraSession.obterSolicitacaoPalestra(solicitacaoPalestraVO);

		solicitacaoPalestraVO = carregarDadosExternosSolicitacaoPalestra(solicitacaoPalestraVO);

		return solicitacaoPalestraVO;
	}


	/**
	 * The action list comes from the session for this request alone; no profile is computed here,
	 * so what the list holds is decided by the session.
	 */
	public Map obterListaAcaoSolicitacaoPalestraVO(
			SolicitacaoPalestraVO solicitacaoPalestraVO) throws Exception {
			
		Map listas = new HashMap();
		
		listas.put("listaAcaoSolicitacaoPalestraVO", eJBSolicitacaoPalestraSession.obterListaAcoesPorPerfil(solicitacaoPalestraVO));

		return listas;
	}
	
	
	/**
	 * Replaces key-only references in the request with full data and returns the same object it
	 * was given, changed in place; a null request returns null. Solicitante and gerenteAprovador
	 * are loaded whenever present, while instrutor and gestor also need a positive registration
	 * and company code.
	 */
	private SolicitacaoPalestraVO carregarDadosExternosSolicitacaoPalestra(
			SolicitacaoPalestraVO solicitacaoPalestraVO)
			throws Exception {

		if (solicitacaoPalestraVO != null) {
			
			if (solicitacaoPalestraVO.getSolicitante() != null) {
				// Four lookups run in order, each taking the previous result; if any throws, the
				// exception is swallowed and the original solicitante stays in place, so people
				// lookups do not fail the caller.
				try {
					ColaboradorVO aux = this.jCSColaboradorCons.obterColaborador(solicitacaoPalestraVO.getSolicitante());
					aux = this.jCSColaboradorCons.obterDadosDocumentaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterDadosFuncionaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterListaRamalTelefonicoColaborador(aux);
					
					solicitacaoPalestraVO.setSolicitante(aux);
					
				} catch (Exception e) {
				}
			}
			if (solicitacaoPalestraVO.getGerenteAprovador() != null) {
				try {
					ColaboradorVO aux = this.jCSColaboradorCons.obterColaborador(solicitacaoPalestraVO.getGerenteAprovador());
					aux = this.jCSColaboradorCons.obterDadosDocumentaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterDadosFuncionaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterListaRamalTelefonicoColaborador(aux);
					
					solicitacaoPalestraVO.setGerenteAprovador(aux);
					
				} catch (Exception e) {
				}
			}
			if (solicitacaoPalestraVO.getInstrutor() != null
					&& solicitacaoPalestraVO.getInstrutor().getNu_matricula() > 0
					&& solicitacaoPalestraVO.getInstrutor().getEmpresa() != null
					&& solicitacaoPalestraVO.getInstrutor().getEmpresa().getCd_empresa() > 0) {
				try {
					ColaboradorVO aux = this.jCSColaboradorCons.obterColaborador(solicitacaoPalestraVO.getInstrutor());
					aux = this.jCSColaboradorCons.obterDadosDocumentaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterDadosFuncionaisColaborador(aux);
					aux = this.jCSColaboradorCons.obterListaRamalTelefonicoColaborador(aux);
					
					solicitacaoPalestraVO.setInstrutor(aux);
					
				} catch (Exception e) {
				}
			}
			// The gestor goes through a different chain: obterDadosColaborador first, with the
			// property-to-load flag asking for the area of responsibility, then the basic record
			// and the phone extensions.
			ColaboradorVO colaboradorVO = solicitacaoPalestraVO.getGestor(); 
			if (colaboradorVO != null
					&& colaboradorVO.getNu_matricula() > 0
					&& colaboradorVO.getEmpresa() != null
					&& colaboradorVO.getEmpresa().getCd_empresa() > 0) {
				try {
					ColaboradorPropertyToLoadVO cptl = new ColaboradorPropertyToLoadVO();
					cptl.setLoadAreaResp(true);
					colaboradorVO = this.jCSColaboradorCons.obterDadosColaborador(colaboradorVO, cptl);
					colaboradorVO = this.jCSColaboradorCons.obterColaborador(colaboradorVO);
					colaboradorVO = this.jCSColaboradorCons.obterListaRamalTelefonicoColaborador(colaboradorVO);
					

					solicitacaoPalestraVO.setGestor(colaboradorVO);
					
				} catch (Exception e) {
				}
			}
			// A missing type or one with code zero or less is set to null, while a positive code
			// is replaced by the database copy; database errors here are not caught and reach the
			// caller.
			if (solicitacaoPalestraVO.getTipo_palestra() != null
					&& solicitacaoPalestraVO.getTipo_palestra().getCd_tp_palestra() > 0)
				solicitacaoPalestraVO
						.setTipo_palestra(dbTipoPalestra
								.getTipoPalestraVO(solicitacaoPalestraVO
										.getTipo_palestra()));
			else
				solicitacaoPalestraVO.setTipo_palestra(null);
			// Same rule for the assunto: a positive code reloads it, anything else clears it.
			if (solicitacaoPalestraVO.getAssuntoVO() != null
					&& solicitacaoPalestraVO.getAssuntoVO().getCd_assunto() > 0)
				solicitacaoPalestraVO.setAssuntoVO(dbAssunto
						.getAssuntoVO(solicitacaoPalestraVO.getAssuntoVO()));
			else
				solicitacaoPalestraVO.setAssuntoVO(null);
		}
		return solicitacaoPalestraVO;
	}
	
	public TipoPalestraVO obterTipoPalestraVO(
			TipoPalestraVO tipoPalestraVO)
			throws Exception {

		tipoPalestraVO = dbTipoPalestra.getTipoPalestraVO(tipoPalestraVO);
		return tipoPalestraVO;
	}

	
	/**
	 * Participants of a request, each replaced by its full record from jCSR034Fun and then sorted
	 * by trimmed NomFun; filter handling matches the other per-request listings.
	 */
	public ParticipanteVetorHVO[] obterListaParticipanteVOPorSolicitacaoPalestraVO(
			SolicitacaoPalestraVO solicitacaoPalestraVO,
			DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer(" WHERE ");

		String orderByClause = " ORDER BY CD_SOLIC_PALESTRA";

		if (filter != null) {

			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}

			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}

		} else
			filter = new DatabaseFilter();
	
		ParticipanteVetorHVO[] listaParticipante = dBSolicitacaoPalestra.getListaParticipanteVOPorSolicitacaoPalestra(filter, whereClause
				.toString(), orderByClause, solicitacaoPalestraVO);
		
		// The array from the query control must not be null; each entry's participante is
		// overwritten in place by the lookup result.
		for (int i = 0; i < listaParticipante.length; i++) {
			listaParticipante[i].setParticipante(jCSR034Fun.obterFuncionario(listaParticipante[i].getParticipante()));
		}
		// Arrays.sort on objects is stable, so entries that compare equal, including those with a
		// missing name, keep their query order.
		java.util.Arrays.sort(listaParticipante, compParticipanteNome);
		
		return listaParticipante;
	}


	/**
	 * Builds colaborador records for a request's participants from the NUMEMP and NUMCAD columns,
	 * looking each one up through jCSColaboradorCons; a null request or one with code zero or less
	 * yields an empty array.
	 */
	public ColaboradorVO[] obterListaColaboradorVOPorSolicitacaoPalestraVO(
			SolicitacaoPalestraVO solicitacaoPalestraVO) throws Exception {

		ArrayList listColaboradorVO = new ArrayList();
		if (solicitacaoPalestraVO != null
				&& solicitacaoPalestraVO.getCd_solicitacao() > 0) {

			RowSet rst = dBSolicitacaoPalestra
					.geListaParticipantePorSolicitacaoPalestraVO(solicitacaoPalestraVO);

			while (rst.next()) {
				int cdEmpresa = rst.getInt("NUMEMP");
				int nuMatricula = rst.getInt("NUMCAD");

				// Only company and registration are set, the key the lookup is given.
				ColaboradorVO colaboradorVO = new ColaboradorVO();
				colaboradorVO.setEmpresa(new TGIEmpresaVO());
				colaboradorVO.getEmpresa().setCd_empresa(cdEmpresa);
				colaboradorVO.setNu_matricula(nuMatricula);

				listColaboradorVO
						.add(jCSColaboradorCons.obterColaborador(colaboradorVO));
			}
		}
		
		
		// Passing an array already sized to the list lets toArray fill it directly; the result is
		// then sorted with the shared name comparator.
		ColaboradorVO[] listParticipantes = (ColaboradorVO[]) listColaboradorVO
				.toArray(new ColaboradorVO[listColaboradorVO.size()]);
		
		java.util.Arrays.sort(listParticipantes, compParticipanteNome);
		
		return listParticipantes;
	}
	
	/**
	 * Shared by both participant sorts: colaboradores compare by trimmed nm_abreviado and
	 * ParticipanteVetorHVO entries by their participante's trimmed NomFun, both through
	 * String.compareTo, so the order is case-sensitive by UTF-16 code unit. Null arguments,
	 * missing names and mixed types compare as equal.
	 */
	Comparator compParticipanteNome = new Comparator() {
        public int compare(Object arg0, Object arg1) {

        	int comparador = 0;
        	
        	if(arg0 != null && arg1 != null){

	            if(arg0 instanceof ColaboradorVO && arg1 instanceof ColaboradorVO){
	
	            	ColaboradorVO colaborador0 = (ColaboradorVO)arg0;
	            	ColaboradorVO colaborador1 = (ColaboradorVO)arg1;
	
	                if(colaborador0.getNm_abreviado() != null && colaborador1.getNm_abreviado() != null){
	
	                	String nome0 = colaborador0.getNm_abreviado().trim();
	                	String nome1 = colaborador1.getNm_abreviado().trim();
	                	
	                	comparador = nome0.compareTo(nome1);
	                	
	                }
	
	            }
	            else if(arg0 instanceof ParticipanteVetorHVO && arg1 instanceof ParticipanteVetorHVO){
	
	                ParticipanteVetorHVO part0 = (ParticipanteVetorHVO)arg0;
	                ParticipanteVetorHVO part1 = (ParticipanteVetorHVO)arg1;
	
	                if(part0.getParticipante() != null && part1.getParticipante() != null &&
	            		part0.getParticipante().getNomFun() != null && part1.getParticipante().getNomFun() != null){
	                	
	                	String nome0 = part0.getParticipante().getNomFun().trim();
	                	String nome1 = part1.getParticipante().getNomFun().trim();
	                				
	                	comparador = nome0.compareTo(nome1);
	                
	                }
	            }
        	}

            return comparador;
        } 
	};

	
	
	/**
	 * @param participanteHVO - participante da palestra
	 * @return SolicitacaoPalestraVO Data da última palestra realizada pelo participante.
	 */
	public SolicitacaoPalestraVO obterUltimaSolicitacaoPalestraPorParticipante(ParticipanteVetorHVO participanteHVO){
		
		// Delegates by the participant's NumCad; a NullPointerException, such as from a null
		// participanteHVO, becomes a null result, so null covers both no data and a bad argument,
		// while other exceptions are not caught.
		SolicitacaoPalestraVO solicitacaoPalestraVO;
		
		try{
			
			solicitacaoPalestraVO = dBSolicitacaoPalestra.getDataPalestraParticipante(participanteHVO.getNumCad());
		
		}catch(NullPointerException e){
			
			solicitacaoPalestraVO = null;
		}	
			
		return solicitacaoPalestraVO;
		
	}
	
	/**
	 * @param terceirizadoVO - terceirizado participante da palestra
	 * @return SolicitacaoPalestraVO Data da última palestra realizada pelo terceirizado.
	 */
	public SolicitacaoPalestraVO obterUltimaSolicitacaoPalestraPorTerceirizado(TerceirizadoVO terceirizadoVO){
		
		// Same handling as the participant variant, keyed by the terceirizado's cd_terceirizado.
		SolicitacaoPalestraVO solicitacaoPalestraVO;
		
		try{
			
			solicitacaoPalestraVO = dBSolicitacaoPalestra.getDataPalestraParticipanteTerceirizado(terceirizadoVO.getCd_terceirizado());
		
		}catch(NullPointerException e){
			
			solicitacaoPalestraVO = null;
		}	
			
		return solicitacaoPalestraVO;
		
	}
	
	
	/**
	 * Listing of requests for contracted service companies; the built clause always reads WHERE (
	 * conditions ) because the filter helper always emits the type condition. Example: nomeEmpresa
	 * abc and no dates give a clause with the UPPER(P.NM_EMPRESA_TERCEIRIZADO) LIKE UPPER('%abc%')
	 * match AND P.CD_TP_PALESTRA = 4 inside the parentheses.
	 */
	public RowSet obterListaSolicitacaoPalestraPrestadorServico(
			String nomeEmpresa, String numeroContrato, Date dataInicio, Date dataFim, DatabaseFilter filter)
			throws Exception {
		
		try{
			StringBuffer whereClause = new StringBuffer();
	
			String orderByClause = " ORDER BY NM_EMPRESA_TERCEIRIZADO";
	
			boolean concatenou = false;
		
			whereClause.append(" WHERE ( ");
			
			StringBuffer whereClauseFiltros = geraSqlFiltrosPrestadorServico(nomeEmpresa, numeroContrato,
					dataInicio, dataFim);
			
			if (whereClauseFiltros.length() > 0) {
				whereClause.append(whereClauseFiltros.toString());
				concatenou = true;
			}
			
			whereClause.append(" ) ");
			
			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					// Here a non-blank filter where clause replaces the built clause entirely, and
					// the original filter goes to the query control.
					whereClause = new StringBuffer();
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}
	
			return dBSolicitacaoPalestra.getListaSolicitacaoPalestraPrestadorServico(filter,
					whereClause.toString(), orderByClause);
		
		}catch(NullPointerException e){
			// A NullPointerException while building or querying gives null instead of a RowSet, so
			// callers must check for null.
			return null;
		}	
	}
	

	

	/**
	 * Conditions are joined by AND, each text field trimmed, quote-doubled and matched
	 * case-insensitively anywhere in the column. The type condition CD_TP_PALESTRA = 4 is appended
	 * last in every case, so the result is never empty.
	 */
	private StringBuffer geraSqlFiltrosPrestadorServico(String nomeEmpresa, String numeroContrato,
			Date dataInicio, Date dataFim) throws Exception {
		
		StringBuffer whereClause = new StringBuffer();

		boolean concatenou = false;

		//Se preenche o contrato
		if (numeroContrato != null
				&& !numeroContrato.trim().equals("")) {
			whereClause
					.append(" ( UPPER( P.NU_CONTRATO ) LIKE UPPER('%").append(numeroContrato.trim().replace("'", "''")).append("%') )");
			concatenou = true;
		}

		//Se preenche o Nome da Empresa
		if (nomeEmpresa != null
				&& !nomeEmpresa.trim().equals("")) {
			if (concatenou) {
				whereClause.append(" AND ");
			}
			whereClause
					.append(" ( UPPER( P.NM_EMPRESA_TERCEIRIZADO ) LIKE UPPER('%").append(nomeEmpresa.trim().replace("'", "''")).append("%') )");
			concatenou = true;
		}

		//Se Preenche a data de inicio
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"dd/MM/yyyy");
		if (dataInicio != null) {
			if (concatenou) {
				whereClause.append(" AND ");
			}

			whereClause.append(" P.DT_SOLIC_PALESTRA >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
			concatenou = true;
		}
		
		//Se Preenche a data fim
		if (dataFim != null) {
			if (concatenou) {
				whereClause.append(" AND ");
			}
			whereClause.append(" P.DT_SOLIC_PALESTRA <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
			concatenou = true;
		}
		// The trailing AND goes in only when an earlier condition exists, so with no arguments the
		// result is just the type condition.
		if (concatenou) {
			whereClause.append(" AND ");
		}
		whereClause.append(" P.CD_TP_PALESTRA = ").append("4");

		concatenou = true;
		
		return whereClause;
	}

	
	/**
	 * Same structure as obterListaSolicitacaoPalestraPrestadorServico, but matches the person's
	 * name and sorts by NM_TERCEIRIZADO.
	 */
	public RowSet obterListaSolicitacaoPalestraPrestadorServicoPess(
			String nomePessoa, Date dataInicio, Date dataFim, DatabaseFilter filter) throws Exception {
		
		try{
			StringBuffer whereClause = new StringBuffer();
	
			String orderByClause = " ORDER BY NM_TERCEIRIZADO ";
	
			boolean concatenou = false;
		
			whereClause.append(" WHERE ( ");
			
			StringBuffer whereClauseFiltros = geraSqlFiltrosPrestadorServicoPess(nomePessoa, dataInicio, dataFim);
			
			if (whereClauseFiltros.length() > 0) {
				whereClause.append(whereClauseFiltros.toString());
				concatenou = true;
			}
			
			whereClause.append(" ) ");
			
			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					whereClause = new StringBuffer();
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}
	
			return dBSolicitacaoPalestra.getListaSolicitacaoPalestraPrestadorServicoPess(filter,
					whereClause.toString(), orderByClause);
		
		}catch(NullPointerException e){
			return null;
		}	
	}
	

	

	/**
	 * Same condition shapes as geraSqlFiltrosPrestadorServico minus contract and company, with the
	 * columns written without the P. alias the other builders use.
	 */
	private StringBuffer geraSqlFiltrosPrestadorServicoPess(String nomePessoa, Date dataInicio, Date dataFim) throws Exception {
		
		StringBuffer whereClause = new StringBuffer();

		boolean concatenou = false;

		//Se preenche o Nome da Pessoa
		if (nomePessoa != null
				&& !nomePessoa.trim().equals("")) {
			whereClause
					.append(" ( UPPER( NM_TERCEIRIZADO ) LIKE UPPER('%").append(nomePessoa.trim().replace("'", "''")).append("%') )");
			concatenou = true;
		}

		//Se Preenche a data de inicio
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"dd/MM/yyyy");
		if (dataInicio != null) {
			if (concatenou) {
				whereClause.append(" AND ");
			}

			whereClause.append(" DT_SOLIC_PALESTRA >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
			concatenou = true;
		}
		
		//Se Preenche a data fim
		if (dataFim != null) {
			if (concatenou) {
				whereClause.append(" AND ");
			}
			whereClause.append(" DT_SOLIC_PALESTRA <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
			concatenou = true;
		}
		if (concatenou) {
			whereClause.append(" AND ");
		}
		whereClause.append(" CD_TP_PALESTRA = ").append("4");

		concatenou = true;
		
		return whereClause;
	}
	

	/**
	 * Unlike the other builders, each condition starts with AND and no flag tracks predecessors,
	 * so the text only forms valid SQL after an existing condition; with no arguments it is empty.
	 * The dates bound PARTICIPANTES.DT_REALIZADA rather than the request date.
	 */
	private StringBuffer geraSqlFiltrosParticipantes(String nomeParticipante,
			String nomeEmpresa, String nuContrato,
			TipoPalestraVO tipoPalestraVO, Date dataInicio, Date dataFim)
			throws Exception {

		StringBuffer whereClause = new StringBuffer();

		if (nomeParticipante != null
				&& !nomeParticipante.trim().equals("")) {
			whereClause
					.append(" AND UPPER(PARTICIPANTES.NM_PARTICIPANTE) LIKE UPPER('%").append(nomeParticipante.trim().replace("'", "''")).append("%')");
		}
		
		if (nomeEmpresa != null
				&& !nomeEmpresa.trim().equals("")) {
			whereClause
					.append(" AND UPPER(PARTICIPANTES.NM_EMPRESA_TERCEIRIZADO) LIKE UPPER('%").append(nomeEmpresa.trim().replace("'", "''")).append("%')");
		}

		if (nuContrato != null
				&& !nuContrato.trim().equals("")) {
			whereClause
					.append(" AND UPPER(PARTICIPANTES.NU_CONTRATO) LIKE UPPER('%").append(nuContrato.trim().replace("'", "''")).append("%')");
		}

		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"dd/MM/yyyy");
		if (dataInicio != null) {
			whereClause
					.append(" AND PARTICIPANTES.DT_REALIZADA >= TO_DATE('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
		}
		if (dataFim != null) {
			whereClause
					.append(" AND PARTICIPANTES.DT_REALIZADA <= TO_DATE('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
		}

		if (tipoPalestraVO != null && tipoPalestraVO.getCd_tp_palestra() > 0) {
			whereClause.append(" AND PARTICIPANTES.CD_TP_PALESTRA = ").append(tipoPalestraVO.getCd_tp_palestra());
		}

		return whereClause;
	}

	
	/**
	 * Participant report sorted by participant name, then realized date; a non-blank filter where
	 * clause drops the built conditions, and a NullPointerException yields null.
	 */
	public RowSet obterListaSolicitacaoPalestraParticipantes(
			String nomeParticipante, String nomeEmpresa, String nuContrato,
			TipoPalestraVO tipoPalestraVO, Date dataInicio, Date dataFim,
			DatabaseFilter filter) throws Exception {
		
		try{

			StringBuffer whereClause = geraSqlFiltrosParticipantes(nomeParticipante, nomeEmpresa,
					nuContrato, tipoPalestraVO, dataInicio, dataFim);
			
			String orderByClause = " ORDER BY PARTICIPANTES.NM_PARTICIPANTE, PARTICIPANTES.DT_REALIZADA";

			if (filter != null) {
				if (filter.getWhereClause() != null
						&& !filter.getWhereClause().toString().trim().equals("")) {
					whereClause = new StringBuffer();
				}
				if (filter.getOrderByClause() != null
						&& !filter.getOrderByClause().toString().trim().equals("")) {
					orderByClause = "";
				}
			} else {
				filter = new DatabaseFilter();
			}
			
			return dBSolicitacaoPalestra.getListaSolicitacaoPalestraParticipantes(filter, whereClause.toString(), orderByClause);
		
		} catch(NullPointerException e){
			return null;
		}
	}
}
