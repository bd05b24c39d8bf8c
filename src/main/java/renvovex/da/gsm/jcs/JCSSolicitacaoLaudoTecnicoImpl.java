/*
 * Business rules for technical report requests (Solicitacao de Laudo Tecnico), placed between
 * callers and the session bean, database controls and the directory, collaborator and mail
 * services. Write operations first enrich the request's requester and collaborator through
 * carregarDadosExternosSolicitacaoLaudoTecnico and then delegate to
 * eJBSolicitacaoLaudoTecnicoSession. Sending a request also calls formataEmail, which picks
 * subject and recipients from the returned request's situation code. List operations get an access
 * profile from LDAP group membership in obterPerfilAcesso and dispatch to a profile-specific
 * builder. Each builder writes a SQL condition over alias l, merges any caller DatabaseFilter
 * condition into it and passes the texts to dBSolicitacaoLaudoTecnico. Apart from
 * serialVersionUID, the fields hold only the controls the class calls, so no per-request state is
 * kept between calls.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBAnexoLaudo;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoLaudoTecnico;
import renvovex.da.gsm.jcx.DBSolicitacaoLaudoTecnico;
import renvovex.da.gsm.jcx.EJBSolicitacaoLaudoTecnicoSession;
import renvovex.da.gsm.solicitacoes.docAposentadoria.AnexoLaudoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.HistoricoSolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.SolicitacaoLaudoTecnicoVO;
import renvovex.da.gsm.solicitacoes.docAposentadoria.home.SituacaoSolicitacaoLaudoTecnicoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.colaborador.RamalTelefonicoVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.tgi.geral.MargemVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.jcs.JCSTGIAreaResponsabilidade;
import renvovex.email.EmailVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

/** 
 *  Classe que definir os metodos de regras de negocios para Solicitacao de Laudo Tecnico.
 */
public class JCSSolicitacaoLaudoTecnicoImpl implements JCSSolicitacaoLaudoTecnico, ControlSource {

    /**
     * Database control that returns a request's history rows; only
     * obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO uses it.
     */
    private DBHistoricoSolicitacaoLaudoTecnico dBHistoricoSolicitacaoLaudoTecnico;
    /**
     * Database control behind every request list and pending list; each builder hands it a filter
     * object, a WHERE text and an ORDER BY text.
     */
    private DBSolicitacaoLaudoTecnico dBSolicitacaoLaudoTecnico;
    /**
     * Database control that lists a request's attachments for
     * obterListaAnexoPorSolicitacaoLaudoTecnico.
     */
    private DBAnexoLaudo dBAnexoLaudo;
    /**
     * Session that performs the writes and single-record reads: update, delete, send, load,
     * attachment add, remove and fetch, and the action list.
     */
    private EJBSolicitacaoLaudoTecnicoSession eJBSolicitacaoLaudoTecnicoSession;

    
    /**
     * Directory lookup used in two ways: obterPerfilAcesso checks group membership, and
     * formataEmail lists the members of a group to notify.
     */
    private JCSGrupoLDAP jCSGrupoLDAP;
    /**
     * Reloads requester and collaborator records, their phone extensions and functional and
     * documental data inside carregarDadosExternosSolicitacaoLaudoTecnico.
     */
    private JCSColaboradorCons jCSColaboradorCons;
    /**
     * Reloads an area of responsibility from its keys before the profile 2 and profile 3 list
     * builders write its codes into the query.
     */
    private JCSTGIAreaResponsabilidade jCSTgiAreaResponsabilidade;
    private JCSEmail jCSEmail;
    /**
     * Resolves name and e-mail for senders and recipients in formataEmail. The field has the same
     * name as its type, and in an expression Java resolves that simple name to the variable, so
     * calls such as JCSGSMObterColaborador.obterDadosColaborador go through this instance field.
     */
    private JCSGSMObterColaborador JCSGSMObterColaborador;

    final static long serialVersionUID = 1L;

    /**
     * Builds and sends the notification for a request that has just been sent, choosing subject,
     * body, sender and recipients by situation code. Code 3 goes from the requester to each member
     * of group GIBSIPBEAGSMGSLTA. Codes 2 and 5 go from the history's responsible person to the
     * requester. Any other code goes from that responsible person either to the group, when the
     * responsible person is also the requester, or else to the requester. Any exception is
     * converted into an EJBException at the end.
     */
    private void formataEmail(SolicitacaoLaudoTecnicoVO solicVO,HistoricoSolicitacaoLaudoTecnicoVO historicoSolicVO) {

        try{

            EmailVO emailVO = new EmailVO();

            // Every branch below reads the request number, requester and situation, so without
            // them nothing is sent and no error is raised. For every code except 3,
            // historicoSolicVO and its responsible person must also be present, because those
            // branches look up the sender from it.
            if( solicVO == null || solicVO.getNu_solicitacao() == null || solicVO.getSolicitante() == null || solicVO.getSituacao() == null ){
                return;
            }

            MargemVO margemVO = new MargemVO();
            if( solicVO.getSolicitante().getEmpresa().isEmpresaRenvovexMD() ){
                margemVO.setCd_margem("P");
            }else{
                margemVO.setCd_margem("B");
            }

            //Assunto é comum a todos, menos para os casos abaixo:
            
            if ((solicVO.getSituacao().getCd_situacao() != 5)&&(solicVO.getSituacao().getCd_situacao() != 4)){
            	// Codes 4 and 5 write their own subject and body further down. Every other code,
            	// including 2 and 3, uses this generic activity text, which ends with the request
            	// number; request 57 gets a subject ending in 57.
            	emailVO.setAssunto(
            	new StringBuffer("GSM - Solicitacao de Laudo Tecnico - Atividade para realizar na Solicitacao de Laudo Tecnico n\ufffdmero  ")
            	.append(solicVO.getNu_solicitacao()).toString());
   
            	StringBuffer corpo = new StringBuffer();

            	corpo.append("Prezado Usuario,  \n\n ");
            	corpo.append("Voce recebeu a Solicitacao de Laudo Tecnico numero ");
            	corpo.append(solicVO.getNu_solicitacao());
            	corpo.append(" para realizar alguma atividade.\n\n Para acessar a Solicitacao, clique no link abaixo:\n\n");
            	corpo.append("<a href=\"").append("http://gsm-server.example:7000/GSMWeb/main.jsp").append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
            	corpo.append("\n");
            	corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda e acionar a op\ufffd\ufffdo Evento Externo para consultar a solicita\ufffd\ufffdo.");
            	corpo.append("\n");

            	emailVO.setCorpo(corpo.toString());
            }
      
            	// Situacao 3: o solicitante envia para o grupo de aposentadoria
            	if( solicVO.getSituacao().getCd_situacao() == 3 ){

            		//Adicionando o remetente
            		ColaboradorVO remetenteVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicVO.getSolicitante());
            		// The sender is resolved once, before the member loop, so every message to the
            		// group shares it. If this lookup throws, no member is notified and the outer
            		// catch converts the failure.
            		emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());


            		// Fetches the login list of the group whose membership obterPerfilAcesso
            		// counts as profile 2. A null list sends nothing and raises no error.
            		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSLTA");

            		if( listaMembroGrupoLDAP != null ){
            			// One message per member: the recipient list is replaced on each pass, so
            			// a group with three resolvable members produces three separate sends,
            			// each with a single recipient.
            			for (int i=0;i<listaMembroGrupoLDAP.length;i++) {
            				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
            				ColaboradorVO destinatarioVOAux = null;
            				// A member whose lookup throws is skipped without a log line, and the
            				// loop continues with the next member.
            				try{
            					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
            				}catch(Exception e){
            				}


            				if( destinatarioVOAux != null ){
            					//Adicionando o seu destinatario
            					emailVO.setDestinatarios(new ArrayList());
            					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

            					// Sends only when both sender and recipient addresses are
            					// non-blank. Otherwise it prints which side had no address to
            					// standard output and moves on. For example, with a blank sender
            					// address every member produces only the sender message, and
            					// nothing is sent.
            					if( ( emailVO.getEmailRemetente() == null ) || ( destinatarioVOAux == null ) || ( destinatarioVOAux.getEmail() == null ) || ( emailVO.getEmailRemetente().trim().equals("") ) || ( destinatarioVOAux.getEmail().trim().equals("" ) ) ){
            						if( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("" ) ){
            							System.out.println(new StringBuffer("---- Nao foi encontrado o email do Destinatario do usuario ")
            							.append(membro.getnm_Member())
            							.toString());
            						}
            						if( emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("") ){
            							System.out.println(new StringBuffer("---- Nao foi encontrado o email do Remetente do usuario ")
            							.append(solicVO.getSolicitante().getLogon_Unico().trim())
            							.toString());
            						}
            					} else {
            						jCSEmail.enviarEmail(emailVO);
            					}
            				}
            			}
            		}
            	}

            	// Code 2 reverses the direction of code 3: the history's responsible person writes
            	// to the requester, using the generic subject and body set above.
            	if( solicVO.getSituacao().getCd_situacao() == 2 ){

            		//Adicionando o remetente
            		ColaboradorVO remetenteVOAux = JCSGSMObterColaborador.obterDadosColaborador(historicoSolicVO.getResponsavel());
            		emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());

            		// Unlike the group path, this recipient lookup has no local try, so if it
            		// throws the notification ends in the outer catch.
            		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicVO.getSolicitante());
            		//Adicionando o seu destinatario
            		emailVO.setDestinatarios(new ArrayList());
            		emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

            		if( ( emailVO.getEmailRemetente() == null ) || ( destinatarioVOAux == null ) || ( destinatarioVOAux.getEmail() == null ) || ( emailVO.getEmailRemetente().trim().equals("") ) || ( destinatarioVOAux.getEmail().trim().equals("" ) ) ){
            			if( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("" ) ){
            				System.out.println(new StringBuffer("---- Nao foi encontrado o email do Destinatario do usuario ")
            				.append(solicVO.getSolicitante().getLogon_Unico().trim())
            				.toString());
            			}
            			if( emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("") ){
            				System.out.println(new StringBuffer("---- Nao foi encontrado o email do Remetente do usuario ")
            				.append(historicoSolicVO.getResponsavel().getLogon_Unico().trim())
            				.toString());
            			}
            		} else {
            			jCSEmail.enviarEmail(emailVO);
            		}
            	}

            	// Quando for executada, o e-mail é para o solicitante
            	if(solicVO.getSituacao().getCd_situacao() == 5){
            		// Code 5 replaces the generic text with a notice that the request was
            		// executed. Like code 2, it goes from the responsible person to the requester.
            		emailVO.setAssunto(new StringBuffer("GSM - Solicitacao de Laudo Tecnicoo - Solicitacao de Laudo tecnico numero ").append(solicVO.getNu_solicitacao()).append(" executada" ).toString());

            		StringBuffer corpo = new StringBuffer();

            		corpo.append("Prezado Usuario, \n\n ");
            		corpo.append("A Solicitacao de Laudo tecnico numero ");
            		corpo.append(solicVO.getNu_solicitacao());
            		corpo.append(" foi executada.\n\n Para acessar a Solicitacao, clique no link abaixo:\n\n");
            		corpo.append("<a href=\"").append("http://gsm-server.example:7000/GSMWeb/main.jsp").append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
            		corpo.append("\n");
            		corpo.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes de servi\ufffdo da seguran\ufffda,  e apos clicar na op\u00e7ao Solicita\u00e7oes Pendentes.");
            		corpo.append("\n");

            		emailVO.setCorpo(corpo.toString());

            		ColaboradorVO  remetenteVOAux= JCSGSMObterColaborador.obterDadosColaborador(historicoSolicVO.getResponsavel());
            		emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());

            		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicVO.getSolicitante());
            		
            		// Adicionando o seu destinatario
            		emailVO.setDestinatarios(new ArrayList());
            		emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
            		
            		if( ( emailVO.getEmailRemetente() == null ) || ( destinatarioVOAux == null ) || ( destinatarioVOAux.getEmail() == null ) || ( emailVO.getEmailRemetente().trim().equals("") ) || ( destinatarioVOAux.getEmail().trim().equals("" ) ) ){
            			if( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("" ) ){
            				System.out.println(new StringBuffer("---- Nao foi encontrado o email do Destinatario do usuario ")
            				.append(solicVO.getSolicitante().getLogon_Unico().trim())
            				.toString());
            			}
            			if( emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("") ){
            				System.out.println(new StringBuffer("---- Nao foi encontrado o email do Remetente do usuario ")
            				.append(historicoSolicVO.getResponsavel().getLogon_Unico().trim())
            				.toString());
            			}
            		} else {
            			System.out.println(destinatarioVOAux.getEmail());
            			jCSEmail.enviarEmail(emailVO);
            		}
            	}
            	
            	// Code 4 only sets its cancellation text here. Sender and recipients come from the
            	// catch-all block below, which also handles code 4.
            	if( solicVO.getSituacao().getCd_situacao() == 4 ){
            		emailVO.setAssunto(
            		new StringBuffer("GSM - Solicitacao de Laudo Tecnico -")
            		.append("Solicitacao de Laudo Tecnico n\ufffdmero ")
            		.append(solicVO.getNu_solicitacao())
            		.append(" cancelada" )
            		.toString());
            		StringBuffer corpo = new StringBuffer();

            		corpo.append("Prezado Usuario, \n\n ");
            		corpo.append("A Solicitacao de Laudo Tecnico numero ");
            		corpo.append(solicVO.getNu_solicitacao());
            		corpo.append(" foi cancelada. Para acessar a Solicitacao, clique no link abaixo:\n\n");
            		corpo.append("<a href=\"").append("http://gsm-server.example:7000/GSMWeb/main.jsp").append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
            		corpo.append("\n");
            		corpo.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes de servi\ufffdo de seguran\ufffda,  e apos clicar na op\u00e7ao Solicita\u00e7oes Pendentes.");
            		emailVO.setCorpo(corpo.toString());
            	}

            	// Catch-all for every code other than 2, 3 and 5. It covers code 4 with its
            	// cancellation text and any other code, such as 1 or 6, with the generic text set
            	// at the top.
            	if( solicVO.getSituacao().getCd_situacao() != 2 && solicVO.getSituacao().getCd_situacao() != 3 && solicVO.getSituacao().getCd_situacao() != 5 ){
            	//Adicionando o remetente
            	ColaboradorVO remetenteVOAux = JCSGSMObterColaborador.obterDadosColaborador(historicoSolicVO.getResponsavel());
            	emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());
            	
            	ColaboradorVO solicVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicVO.getSolicitante());
            	// Compares the logins of the reloaded requester and the history's responsible
            	// person with equals, so case and surrounding blanks count. When they match, the
            	// group is notified; otherwise only the requester is.
            	if(solicVOAux.getLogon_Unico().equals(historicoSolicVO.getResponsavel().getLogon_Unico())){
            	//Envia para o grupo de aposentadoria
            		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSLTA");
            		if( listaMembroGrupoLDAP != null ){
    					for (int i=0;i<listaMembroGrupoLDAP.length;i++) {
    						MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
    					ColaboradorVO destinatarioVOAux = null;
    					try{
    						destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
    						} catch(Exception e){
    						}


    					if( destinatarioVOAux != null ){
    						//Adicionando o seu destinatario
    						emailVO.setDestinatarios(new ArrayList());
    						// As in the code 3 loop, each member gets a message with a single
    						// recipient, and all of them share the sender resolved above the if.
    						emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

    						if( ( emailVO.getEmailRemetente() == null ) || ( destinatarioVOAux == null ) || ( destinatarioVOAux.getEmail() == null ) || ( emailVO.getEmailRemetente().trim().equals("") ) || ( destinatarioVOAux.getEmail().trim().equals("" ) ) ){
    							// Se não tiver o email do destinatário ou do remetente então escreve no System.out que não foi possível enviar o e-mail...
    							if( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("" ) ){
    								System.out.println(new StringBuffer("---- Nao foi encontrado o email do Destinatario do usuario ")
    								.append(membro.getnm_Member())
    								.toString());
    							}
    							if( emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("") ){
    								System.out.println(new StringBuffer("---- Nao foi encontrado o email do Remetente do usuario ")
    								.append(solicVO.getSolicitante().getLogon_Unico().trim())
    								.toString());
    							}
    						} else {
    							// E-mail do Remetente e do Destinatario com conteudo, então envia o e-mail pro usuário...	
    							jCSEmail.enviarEmail(emailVO);
    						} // Fim do if (((emailVO.getEmailRemetente() == null) || (destinatarioVOAux == null) || (destinatarioVOAux.getEmail() == null) || (emailVO.getEmailRemetente().trim().equals("")) || (destinatarioVOAux.getEmail().trim().equals(""))))
    					} // Fim do destinatarioVOAux != null
    				} // Fim do for
    			} // Fim do listemaembrogrupoldap!= null
    		} else{
    		//envia para o solicitante
    	    	//Adicionando o seu destinatario
    	    	ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicVO.getSolicitante());

    	    	// The requester branch sends one message, with the responsible person as sender,
    	    	// as set before the login comparison.
    	    	emailVO.setDestinatarios(new ArrayList());
    	    	emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

    	    	if( ( emailVO.getEmailRemetente() == null ) || ( destinatarioVOAux == null ) || ( destinatarioVOAux.getEmail() == null ) || ( emailVO.getEmailRemetente().trim().equals("") ) || ( destinatarioVOAux.getEmail().trim().equals("" ) ) ){
    	    		// Se não tiver o email do destinatário ou do remetente então escreve no System.out que não foi possível enviar o e-mail...
    	    		if( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("" ) ){
    	    			System.out.println(new StringBuffer("---- Nao foi encontrado o email do Destinatario do usuario ")
    	    			.append(solicVO.getSolicitante().getLogon_Unico().trim())
    	    			.toString());
    	    		}
    	    		if( emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("") ){
    	    			System.out.println(new StringBuffer("---- Nao foi encontrado o email do Remetente do usuario ")
    	    			.append(historicoSolicVO.getResponsavel().getLogon_Unico().trim())
    	    			.toString());
    	    		}
    	    	} else {
    	    		// E-mail do Remetente e do Destinatario com conteudo, então envia o e-mail pro usuário...	
    	    		jCSEmail.enviarEmail(emailVO);
    	    	} // Fim do if (((emailVO.getEmailRemetente() == null) || (destinatarioVOAux == null) || (destinatarioVOAux.getEmail() == null) || (emailVO.getEmailRemetente().trim().equals("")) || (destinatarioVOAux.getEmail().trim().equals(""))))
    		} // Fim do else
            	} // Fim do if das situacoes sem aviso acima
    	}catch(Exception e){
    		// Every failure in lookup, composition or sending ends here and carries only this
    		// fixed message text. By then, group members handled earlier in a loop may already
    		// have been sent their messages.
    		throw new EJBException("GSM0172 - Solicitacao Palestra: Erro ao enviar email // Erro ao enviar email");
    	}

    }

    /** 
     * Carrega as listas necessarias para a tela de detalhar/editar solicitacao de laudo tecnico
     * @return Map - Listas Necessarias para a tela
     * @throws Exception Excessao gerada na obtencao dos dados
     **/
    public Map iniDetalhe() throws Exception {

        // Returns a map with a single entry, keyed listaSituacaoLaudoTecnico, that the detail
        // screen reads.
        Map listas = new HashMap();

        // A new home object is created on each call, and the situation array comes from its
        // getListaSituacao.
        SituacaoSolicitacaoLaudoTecnicoHome situacaoSolicitacaoLaudoTecnicoHome = new SituacaoSolicitacaoLaudoTecnicoHome();
        SituacaoVO[] listaSituacaoLaudoTecnico = situacaoSolicitacaoLaudoTecnicoHome.getListaSituacao();
        listas.put("listaSituacaoLaudoTecnico", listaSituacaoLaudoTecnico);

        return listas;
    }

    /** 
     * Atualiza uma solicitacao de laudo tecnico.
     * @return SolicitacaoLaudoTecnicoVO Retorna a SolicitacaoLaudoTecnicoVO de atualizada.
     * @param SolicitacaoLaudoTecnicoVO SolicitacaoLaudoTecnicoVO que sera atualizada.
     * @param ColaboradorVO Colaborador Logado no Sistema
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na atualizacao, * dados nulos ou nao existentes.
     **/
    public SolicitacaoLaudoTecnicoVO atualizarSolicitacaoLaudoTecnico( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, ColaboradorVO usuarioLogado ) throws Exception {

        Integer perfilAcesso = new Integer(obterPerfilAcesso(usuarioLogado));

        // The requester and collaborator are reloaded before the update, so the session receives
        // full records rather than the bare keys a screen sends. A collaborator without a positive
        // company code and registration number is cleared to null at this step.
        solicitacaoLaudoTecnicoVO = carregarDadosExternosSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);

        return eJBSolicitacaoLaudoTecnicoSession.atualizarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
    }

    /** 
     * Elimina uma solicitacao de laudo tecnico.
     * @param SolicitacaoLaudoTecnicoVO SolicitacaoLaudoTecnicoVO que sera eliminada.
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na eliminacao, * dados nulos ou nao existentes.
     **/
    public void eliminarSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO) throws Exception {
        // Delegates directly to the session with no enrichment, unlike update and send.
        eJBSolicitacaoLaudoTecnicoSession.eliminarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
    }


    /** 
     * Envia uma solicitacao de SolicitacaoLaudoTecnico.
     * @return SolicitacaoLaudoTecnicoVO Retorna a SolicitacaoLaudoTecnicoVO que foi enviada.
     * @param SolicitacaoLaudoTecnicoVO SolicitacaoLaudoTecnicoVO que sera enviada.
     * @param HistoricoSolicitacaoLaudoTecnicoVO HistoricoSolicitacaoLaudoTecnicoVO.
     * @param ColaboradorVO Colaborador Logado
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada no envio, * dados nulos ou nao existentes.
     **/
    public SolicitacaoLaudoTecnicoVO enviarSolicitacaoLaudoTecnico( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO , HistoricoSolicitacaoLaudoTecnicoVO historicoSolicitacaoLaudoTecnicoVO, ColaboradorVO usuarioLogado ) throws Exception {
        
    	// aux starts as the caller's VO. The session result replaces it, and that result, not the
    	// enriched input, feeds formataEmail and is returned.
    	SolicitacaoLaudoTecnicoVO aux = solicitacaoLaudoTecnicoVO;
    	
    	try{
    		
    		Integer perfilAcesso = new Integer(this.obterPerfilAcesso(usuarioLogado));
    		
    		// Enrichment must come before the send, because the session receives the reloaded
    		// requester and collaborator.
    		solicitacaoLaudoTecnicoVO = carregarDadosExternosSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);

    		// The profile from obterPerfilAcesso is passed to the session as an Integer, 0 when
    		// the user is in neither group. The e-mail is then built from the VO the session
    		// returns, so its situation code decides the recipients.
    		aux = eJBSolicitacaoLaudoTecnicoSession.enviarSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO, historicoSolicitacaoLaudoTecnicoVO, perfilAcesso);
    		formataEmail(aux, historicoSolicitacaoLaudoTecnicoVO);
    		return aux;
    	} catch(Exception e) {
    		// Any failure becomes this single GSMException: profile lookup, enrichment, the
    		// session send, or the notification. A notification failure is raised only after the
    		// session call has returned.
    		throw new GSMException("GSM0173 - Solicitacao de Laudo Tecnico: Erro ao gravar ou enviar solicitacao // Erro ao gravar ou enviar solicitacao");
    	}
    
    }

    /** 
     * Retorna o historico da Solicitacao de Laudo Tecnico.
     * @return RowSet Lista de historicos.
     * @param solicitacaoLaudoTecnicoVO Solicitacao de Laudo Tecnico para filtro.
     * @param DatabaseFilter Para filtro.
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na atualizacao, *                        dados nulos ou nao existentes.
     **/
    public RowSet obterListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnicoVO(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, DatabaseFilter filter) throws Exception {

        StringBuffer whereClause = new StringBuffer(" WHERE ");
        String orderByClause = " ORDER BY GSM_HIST_SOLIC_LAUDO.DT_HISTORICO DESC";


        // When the caller's filter carries a condition, an empty prefix is passed instead of "
        // WHERE ". When it carries an order, the default newest-first order on DT_HISTORICO is
        // dropped. A null filter is replaced by an empty DatabaseFilter, so the control always
        // receives a filter object.
        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                whereClause = new StringBuffer();
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }

        return dBHistoricoSolicitacaoLaudoTecnico.getListaHistoricoSolicitacaoLaudoTecnicoPorSolicitacaoLaudoTecnico( filter, whereClause.toString(), orderByClause.toString(), solicitacaoLaudoTecnicoVO );
    }


    /** 
     * Retorna a informacao de todos as SolicitacaoLaudoTecnico caso exista, conforme o perfil de acesso do usuario logado.
     * @return RowSet Lista de Solicitacao LaudoTecnico.
     * @param DatabaseFilter.
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na atualizacao, *                        dados nulos ou nao existentes.
     **/
    public RowSet obterListaSolicitacaoLaudoTecnico(String numeroFiltro, ColaboradorVO solicitante, TGIAreaResponsabilidadeVO area, ColaboradorVO colaborador, 
            String nm_prestador_servico, SituacaoVO situacaoVO, Date dataInicio, Date dataFim, DatabaseFilter filter, ColaboradorVO usuarioLogado ) throws Exception {

        // Profile 1 uses the builder that keeps only the user's own requests. Profile 2 sees every
        // requester but hides statuses 1 and 2. Profile 3 combines the two. Profile 0 returns null
        // rather than an empty RowSet, so callers must handle null.
        int perfilAcesso = this.obterPerfilAcesso(usuarioLogado);
        switch(perfilAcesso){
            case 1:     return obterListaSolicitacaoLaudoTecnicoGrupoJuridica( numeroFiltro, solicitante, area, colaborador, nm_prestador_servico, situacaoVO, dataInicio, dataFim, filter, usuarioLogado );
            case 2:     return obterListaSolicitacaoLaudoTecnicoGrupoAposentadoria( numeroFiltro, solicitante, area, colaborador, nm_prestador_servico, situacaoVO, dataInicio, dataFim, filter, usuarioLogado );
            case 3:     return obterListaSolicitacaoLaudoTecnicoGrupoJuridicaGrupoAposentadoria( numeroFiltro, solicitante, area, colaborador, nm_prestador_servico, situacaoVO, dataInicio, dataFim, filter, usuarioLogado );
            default:    return null;
        }
    }

    /** 
     * Retorna informacao de todos as SolicitacaoLaudoTecnico que sao do tipo juridica caso exista usando como filtro a area de responsabilidade do colaborador.
     * @return RowSet Lista de Solicitacao LaudoTecnico.
     * @param numeroFiltro - Numero da Solicitacao de Laudo Tecnico.
     * @param solicitante - colaborador solicitante da Solicitacao de Laudo Tecnico.
     * @param area - area de responsabilidade
     * @param colaborador - colaborador da Solicitacao de Laudo Tecnico.
     * @param nm_prestador_servico - Nome do Prestador de Serviço 
     * @param situacaoVO - Situacao da Solicitacao de Laudo Tecnico.
     * @param dataInicio - data de inicio do periodo da solicitacao
     * @param dataFim - data de fim do periodo da solicitacao
     * @param filter DatabaseFilter.
     * @param usuarioLogado Colaborador conectado ao sistema
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na atualizacao, *                        dados nulos ou nao existentes.
     **/
    private RowSet obterListaSolicitacaoLaudoTecnicoGrupoJuridica( String numeroFiltro, ColaboradorVO solicitante, TGIAreaResponsabilidadeVO area, ColaboradorVO colaborador, 
            String nm_prestador_servico, SituacaoVO situacaoVO, Date dataInicio, Date dataFim, DatabaseFilter filter, ColaboradorVO usuarioLogado ) throws Exception {

        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";
        // concatenou records whether a condition has already been written, so the first condition
        // opens with " WHERE " and each later one with " AND ". Example: number filter 12 followed
        // by requester 123 of company 4 gives " WHERE ( UPPER( l.NU_SOLIC_LAUDO ) LIKE
        // UPPER('%12%') ) AND l.NU_MATRICULA_SOLIC = 123 AND l.CD_EMPRESA_SOLIC = 4".
        boolean concatenou   = false;

        // A logged user with registration 0, no company, or company code 0 gets null instead of a
        // query, because the closing condition of this builder needs both values.
        if( usuarioLogado == null || usuarioLogado.getNu_matricula() == 0 || usuarioLogado.getEmpresa() == null || usuarioLogado.getEmpresa().getCd_empresa() == 0 ){
            return null;
        }

        //tratamento de parametros de entrada
        if( numeroFiltro != null && !numeroFiltro.trim().equals("") ){
            whereClause.append(" WHERE ");
            // Matches the trimmed number anywhere in NU_SOLIC_LAUDO, ignoring case. Single quotes
            // are doubled so the value stays inside the SQL literal: ab'c becomes '%ab''c%'.
            whereClause.append(" ( UPPER( l.NU_SOLIC_LAUDO ) LIKE UPPER('%").append(numeroFiltro.trim().replace("'", "''")).append("%') )");
            concatenou = true;
        }

        // The requester, collaborator and situation filters apply only with positive codes, so a
        // blank VO holding zeros adds no condition.
        if( solicitante != null && solicitante.getNu_matricula() > 0 && solicitante.getEmpresa() != null && solicitante.getEmpresa().getCd_empresa() > 0 ){

            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(solicitante.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(solicitante.getEmpresa().getCd_empresa());

            concatenou = true;
        }

            // All three area keys must be non-empty, otherwise the area is ignored. This profile
            // writes the keys as passed, while the profile 2 and 3 builders reload the area first.
            if( area != null && area.getCd_area() != null && !area.getCd_area().equals("") && area.getId_area() != null && !area.getId_area().equals("") && area.getCd_versao() != null && !area.getCd_versao().equals("")  ){

                if(concatenou){
                    whereClause.append(" AND ");
                }else{
                    whereClause.append(" WHERE ");
                }
                whereClause.append(" l.CD_AREA = '").append(area.getCd_area().replace("'", "''")).append("'");
                whereClause.append(" AND ");
                whereClause.append(" l.ID_AREA = '").append(area.getId_area().replace("'", "''")).append("'");
                whereClause.append(" AND ");
                whereClause.append(" l.CD_VERSAO = '").append(area.getCd_versao().replace("'", "''")).append("'");
                concatenou = true;
            }

            if(colaborador != null && colaborador.getNu_matricula() > 0 && colaborador.getEmpresa() != null && colaborador.getEmpresa().getCd_empresa() > 0 ){
                if(concatenou){
                    whereClause.append(" AND ");
                } else {
                    whereClause.append(" WHERE ");
                }
                whereClause.append(" l.NU_MATRICULA_COLAB = ").append(colaborador.getNu_matricula());
                whereClause.append(" AND ");
                whereClause.append(" l.CD_EMPRESA_COLAB = ").append(colaborador.getEmpresa().getCd_empresa());

                concatenou = true;
            }

            // Dates are written as dd/MM/yyyy text and read back by to_date, so the time of day is
            // dropped and each bound compares against midnight of its day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            //configuração da data ini e data fim

            if(dataInicio != null){
                if(concatenou){
                    whereClause.append(" AND ");
                } else {
                    whereClause.append(" WHERE ");
                }

                whereClause.append(" l.DT_SOLIC_LAUDO >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
                concatenou = true;
            }
            if(dataFim != null){
                if(concatenou){
                    whereClause.append(" AND ");
                } else {
                    whereClause.append(" WHERE ");
                }
                
                whereClause.append(" l.DT_SOLIC_LAUDO <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
                concatenou = true;
            }

            // aqui foi a configuração do nome do prestador de serviço
            if( nm_prestador_servico != null && !nm_prestador_servico.equals("") ){
                if(concatenou){
                    whereClause.append(" AND ");
                } else {
                    whereClause.append(" WHERE ");
                }
                // Unlike the number filter, the provider name is not trimmed or upper-cased, so
                // the match follows the case stored in NM_PRESTADOR.
                whereClause.append(" l.NM_PRESTADOR LIKE '%").append(nm_prestador_servico.replace("'", "''")).append("%' ");
                concatenou = true;
            }

            //configuração da situação

            if(situacaoVO != null && situacaoVO.getCd_situacao() > 0  ){
                if(concatenou){
                    whereClause.append(" AND ");
                } else {
                    whereClause.append(" WHERE ");
                }
                // An exact status match, applied only for a positive code; 0 or a null situation
                // leaves the status open.
                whereClause.append(" l.FL_STATUS =  ").append(situacaoVO.getCd_situacao() );
                concatenou = true;
            }
            
            //Restringe as solicitacoes ao usuario logado como solicitante

            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }

            if( usuarioLogado == null || usuarioLogado.getNu_matricula() <= 0 || usuarioLogado.getEmpresa() == null || usuarioLogado.getEmpresa().getCd_empresa() <= 0 ){
                return null;
            }
            // Whatever filters were chosen, this profile always ends with the logged user as
            // requester, so only the user's own requests come back. For user 123 of company 4 and
            // no other filter the text is " WHERE ( l.NU_MATRICULA_SOLIC = 123 AND
            // l.CD_EMPRESA_SOLIC = 4 ) ".
            whereClause.append(" ( ");
            whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(usuarioLogado.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(usuarioLogado.getEmpresa().getCd_empresa());
            whereClause.append(" ) ");
            
            concatenou = true;
            
            

            // The caller's where text must start with WHERE, since the first five characters of
            // the trimmed text are cut off before the rest is wrapped. Example: "WHERE l.CD_AREA =
            // 7" appends " AND ( l.CD_AREA = 7) ". The filter is then swapped for a new one that
            // carries only the caller's order, so the condition travels in the WHERE text alone.
            if(filter != null ) {
                if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                    // the filter's own condition narrows the rows built above instead of replacing them
                    whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                               .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                    String ordem = filter.getOrderByClause();
                    filter = new DatabaseFilter();
                    filter.setOrderByClause(ordem);   // keep the caller's own order clause
                }

                // A caller order kept from the original filter overrides the default order by
                // CD_SOLIC_LAUDO, and the default is then passed as an empty string.
                if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                    orderByClause = "";
                }
            }else{
                filter = new DatabaseFilter();
            }

            return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico(filter, whereClause.toString(), orderByClause.toString() );

    }

    /**
     * Builder for profile 2. It adds no restriction on the logged user, so requests of any
     * requester can match, but statuses 1 and 2 never appear in the result.
     */
    private RowSet obterListaSolicitacaoLaudoTecnicoGrupoAposentadoria( String numeroFiltro, ColaboradorVO solicitante, TGIAreaResponsabilidadeVO area, ColaboradorVO colaborador, 
            String nm_prestador_servico, SituacaoVO situacaoVO, Date dataInicio, Date dataFim, DatabaseFilter filter, ColaboradorVO usuarioLogado ) throws Exception {
        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";
        boolean concatenou   = false;

        //tratamento de parametros de entrada
        
        if( numeroFiltro != null && !numeroFiltro.trim().equals("") ){
            whereClause.append(" WHERE ");
            whereClause.append(" ( UPPER( l.NU_SOLIC_LAUDO ) LIKE UPPER('%").append(numeroFiltro.trim().replace("'", "''")).append("%') )");
            concatenou = true;
        }

        if( solicitante != null && solicitante.getNu_matricula() > 0 && solicitante.getEmpresa() != null && solicitante.getEmpresa().getCd_empresa() > 0 ){

            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(solicitante.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(solicitante.getEmpresa().getCd_empresa());

            concatenou = true;
        }

        if( area != null && area.getCd_area() != null && !area.getCd_area().equals("") && area.getId_area() != null && !area.getId_area().equals("") && area.getCd_versao() != null && !area.getCd_versao().equals("")  ){
            // The area is reloaded through jCSTgiAreaResponsabilidade, and the keys of the
            // returned area are the ones written into the condition.
            area = jCSTgiAreaResponsabilidade.obterTGIAreaResponsabilidade(area);
            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.CD_AREA = '").append(area.getCd_area().replace("'", "''")).append("'");
            whereClause.append(" AND ");
            whereClause.append(" l.ID_AREA = '").append(area.getId_area().replace("'", "''")).append("'");
            whereClause.append(" AND ");
            whereClause.append(" l.CD_VERSAO = '").append(area.getCd_versao().replace("'", "''")).append("'");
            concatenou = true;
        }

        if(colaborador != null && colaborador.getNu_matricula() > 0 && colaborador.getEmpresa() != null && colaborador.getEmpresa().getCd_empresa() > 0 ){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NU_MATRICULA_COLAB = ").append(colaborador.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_COLAB = ").append(colaborador.getEmpresa().getCd_empresa());

            concatenou = true;
        }

        //configuração da data ini e data fim
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        if(dataInicio != null){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }

            whereClause.append(" l.DT_SOLIC_LAUDO >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
            concatenou = true;
        }
        if(dataFim != null){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }

            whereClause.append(" l.DT_SOLIC_LAUDO <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
            concatenou = true;
        }
        // aqui foi a configuração do nome do prestador de serviço
        if( nm_prestador_servico != null && !nm_prestador_servico.equals("") ){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NM_PRESTADOR LIKE '%").append(nm_prestador_servico.replace("'", "''")).append("%' ");
            concatenou = true;
        }

        // Aqui ele começa a configurar os status

        if( situacaoVO != null && situacaoVO.getCd_situacao() > 0 && situacaoVO.getCd_situacao() != 1 && situacaoVO.getCd_situacao() != 2){
            // Se o Status for subordinado ou rascunho ele não mostrará as Solicitações de aposentadoria.
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
            // Only a positive status other than 1 and 2 reaches this exact match; for example,
            // code 5 gives " l.FL_STATUS = 5".
            whereClause.append(" l.FL_STATUS =  ").append(situacaoVO.getCd_situacao() );
            concatenou = true;
        } else {
        	//Isto é, se status não tiver sido informado, então busca todos menos RASCUNHO e SUBORDINADO

        	if (situacaoVO != null){
                // Here the status is 1, 2 or not positive. Any non-null situation with a code
                // other than 0 returns null, so asking for 1 or 2 yields no list at all. A code of
                // 0, or a null situation, falls through to the exclusion " ( l.FL_STATUS NOT IN (
                // 1 , 2 ) ) ".
                if(situacaoVO.getCd_situacao() != 0){
                	return null;
                }
            }
            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" ( ");
            whereClause.append(" l.FL_STATUS NOT IN ( ");
            whereClause.append(1).append(" , ").append(2);
            whereClause.append(" ) ");
            whereClause.append(" ) ");
            concatenou = true;
        }

        // Same merge as in the profile 1 builder. The status step always writes a condition or
        // returns, so the where text is never empty here and the " AND (" form is used.
        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                // the filter's own condition narrows the rows built above instead of replacing them
                whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                           .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                String ordem = filter.getOrderByClause();
                filter = new DatabaseFilter();
                filter.setOrderByClause(ordem);   // keep the caller's own order clause
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }
        return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico(filter, whereClause.toString(), orderByClause.toString() );
    }

    /**
     * Builder for profile 3. The two flags below decide when statuses 1 and 2 may appear, which
     * happens only for the logged user's own requests. The same guard as profile 1 returns null
     * for a logged user with zero registration or company.
     */
    private RowSet obterListaSolicitacaoLaudoTecnicoGrupoJuridicaGrupoAposentadoria( String numeroFiltro, ColaboradorVO solicitante, TGIAreaResponsabilidadeVO area, ColaboradorVO colaborador, 
            String nm_prestador_servico, SituacaoVO situacaoVO, Date dataInicio, Date dataFim, DatabaseFilter filter, ColaboradorVO usuarioLogado ) throws Exception {
        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";
        boolean concatenou   = false;
        
        boolean solicitanteFiltro = false;	 //filtro de solicitante criado
        boolean solicitanteUsuarioLogado = false; //filtro de solicitante igual ao usuário logado
        

        if( usuarioLogado == null || usuarioLogado.getNu_matricula() == 0 || usuarioLogado.getEmpresa() == null || usuarioLogado.getEmpresa().getCd_empresa() == 0 ){
            return null;
        }

        //tratamento de parametros de entrada
        if( numeroFiltro != null && !numeroFiltro.trim().equals("") ){
            whereClause.append(" WHERE ");
            whereClause.append(" ( UPPER( l.NU_SOLIC_LAUDO ) LIKE UPPER('%").append(numeroFiltro.trim().replace("'", "''")).append("%') )");
            concatenou = true;
        }

        if( solicitante != null && solicitante.getNu_matricula() > 0 && solicitante.getEmpresa() != null && solicitante.getEmpresa().getCd_empresa() > 0 ){

            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(solicitante.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(solicitante.getEmpresa().getCd_empresa());

            concatenou = true;
            solicitanteFiltro = true;
            
            // solicitanteUsuarioLogado is set only when the requester filter names the logged user
            // by both registration and company.
            if ((usuarioLogado.getNu_matricula() == solicitante.getNu_matricula()) && (usuarioLogado.getEmpresa().getCd_empresa() == solicitante.getEmpresa().getCd_empresa()) ){
            	solicitanteUsuarioLogado = true;
            }
        }

        if( area != null && area.getCd_area() != null && !area.getCd_area().equals("") && area.getId_area() != null && !area.getId_area().equals("") && area.getCd_versao() != null && !area.getCd_versao().equals("")  ){
            area = jCSTgiAreaResponsabilidade.obterTGIAreaResponsabilidade(area);
            if(concatenou){
                whereClause.append(" AND ");
            }else{
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.CD_AREA = '").append(area.getCd_area().replace("'", "''")).append("'");
            whereClause.append(" AND ");
            whereClause.append(" l.ID_AREA = '").append(area.getId_area().replace("'", "''")).append("'");
            whereClause.append(" AND ");
            whereClause.append(" l.CD_VERSAO = '").append(area.getCd_versao().replace("'", "''")).append("'");
            concatenou = true;
        }

        if(colaborador != null && colaborador.getNu_matricula() > 0 && colaborador.getEmpresa() != null && colaborador.getEmpresa().getCd_empresa() > 0 ){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NU_MATRICULA_COLAB = ").append(colaborador.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_COLAB = ").append(colaborador.getEmpresa().getCd_empresa());

            concatenou = true;
        }

        //configuração da data ini e data fim
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        if(dataInicio != null){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }

            whereClause.append(" l.DT_SOLIC_LAUDO >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
            concatenou = true;
        }
        if(dataFim != null){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }

            whereClause.append(" l.DT_SOLIC_LAUDO <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
            concatenou = true;
        }
        // aqui foi a configuração do nome do prestador de serviço
        if( nm_prestador_servico != null && !nm_prestador_servico.equals("") ){
            if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
            whereClause.append(" l.NM_PRESTADOR LIKE '%").append(nm_prestador_servico.replace("'", "''")).append("%' ");
            concatenou = true;
        }
        
        // Aqui ele começa a configurar os status
        
        if( situacaoVO != null && situacaoVO.getCd_situacao() > 0 ){
        	if(concatenou){
                whereClause.append(" AND ");
            } else {
                whereClause.append(" WHERE ");
            }
        	// With a status given and the requester filter naming the logged user, any status
        	// matches. Otherwise, statuses other than 1 and 2 match directly. For 1 or 2, a filter
        	// on another requester returns null, and with no requester filter the condition
        	// narrows to the user's own requests. Example for user 123 of company 4 and status 1:
        	// " l.NU_MATRICULA_SOLIC = 123 AND l.CD_EMPRESA_SOLIC = 4 AND l.FL_STATUS = 1".
        	if (solicitanteUsuarioLogado == false){
                if(  situacaoVO.getCd_situacao() != 1 && situacaoVO.getCd_situacao() != 2){
                    whereClause.append(" l.FL_STATUS =  ").append(situacaoVO.getCd_situacao() );
                    concatenou = true;
                }else{
                    if( solicitanteFiltro == true){
                        return null;
                    }else{
                    	//Se for Rascunho ou subordinado então o sistema acessa as suas próprias solicitações

                        whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(usuarioLogado.getNu_matricula());
                        whereClause.append(" AND ");
                        whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(usuarioLogado.getEmpresa().getCd_empresa());
                        whereClause.append(" AND ");
                        whereClause.append(" l.FL_STATUS =  ").append( situacaoVO.getCd_situacao() );
                        concatenou = true;
                    }
                }
            }else{
                whereClause.append(" l.FL_STATUS =  ").append(situacaoVO.getCd_situacao() );
                concatenou = true;
            }
        }else{
        	//Isto é, se status não tiver sido informado, então busca todos menos RASCUNHO e SUBORDINADO
            if(solicitanteFiltro == false){
                if(concatenou){
                    whereClause.append(" AND ");
                }else{
                    whereClause.append(" WHERE ");
                }
                whereClause.append(" ( ");
                whereClause.append(" ( ");
                whereClause.append(" l.FL_STATUS NOT IN ( ");
                whereClause.append(1).append(" , ").append(2);
                whereClause.append(" ) ");
                whereClause.append(" ) OR ( ");
                whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(usuarioLogado.getNu_matricula());
                whereClause.append(" AND ");
                whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(usuarioLogado.getEmpresa().getCd_empresa());
                whereClause.append(" ) ");
                whereClause.append(" ) ");
                concatenou = true;
            }else{
                if(solicitanteUsuarioLogado == false){
                    if(concatenou){
                        whereClause.append(" AND ");
                    }else{
                        whereClause.append(" WHERE ");
                    }
                    whereClause.append(" l.FL_STATUS NOT IN ( ");
                    whereClause.append(1).append(" , ").append(2);
                    whereClause.append(" ) ");
                }
            }
        }

        // Same merge as in the other builders. Every path above writes at least one condition, so
        // a caller condition is joined with " AND (".
        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                // the filter's own condition narrows the rows built above instead of replacing them
                whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                           .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                String ordem = filter.getOrderByClause();
                filter = new DatabaseFilter();
                filter.setOrderByClause(ordem);   // keep the caller's own order clause
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }
        return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico(filter, whereClause.toString(), orderByClause.toString() );
    }

    /** 
     * Retorna informacao de todos as Solicitacao LaudoTecnico que ta Solicitacao para o perfil de acesso do Colaborador Logado
     * @return RowSet Lista de Solicitacao LaudoTecnico.
     * @param usuarioLogado Colaborador conectado ao sistema
     * @param DatabaseFilter.
     * @throws Exception Excessao gerada
     **/
    public RowSet obterListaSolicitacaoLaudoTecnicoPendente( ColaboradorVO usuarioLogado, DatabaseFilter filter ) throws Exception {

        // Dispatches by the same profile values as obterListaSolicitacaoLaudoTecnico, and profile
        // 0 again returns null.
        int perfilAcesso = this.obterPerfilAcesso(usuarioLogado);
        switch(perfilAcesso){
            case 1:     return obterListaSolicitacaoLaudoTecnicoPendenteGrupoJuridica( usuarioLogado, filter );
            case 2:     return obterListaSolicitacaoLaudoTecnicoPendenteGrupoAposentadoria( usuarioLogado, filter);
            case 3:     return obterListaSolicitacaoLaudoTecnicoPendenteGrupoJuridicaGrupoAposentadoria( usuarioLogado, filter);
            default:	return null;
        }
    }

    /** 
     * Retorna informacao de todos as SolicitacaoLaudoTecnico que sao do tipo juridica caso exista que estão esperando aprovação do solicitante.
     * @return RowSet Lista de Solicitacao LaudoTecnico.
     * @param usuarioLogado - colaborador solicitante da Solicitacao LaudoTecnico.
     * @param DatabaseFilter.
     * @throws Exception Excessao gerada * - Caso ocorra uma excessao gerada na atualizacao, *                        dados nulos ou nao existentes.
     **/
    private RowSet obterListaSolicitacaoLaudoTecnicoPendenteGrupoJuridica( ColaboradorVO usuarioLogado, DatabaseFilter filter ) throws Exception {

        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";

        // Pending list for profile 1: the user's own requests in status 1 or 2. With a user that
        // fails this check, the where text stays empty, so only a caller condition restricts the
        // rows.
        if( usuarioLogado != null && usuarioLogado.getNu_matricula() > 0 && usuarioLogado.getEmpresa() != null && usuarioLogado.getEmpresa().getCd_empresa() > 0 ){

            whereClause.append(" WHERE ");
            whereClause.append(" ( ");
            whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(usuarioLogado.getNu_matricula());
            whereClause.append(" AND ");
            whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(usuarioLogado.getEmpresa().getCd_empresa());
            whereClause.append(" AND ( ");
            whereClause.append(" l.FL_STATUS =  ").append(1);
            whereClause.append(" OR ");
            whereClause.append(" l.FL_STATUS =  ").append(2);
            whereClause.append(" ) ");
            whereClause.append(" ) ");
        }

        // This is the one builder where the where text can be empty at the merge. The caller
        // condition then opens with " WHERE (", as in " WHERE ( l.CD_AREA = 7) ".
        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                // the filter's own condition narrows the rows built above instead of replacing them
                whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                           .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                String ordem = filter.getOrderByClause();
                filter = new DatabaseFilter();
                filter.setOrderByClause(ordem);   // keep the caller's own order clause
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }

        return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico( filter, whereClause.toString(), orderByClause.toString() );
    }
    
    private RowSet obterListaSolicitacaoLaudoTecnicoPendenteGrupoAposentadoria( ColaboradorVO usuarioLogado, DatabaseFilter filter ) throws Exception {

        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";

        // Pending list for profile 2: every request in status 3 or 6, whoever the requester is.
        whereClause.append(" WHERE ");
        whereClause.append(" ( ");
        whereClause.append(" l.FL_STATUS =  ").append(3);
        whereClause.append(" OR ");
        whereClause.append(" l.FL_STATUS =  ").append(6);
        whereClause.append(" ) ");

        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                // the filter's own condition narrows the rows built above instead of replacing them
                whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                           .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                String ordem = filter.getOrderByClause();
                filter = new DatabaseFilter();
                filter.setOrderByClause(ordem);   // keep the caller's own order clause
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }
        return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico( filter, whereClause.toString(), orderByClause.toString() );
    }

    /**
     * Pending list for profile 3: the union of the two lists above, that is the user's own
     * requests in 1 or 2 and any request in 3 or 6. The user's company is read without a check.
     * Through obterListaSolicitacaoLaudoTecnicoPendente it is always present, because
     * obterPerfilAcesso returns 3 only for a user with a company.
     */
    private RowSet obterListaSolicitacaoLaudoTecnicoPendenteGrupoJuridicaGrupoAposentadoria( ColaboradorVO colaboradorVO, DatabaseFilter filter ) throws Exception {

        StringBuffer whereClause = new StringBuffer();
        String orderByClause = " ORDER BY l.CD_SOLIC_LAUDO";

        whereClause.append(" WHERE ");

        whereClause.append(" ( ( ");
        whereClause.append(" l.NU_MATRICULA_SOLIC = ").append(colaboradorVO.getNu_matricula());
        whereClause.append(" AND ");
        whereClause.append(" l.CD_EMPRESA_SOLIC = ").append(colaboradorVO.getEmpresa().getCd_empresa());
        whereClause.append(" AND ");
        whereClause.append(" l.FL_STATUS IN ( ");
        whereClause.append(1).append(" , ").append(2);
        whereClause.append(" ) ");
        whereClause.append(" ) ");
        whereClause.append(" OR ");
        whereClause.append(" ( ");
        whereClause.append(" l.FL_STATUS IN ( ");
        whereClause.append(3).append(" , ").append(6);
        whereClause.append(" ) ");
        whereClause.append(" ) ) ");

        if(filter != null ) {
            if(filter.getWhereClause() != null && !filter.getWhereClause().toString().trim().equals("") ){
                // the filter's own condition narrows the rows built above instead of replacing them
                whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
                           .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
                String ordem = filter.getOrderByClause();
                filter = new DatabaseFilter();
                filter.setOrderByClause(ordem);   // keep the caller's own order clause
            }

            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals("") ){
                orderByClause = "";
            }
        }else{
            filter = new DatabaseFilter();
        }
        return dBSolicitacaoLaudoTecnico.getListaSolicitacaoLaudoTecnico( filter, whereClause.toString(), orderByClause.toString() );
    }

    /** 
     * Obtem o Perfil de Acesso do Colaborador
     * @return int Perfil de Acesso do Colaborador
     * @param colaboradorVO Colaborador a qual tera obtido seu perfil de acesso .
     * @throws Exception Excessao gerada
     **/
    public int obterPerfilAcesso( ColaboradorVO colaboradorVO )  throws Exception{

        int perfilAcesso = 0 ; // 0 = nenhum, 1 = juridica, 2 = aposentadoria, 3 = juridica e aposentadoria

        // Without area of responsibility, company or login the profile is 0, and no directory
        // lookup is made.
        if( colaboradorVO == null || colaboradorVO.getAreaResp() == null || colaboradorVO.getEmpresa() == null || colaboradorVO.getLogon_Unico() == null ){
            return 0;
        }

        try{
            // Membership in GIBSIPBEAGSMGSLTJ adds 1 and membership in GIBSIPBEAGSMGSLTA adds 2,
            // comparing trimmed logins without regard to case, so a member of both gets 3. Each
            // matching entry adds again, so a login listed twice in the first group sums to 2 and
            // maps to profile 2.
            MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSLTJ");
            for (int i=0;i<listaMembroGrupoLDAP.length;i++) {
                MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
                if(membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim())){
                    perfilAcesso++; //grupo juridico = 1
                }
            }
            MemberGrupoLDAPVO[] listaMembroGrupoLDAPGrupo2 = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSLTA");
            for (int i=0;i<listaMembroGrupoLDAPGrupo2.length;i++) {
                MemberGrupoLDAPVO membro = listaMembroGrupoLDAPGrupo2[i];
                if(membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim())){
                    perfilAcesso  +=2; //grupo aposentadoria = 2
                }
            }
        }catch(Exception e) {}

        // Any exception during the lookups, such as a null member list, is swallowed and the sum
        // reached so far is used. A failed second lookup after a match in the first still gives 1.
        // Sums outside 1 to 3 map to 0.
        switch(perfilAcesso){
        case 1:     return 1;
        case 2:     return 2;
        case 3:     return 3;
        default:  return 0;
        }
    }

    /**
     * Metodo responsavel por obter uma solicitacao de laudo tecnico
     * @param solicitacaoLaudoTecnicoVO
     * @return Solicitacao de laudo tecnico
     * @throws Exception
     */
    public SolicitacaoLaudoTecnicoVO obterSolicitacaoLaudoTecnico( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO ) throws Exception {
        // Loads the stored request through the session, then enriches its requester and
        // collaborator. A null from the session passes through as null, because enrichment returns
        // null input unchanged.
        solicitacaoLaudoTecnicoVO = eJBSolicitacaoLaudoTecnicoSession.obterSolicitacaoLaudoTecnico( solicitacaoLaudoTecnicoVO );

        solicitacaoLaudoTecnicoVO = carregarDadosExternosSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);

        return solicitacaoLaudoTecnicoVO;
    }

    /** 
     * Retorna a lista de SolicitacaoLaudoTecnicoAcaoVO.
     * @return Map com uma lista dos tipo SolicitacaoLaudoTecnicoAcaoVO.
     * @throws Exception Excessao gerada
     **/
    public Map obterListaAcaoSolicitacaoLaudoTecnicoVO( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO ) throws Exception {

        Map listas = new HashMap();
        // Wraps the session's action list under the single key listaAcaoSolicitacaoLaudoTecnicoVO.
        listas.put("listaAcaoSolicitacaoLaudoTecnicoVO", eJBSolicitacaoLaudoTecnicoSession.obterListaAcoesPorPerfil( solicitacaoLaudoTecnicoVO ));
        return listas;
    }

    /**
     * Método que carrega dados externos da solicitação do Laudo Técnico.
     * @param SolicitacaoLaudoTecnicoVO
     * @return SolicitacaoLaudoTecnicoVO
     * @throws Exception
     */
    private SolicitacaoLaudoTecnicoVO carregarDadosExternosSolicitacaoLaudoTecnico( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO ) throws Exception {

        if( solicitacaoLaudoTecnicoVO != null ){
            if (solicitacaoLaudoTecnicoVO.getSolicitante() != null ){
                // Each lookup returns a VO that replaces the requester, so the four calls run in
                // sequence on the previous result. Failures in the first two are not caught here
                // and reach the caller.
                solicitacaoLaudoTecnicoVO.setSolicitante( jCSColaboradorCons.obterColaborador( solicitacaoLaudoTecnicoVO.getSolicitante() ));
                solicitacaoLaudoTecnicoVO.setSolicitante( jCSColaboradorCons.obterListaRamalTelefonicoColaborador( solicitacaoLaudoTecnicoVO.getSolicitante() ));
                try{
                    // A failure in the functional or documental lookup is absorbed. The requester
                    // keeps whatever the earlier calls set and gets an empty RamalTelefonicoVO as
                    // main extension.
                    solicitacaoLaudoTecnicoVO.setSolicitante( jCSColaboradorCons.obterDadosFuncionaisColaborador( solicitacaoLaudoTecnicoVO.getSolicitante() ));
                    solicitacaoLaudoTecnicoVO.setSolicitante( jCSColaboradorCons.obterDadosDocumentaisColaborador( solicitacaoLaudoTecnicoVO.getSolicitante() ));
                }catch( Exception ex ){
                    solicitacaoLaudoTecnicoVO.getSolicitante().setRamalPrincipal(new RamalTelefonicoVO());
                }
            }else{
                solicitacaoLaudoTecnicoVO.setSolicitante( null );
            }
            // The collaborator is reloaded only with a positive company code and registration
            // number. Otherwise it is cleared to null, so a VO holding only a name is dropped from
            // the request.
            if (solicitacaoLaudoTecnicoVO.getColaboradorVO() != null && solicitacaoLaudoTecnicoVO.getColaboradorVO().getEmpresa().getCd_empresa() > 0 && solicitacaoLaudoTecnicoVO.getColaboradorVO().getNu_matricula() > 0 ){
                solicitacaoLaudoTecnicoVO.setColaboradorVO( jCSColaboradorCons.obterColaborador(solicitacaoLaudoTecnicoVO.getColaboradorVO()) );
                solicitacaoLaudoTecnicoVO.setColaboradorVO( jCSColaboradorCons.obterListaRamalTelefonicoColaborador( solicitacaoLaudoTecnicoVO.getColaboradorVO()) );
            }else{
                solicitacaoLaudoTecnicoVO.setColaboradorVO( null );
            }
        }

        return solicitacaoLaudoTecnicoVO;
    }

    /**
     * Método para adicionar um anexo a lista de anexos da solicitação de laudo tecnico.
     * @param solicitacaoLaudoTecnicoVO
     * @param AnexoLaudoVO
     * @return SolicitacaoLaudoTecnicoVO
     * @throws Exception
     */   
    public SolicitacaoLaudoTecnicoVO addSolicitacaoLaudoTecnicoAnexo( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, AnexoLaudoVO anexoLaudoVO ) throws Exception {
        // Enriches before the session call and again afterwards on the same VO. The method returns
        // the caller's VO after the second enrichment, not a result from the session.
        solicitacaoLaudoTecnicoVO = carregarDadosExternosSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
        eJBSolicitacaoLaudoTecnicoSession.addSolicitacaoLaudoTecnicoAnexo(solicitacaoLaudoTecnicoVO, anexoLaudoVO);
        return carregarDadosExternosSolicitacaoLaudoTecnico(solicitacaoLaudoTecnicoVO);
    }

    /**
     * Método para eliminar um anexo da lista de anexos da solicitação de laudo tecnico
     * @param solicitacaoLaudoTecnicoVO
     * @param AnexoLaudoVO
     * @throws Exception
     */   
    public void delSolicitacaoLaudoTecnicoAnexo( SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, AnexoLaudoVO anexoLaudoVO ) throws Exception { 
        // Delegates directly, with no enrichment, passing both the request and the attachment to
        // remove.
        eJBSolicitacaoLaudoTecnicoSession.delSolicitacaoLaudoTecnicoAnexo(solicitacaoLaudoTecnicoVO, anexoLaudoVO);
    }

    /**
     * Método para retornar o anexo pelo código.
     */
    public AnexoLaudoVO obterSolicitacaoLaudoTecnicoAnexo(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, AnexoLaudoVO anexoLaudoVO ) throws Exception {
        // Delegates to the session's obterSolicitacaoEventoExternoAnexo with both the request and
        // the attachment key, and returns its result unchanged.
        return eJBSolicitacaoLaudoTecnicoSession.obterSolicitacaoEventoExternoAnexo(solicitacaoLaudoTecnicoVO, anexoLaudoVO);
    }

    public RowSet obterListaAnexoPorSolicitacaoLaudoTecnico(SolicitacaoLaudoTecnicoVO solicitacaoLaudoTecnicoVO, DatabaseFilter filter ) throws Exception{

        String whereClause=" WHERE ";
        String orderByClause=" ORDER BY CD_ANEXO ";

        // A supplied filter must carry both a where and an order clause, because both are
        // converted to text without a null test. A non-blank caller condition turns the prefix
        // into " AND " instead of " WHERE ", and a non-blank caller order drops the default ORDER
        // BY CD_ANEXO.
        if(filter!=null){
            String whereClauseFiltro=filter.getWhereClause().toString();
            String orderClauseFiltro=filter.getOrderByClause().toString();

            if(!whereClauseFiltro.trim().equals("")){ whereClause=" AND ";} 
            if(!orderClauseFiltro.trim().equals("")){ orderByClause="";}
        }else  {filter=new DatabaseFilter();}


        // The control receives the filter, both texts and the request VO, so it combines the
        // request with the prefix.
        return dBAnexoLaudo.getListaAnexoPorSolicitacaoLaudoTecnico(filter,whereClause,orderByClause,solicitacaoLaudoTecnicoVO);
    }


}
