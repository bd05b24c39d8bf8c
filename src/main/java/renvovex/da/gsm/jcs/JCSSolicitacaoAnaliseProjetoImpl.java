package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBAnexoAnalise;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoAnaliseProjeto;
import renvovex.da.gsm.jcx.DBSolicitacaoAnaliseProjeto;
import renvovex.da.gsm.jcx.EJBSolicitacaoAnaliseProjetoSession;
import renvovex.da.gsm.solicitacoes.analiseProjeto.AnexoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.HistoricoSolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.SolicitacaoAnaliseProjetoVO;
import renvovex.da.gsm.solicitacoes.analiseProjeto.home.SituacaoSolicitacaoAnaliseProjetoHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.email.EmailVO;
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
 * Classe que dissemina informações para atualizações e consultas das 
 * Solicitações de Analise Projeto.
 * 
 */
public class JCSSolicitacaoAnaliseProjetoImpl implements JCSSolicitacaoAnaliseProjeto, ControlSource {

	static final long serialVersionUID = 1L;
	
	private DBHistoricoSolicitacaoAnaliseProjeto dBHistoricoSolicitacaoAnaliseProjeto;

	private DBSolicitacaoAnaliseProjeto dBSolicitacaoAnaliseProjeto;
	   
	private DBAnexoAnalise dBAnexoAnaliseProjeto;
	
	private EJBSolicitacaoAnaliseProjetoSession eJBSolicitacaoAnaliseProjetoSession;

	private JCSColaboradorCons jCSColaboradorCons;
	
	private JCSGerenteCons jCSGerenteCons;

	private JCSGrupoLDAP jCSGrupoLDAP;

	private JCSEmail jCSEmail;
	
	private JCSGSMObterColaborador JCSGSMObterColaborador;

	//
	// METODOS DE E-MAIL
	//			

	/**
	 * Método utilizado para validar o email antes do envio (o corpo é exibido no console).
	 * @param emailVO
	 * 
	 */
	private void enviarEmail(EmailVO emailVO) throws Exception {
		 System.out.println("##############################");
		 System.out.println(emailVO.getCorpo());
		 System.out.println("##############################");
		try	{
			if (emailVO.getRemetente() == null || emailVO.getRemetente().trim().equals("")) {
				return;			
				
			}
			if (emailVO.getDestinatarios().size() <= 0) {
				return;			
			}
			
	  	} catch (Exception e) {
			e.printStackTrace();		
	  	}
	}

	/**
	 * Método utilizado para montar o corpo do EMAIL para qualquer envio.
	 * ou seja. Monta Assunto da mensagem e das informações para link.
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail preenchido.	 
	 * 
	 */
	private void formatarEmailGeral(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{
		
		
		
		emailVO.setAssunto(
				new StringBuffer()
		          .append("GSM - Solicita\ufffd\ufffdo de Analise Projeto - ")
		          .append("Atividade para realizar na Solicita\ufffd\ufffdo de Analise Projeto n\ufffdmero ")
		          .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao()).toString());	

		StringBuffer corpo = new StringBuffer(); 
			
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		
		corpo.append("Voc\ufffd recebeu a Solicita\ufffd\ufffdo de An\ufffdlise de Projeto n\ufffdmero ")
		     .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
		     .append(" para realizar alguma atividade. \n\n");

		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		
		corpo.append("<a href=\"")	     
			 .append("http://gsm-portal.example:7000/GSMWeb/main.jsp")
			 .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		     
		corpo.append("\n");
		
		corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdo Evento Externo, e ap\ufffds clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
		corpo.append("\n");
		
		// Seta o corpo do e-mail
		emailVO.setCorpo(corpo.toString());			
		
		// Seta o remetente do e-mail ( O proprio usuario que esta executando as atividades
		ColaboradorVO remetente = JCSGSMObterColaborador.obterDadosColaborador(historicoSolicitacaoAnaliseProjetoVO.getResponsavel());
		
		if ( remetente == null || remetente.getEmail() == null || remetente.getEmail().trim().equals("") ) {		
			
			System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Remetente do usuario ").append(historicoSolicitacaoAnaliseProjetoVO.getResponsavel().getLogon_Unico().trim()).toString());
		} else {
			// Seta o remetente do e-mail 
			emailVO.setRemetente(remetente.getNome(), remetente.getEmail());
		}		
	}

	/**
	 * Método utilizado para definir os destinatarios do EMAIL para o grupo de Análise de Projeto
	 * e enviar o email.
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail.	 
	 * 
	 */
	private void formatarEmailAnaliseGrupoProjeto(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,							
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{

		// Seta o destinatario do email (Grupo Análise Projeto)
		emailVO.setDestinatarios(new ArrayList());
		
		
		// Carrega a lista de logins do grupo
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSAPR");
		if ( listaMembroGrupoLDAP != null ) {
						
			// Seta o destinatario do e-mail 
			for ( int i = 0; i < listaMembroGrupoLDAP.length; i++ ) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				
				
				ColaboradorVO destinatarioVOAux = null;
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
				}catch (Exception e) {
				}
				
				if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
					System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(membro.getnm_Member()).toString());
				} else {
					// Seta o destinatario do e-mail 
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}				
			}
		}		
		
		enviarEmail(emailVO);
			
	}


	/**
	 * Método utilizado para montar o corpo do EMAIL para enviar para a gerencia do solicitante.
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail.	 
	 * 
	 */
	private void formatarEmailGerente(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,							
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{
	
	
		StringBuffer corpo = new StringBuffer(); 
				
		corpo.append("Prezado Usu\ufffdrio,\n\n");

		corpo.append("Informamos que o empregado ")
		     .append(solicitacaoAnaliseProjetoVO.getSolicitante().getNm_abreviado().trim())		     
		     .append(" realizou a Solicita\ufffd\ufffdo de An\ufffdlise Projeto n\ufffdmero ")
		     .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
		     .append(".\n\n");

		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		
		corpo.append("<a href=\"")	     
			 .append("http://gsm-portal.example:7000/GSMWeb/main.jsp")
			 .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		     
		corpo.append("\n");
		
		corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds An\ufffdlise Projeto. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");
			
		// Seta o corpo do e-mail
		emailVO.setCorpo(corpo.toString());			
			
		// Seta o destinatario do email (gerente)
		emailVO.setDestinatarios(new ArrayList());

		ColaboradorVO listGerentes[] = null ; 
		try {
			listGerentes = jCSGerenteCons.obterListaGerenteFormalEspecifico(solicitacaoAnaliseProjetoVO.getSolicitante().getAreaResp(), null);
		}catch (Exception e) {
			listGerentes = null ;
		}

		if ( listGerentes != null ) {
		
			if (listGerentes.length > 0) {	
				ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(listGerentes[0]);
		
				if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
					
					System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(listGerentes[0].getLogon_Unico()).toString());
				} else {
					// Seta o destinatario do e-mail 
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}
			}
			
			enviarEmail(emailVO);			

		}	
		
	}


	/**
	 * Método utilizado para enviar o EMAIL para quando a solicitaçõo foi retornada.
	 * Esse envio de emial e somente para o solicitante
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail.	 
	 * 
	 */
	private void formatarEmailRetornadoSolicitante(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,							
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{
	
			// Seta o destinatario do email (solicitante)
			emailVO.setDestinatarios(new ArrayList());
			
			// Seta o destinatario do e-mail 
			ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoAnaliseProjetoVO.getSolicitante());
			if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
				
				System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(solicitacaoAnaliseProjetoVO.getSolicitante().getLogon_Unico()).toString());
			} else {
				// Seta o destinatario do e-mail 
				emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
			}					
			
		enviarEmail(emailVO);
		
	}


	/**
	 * Método utilizado para montar o corpo do EMAIL para quando a solicitaçõo foi executada.
	 * ou seja. Monta Assunto da mensagem e das informações para link.
	 * Esse envio de email e para o solicitante e para o grupo de Análise de Projeto
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail.	 
	 * 
	 */
	private void formatarEmailExecutado(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,							
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{
	
	
		emailVO.setAssunto(
				new StringBuffer()
		          .append("GSM - Solicita\ufffd\ufffdo de An\ufffdlise Projeto - Solicita\ufffd\ufffdo de An\ufffdlise Projeto n\ufffdmero ")
				  .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
				  .append(" executada")
		          .toString());					

			
		// Seta o corpo do e-mail
		StringBuffer corpo = new StringBuffer(); 
	 			
		corpo.append("Prezado Usu\ufffdrio, \n\n");

		corpo.append("A Solicita\ufffd\ufffdo de An\ufffdlise Projeto n\ufffdmero ")
		     .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
		     .append(" foi executada. \n\n");

		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		
		corpo.append("<a href=\"")	     
			 .append("http://gsm-portal.example:7000/GSMWeb/main.jsp")
			 .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		     
		corpo.append("\n");
		
		corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds An\ufffdlise Projeto. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");
			
		// Seta o corpo do e-mail
		emailVO.setCorpo(corpo.toString());			
	 			
		// Seta os destinatarios do email (solicitante e Grupo Análise Projeto)
		emailVO.setDestinatarios(new ArrayList());

		// Seta o destinatario do e-mail (solicitante)		
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoAnaliseProjetoVO.getSolicitante());
		if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
			
			System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(solicitacaoAnaliseProjetoVO.getSolicitante().getLogon_Unico()).toString());
		} else {
			// Seta o destinatario do e-mail 
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}		
			
		
		// Carrega a lista de logins do grupo
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSAPR");
		if ( listaMembroGrupoLDAP != null ) {
						
			// Seta o destinatario do e-mail 
			for ( int i = 0; i < listaMembroGrupoLDAP.length; i++ ) {
				MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
				
				destinatarioVOAux = null ;
				try {
					destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());				
				}
				catch (Exception e) {
				}
				
				if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
					
					System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(membro.getnm_Member()).toString());
				} else {
					// Seta o destinatario do e-mail 
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
				}
			}
		}

			
		enviarEmail(emailVO);
		
	}


	/**
	 * Método utilizado para montar o corpo do EMAIL para quando a solicitaçõo foi cancelada.
	 * ou seja. Monta Assunto da mensagem e das informações para link.
	 * Esse envio de emial e somente para o solicitante
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO	 
	 * @param emailVO Objeto de e-mail.	 
	 * 
	 */
	private void formatarEmailCancelado(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,							
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							EmailVO emailVO		
							)throws Exception{
	
	
		emailVO.setAssunto(
				new StringBuffer()
		          .append("GSM - Solicita\ufffd\ufffdo de An\ufffdlise Projeto - Solicita\ufffd\ufffdo de An\ufffdlise Projeto n\ufffdmero ")
		          .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
		          .append(" cancelada")
		          .toString());					
	
			
		// Seta o corpo do e-mail
		StringBuffer corpo = new StringBuffer(); 
	 			
		corpo.append("Prezado Usu\ufffdrio, \n\n");

		corpo.append("A  Solicita\ufffd\ufffdo de An\ufffdlise Projeto n\ufffdmero ")
		     .append(solicitacaoAnaliseProjetoVO.getNu_solicitacao())
		     .append(" foi cancelada. \n\n");

		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		
		corpo.append("<a href=\"")	     
			 .append("http://gsm-portal.example:7000/GSMWeb/main.jsp")
			 .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		     
		corpo.append("\n");
		
		corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds An\ufffdlise Projeto. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");
		
		// Seta o corpo do e-mail
		emailVO.setCorpo(corpo.toString());			
	 			
		// Seta o destinatario do email (solicitante)
		emailVO.setDestinatarios(new ArrayList());

		// Seta o destinatario do e-mail 
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(solicitacaoAnaliseProjetoVO.getSolicitante());
		
		if ( destinatarioVOAux == null || destinatarioVOAux.getEmail() == null || destinatarioVOAux.getEmail().trim().equals("") ) {		
			
			System.out.println(new StringBuffer().append("---- Nao foi encontrado o email do Destinatario do usuario ").append(solicitacaoAnaliseProjetoVO.getSolicitante().getLogon_Unico()).toString());
		} else {
			// Seta o destinatario do e-mail 
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
		}
					
		enviarEmail(emailVO);
		
	}

	//
	// FIM - METODOS DE E-MAIL
	//
	//  	

	/**
	 * Método chamado para iniciar detalhe de solicitação de analise projeto.
	 * @return java.util.Map Retorna um Map contendo todas as listas necessarias para
	 * carregar a tela.	 
	 */
	public Map iniDetalhe() throws Exception  {
		
		Map listas = new HashMap();
		
		// Carrega a lista de situacao de solicitacao de analise projeto
		SituacaoSolicitacaoAnaliseProjetoHome situacaoHome = new SituacaoSolicitacaoAnaliseProjetoHome();
		SituacaoVO[] listaSituacaoVO = situacaoHome.getListaSituacao();
		listas.put("listaSituacaoAnaliseProjeto", listaSituacaoVO);
		

		return listas;
	}
	
	/**
	 * Método utilizado para atualizar informações referentes a solicitacao de analise projeto
	 * @param solicitacaoAnaliseProjetoVO
	 * @return solicitacaoAnaliseProjetoVO VO preenchido com os dados atualizados
	 *
	 */
	public SolicitacaoAnaliseProjetoVO atualizarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO) throws Exception  {		
		
		// Obter VO com dados externos
		solicitacaoAnaliseProjetoVO = carregarDadosExternosSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO) ;
		return eJBSolicitacaoAnaliseProjetoSession.atualizarSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO);
		
	}

	
	/**
	 * Método utilizado para remover uma solicitacao de analise projeto
	 * @param solicitacaoAnaliseProjetoVO 
	 */
	public void eliminarSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO) throws Exception  {
		eJBSolicitacaoAnaliseProjetoSession.eliminarSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO);
	} 


	/**
	 * Método utilizado para obter a solicitacao de analise projeto
	 * @param solicitacaoAnaliseProjetoVO
	 * @return solicitacaoAnaliseProjeto VO preenchido com os dados atualizados
	 */
	public SolicitacaoAnaliseProjetoVO obterSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO) throws Exception {
		
		//		Obtem VO com dados gerenciados pel ejb 
		solicitacaoAnaliseProjetoVO = eJBSolicitacaoAnaliseProjetoSession.obterSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO);
		
		// Obter VO com dados externos
		solicitacaoAnaliseProjetoVO = carregarDadosExternosSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO) ;
		
		return solicitacaoAnaliseProjetoVO;

	}


	/**
	 * Método utilizado para enviar a solicitacao de analise projeto e gravar o historico.
	 * @param solicitacaoAnaliseProjetoVO
	 * @param usuarioLogado Usuario logado no sistema
	 * @param historicoSolicitacaoAnaliseProjetoVO
	 * @return solicitacaoAnaliseProjetoVO Objeto preenchido com as ações possiveis
	 */
	public SolicitacaoAnaliseProjetoVO enviarSolicitacaoAnaliseProjeto(
							SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, 
							HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO,
							ColaboradorVO usuarioLogado
						 ) throws Exception 
	{
		try {
			// Carrega informacoes externas
			solicitacaoAnaliseProjetoVO = carregarDadosExternosSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO) ;

			// Envia solicitacao de analise projeto
			solicitacaoAnaliseProjetoVO =  eJBSolicitacaoAnaliseProjetoSession.enviarSolicitacaoAnaliseProjeto(	
													solicitacaoAnaliseProjetoVO, 
													historicoSolicitacaoAnaliseProjetoVO,
													usuarioLogado,	
													obterPerfilAcesso(usuarioLogado),
													obterPerfilAcesso(solicitacaoAnaliseProjetoVO.getSolicitante())
													);
		
			// Realiza envio de e-mails
			formatarEmail(solicitacaoAnaliseProjetoVO, historicoSolicitacaoAnaliseProjetoVO);
	
			
			return solicitacaoAnaliseProjetoVO;
			
		} catch (Exception e){
			throw new GSMException("GSM0291 - Solicita\ufffd\ufffdo An\ufffdlise Projeto: Erro ao gravar ou enviar solicita\ufffd\ufffdo // Erro al grabar o enviar solicita\ufffd\ufffdo");			
		}
	}

	

	/**
	 * Método utilizado para indicar se a solicitação de análise projeto é editável ou
	 * não (entre outros, se está na situação em elaboração).
	 * @param solicitacaoAnaliseProjetoVO
	 * @param usuarioLogado
	 * @return boolean true = está na situação em elaboração 
	 */
	public boolean isSolicitacaoEditavel(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, ColaboradorVO usuarioLogado) throws Exception {
		
		//Obtem VO com dados gerenciados pel ejb 
		solicitacaoAnaliseProjetoVO = obterSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO);

		return eJBSolicitacaoAnaliseProjetoSession.isSolicitacaoEditavel(
										solicitacaoAnaliseProjetoVO,
										usuarioLogado,
										obterPerfilAcesso(usuarioLogado),
										obterPerfilAcesso(solicitacaoAnaliseProjetoVO.getSolicitante())
									) ;
	}


	/**
	 * Método utilizado para obter a Lista de ações possiveis de um determinado usuario.
	 * @param solicitacaoAnaliseProjetoVO
	 * @param usuarioLogado
	 * @return AcaoVO [] Lista de ações possiveis
	 */
	public AcaoVO[] obterListaAcaoSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO,	ColaboradorVO usuarioLogado) throws Exception{
		AcaoVO[] acoes = null;
		
		acoes = eJBSolicitacaoAnaliseProjetoSession.obterListaAcoesPorPerfil(solicitacaoAnaliseProjetoVO, obterPerfilAcesso(usuarioLogado));

		return acoes;
	}


	/**
	 * Método utilizado para busca o historico de uma solicitacao de análise projeto para ser exibido
	 * @param solicitacaoAnaliseProjetoVO 
	 * @param filter
	 * @return RowSet
	 */
	public RowSet obterListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, DatabaseFilter filter) throws Exception {

		StringBuffer whereClause = new StringBuffer(" WHERE ");		
		String orderByClause = " ORDER BY GSM_HIST_SOLIC_ANALIS_PROJ.DT_HISTORICO DESC, GSM_HIST_SOLIC_ANALIS_PROJ.HH_HISTORICO";
		//
		// Teste de filtros
		//
		
		if ( filter != null ) {
			String wClause = filter.getWhereClause() == null ? null : filter.getWhereClause().toString();
			String obClause = filter.getOrderByClause() == null ? null : filter.getOrderByClause().toString();
			if ( !(wClause == null || wClause.trim().equals("")) ) {
				whereClause = new StringBuffer(" AND ");
			}
			if ( !(obClause == null || obClause.trim().equals("")) ) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		
		return dBHistoricoSolicitacaoAnaliseProjeto.getListaHistoricoSolicitacaoAnaliseProjetoPorSolicitacaoAnaliseProjeto(whereClause.toString(), orderByClause, filter,solicitacaoAnaliseProjetoVO);

	}
	
	
	/**
	 * Método utilizado para busca SOLICITACOES DE ANALISE PROJETO que satisfacam filtros cadastrados no Obj Filter
	 * @param nuAnaliseProjeto
	 * @param solicitante
	 * @param tgiAreaResponsabilidadeVO
	 * @param situacaoVO
	 * @param dataInicio
	 * @param dataFim
	 * @param usuarioLogado Usuario logado no sistema
	 * @param filter 
	 * @return RowSet 
	 */
	public RowSet obterListaSolicitacaoAnaliseProjeto(
									String nuAnaliseProjeto,
									ColaboradorVO solicitante, 
									TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
									SituacaoVO situacaoVO,
									java.util.Date dataInicio,				
									java.util.Date dataFim,
									ColaboradorVO usuarioLogado,
									DatabaseFilter filter
								) throws Exception {	

		Integer[] perfis = obterPerfilAcesso(usuarioLogado);
		
		
		// Montagem da clause where
		StringBuffer whereClause = new StringBuffer();
		String orderByClause = " ORDER BY GSM_SOLIC_ANALIS_PROJ.FL_STATUS, GSM_SOLIC_ANALIS_PROJ.DT_SOLIC_ANALIS_PROJ DESC ";
		boolean bConcatenou = false;		


		/*
		 * Montagem de clausula where de acordo com os filtros
		 */		
		StringBuffer whereClauseFiltros = geraSqlFiltros(
							nuAnaliseProjeto,
							solicitante,
							tgiAreaResponsabilidadeVO,
							situacaoVO,
							dataInicio,
							dataFim
					);		

		// Se existirem filtros
		if ( whereClauseFiltros.length() > 0 ) {
							
			whereClause.append(" WHERE ").append(whereClauseFiltros.toString());	
			bConcatenou = true;
		}						

		// Se usuario não possui perfil de Análise (2).
		if (!possuiPerfil(2, perfis) 
		  ){			
			if ( usuarioLogado != null &&
				 	usuarioLogado.getNu_matricula() > 0 &&
				 	usuarioLogado.getEmpresa() != null &&
				 	usuarioLogado.getEmpresa().getCd_empresa() > 0 ) {
						 		  	
						 	// Se já houve concatenação de filtros
						 	if ( bConcatenou  ) {
						 		whereClause.append(" AND ");
						 	} else {
						 		whereClause.append(" WHERE ");
						 	}
			
						 	// Solicitante ou situacao executada (4) ou cancelada (5)
							whereClause.append("(");
							
							// BLOCO SOLICITANTE  
							whereClause.append("(");													
							
							// Concatena o SQL do solicitante					
							whereClause.append("GSM_SOLIC_ANALIS_PROJ.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula()).append(" AND ");
							whereClause.append("GSM_SOLIC_ANALIS_PROJ.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
							
							whereClause.append(")");
							
							whereClause.append(" OR ");							
							
							whereClause.append("GSM_SOLIC_ANALIS_PROJ.FL_STATUS = ").append(4).append(" OR ");
							whereClause.append("GSM_SOLIC_ANALIS_PROJ.FL_STATUS = ").append(5);
							
							whereClause.append(")");					
			}
		} 

		//
		// Teste de filtros
		//
				
		if ( filter != null ) {
			String wClause = filter.getWhereClause() == null ? null : filter.getWhereClause().toString();
			String obClause = filter.getOrderByClause() == null ? null : filter.getOrderByClause().toString();
			if ( !(wClause == null || wClause.trim().equals("")) ) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						   .append(wClause.trim().substring("WHERE".length())).append(") ");
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			if ( !(obClause == null || obClause.trim().equals("")) ) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}		


		return dBSolicitacaoAnaliseProjeto.getListaSolicitacaoAnaliseProjeto(whereClause.toString(),orderByClause ,filter);
		
	}


	/**
	 * Método utilizado para busca solicitacaoes pendentes de analise projeto do usuario logado.
	 * @param usuarioLogado Usuario logado no sistema
	 * @param filter 
	 * @return RowSet
	 */
	public RowSet obterListaSolicitacaoAnaliseProjetoPendente(
									ColaboradorVO usuarioLogado,
									DatabaseFilter filter
								 ) throws Exception {


		Integer[] perfis = obterPerfilAcesso(usuarioLogado);
		
		// Montagem da clause where
		StringBuffer whereClause = new StringBuffer();
		String orderByClause = " ORDER BY GSM_SOLIC_ANALIS_PROJ.FL_STATUS, GSM_SOLIC_ANALIS_PROJ.DT_SOLIC_ANALIS_PROJ DESC ";
		boolean concatenou = false;		
		
		whereClause.append(" WHERE ( ");

		//		
		// BLOCO GRUPO ANALISE DE PROJETO
		//

		// Se usuario possui PERFIL DE GRUPO ANALISE DE PROJETO (2)
		if (possuiPerfil(2, perfis) ){						


			StringBuffer whereClauseGrupo = geraSQLGrupoAnaliseProjetoPendente() ;
			if ( whereClauseGrupo.length() > 0 ) {
				if ( concatenou  ) {
					whereClause.append(" OR ");							
				}
				
				whereClause.append(whereClauseGrupo.toString());
				concatenou = true ;
			}

		}
		
		//		
		// BLOCO SOLICITANTE
		//

		// Se ele possui perfil de solicitante (1)
		if (possuiPerfil(1, perfis)  ){

			StringBuffer whereClauseEmissorRelator = geraSQLSolicitantePendente(usuarioLogado) ;
			if ( whereClauseEmissorRelator.length() > 0 ) {
				
				// Concatena os blocos
				if ( concatenou  ) {
					whereClause.append(" OR ");
				}							
				whereClause.append(whereClauseEmissorRelator.toString());
				concatenou = true ;
			}			
		} 		
		// Sem perfil com pendencias: nenhuma solicitacao
		if ( !concatenou ) {
			whereClause.append(" 1 = 0 ");
		}
		whereClause.append(" ) ");


		//
		// Teste de filtros
		//
		
		if ( filter != null ) {
			String wClause = filter.getWhereClause() == null ? null : filter.getWhereClause().toString();
			String obClause = filter.getOrderByClause() == null ? null : filter.getOrderByClause().toString();
			if ( !(wClause == null || wClause.trim().equals("")) ) {
				// the filter's own condition narrows the rows built above instead of replacing them
				whereClause.append(whereClause.length() > 0 ? " AND (" : " WHERE (")
						   .append(wClause.trim().substring("WHERE".length())).append(") ");
				filter = new DatabaseFilter();
				filter.setOrderByClause(obClause);   // keep the caller's own order clause
			}
			if ( !(obClause == null || obClause.trim().equals("")) ) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}
		
		return dBSolicitacaoAnaliseProjeto.getListaSolicitacaoAnaliseProjeto(whereClause.toString(),orderByClause ,filter);
				
	}
	

	/**
	 * Método utilizado para obter os perfis de acesso do usuario logado
	 * @param colaboradorVO Usuario logado no sistema
	 * @return Integer []
	 */
	public Integer[] obterPerfilAcesso(ColaboradorVO colaboradorVO) throws Exception{

		List listaPerfis = new ArrayList();
		
		// Teste de colaborador da area
		if ( colaboradorVO != null && 
			 colaboradorVO.getAreaResp() != null &&
			 colaboradorVO.getEmpresa() != null &&
			 colaboradorVO.getLogon_Unico() != null ) {

			// Verificando as listas para vê qual é o perfil de acesso do usuario		 
			try { 


				// MEMBRO DO GRUPO ANALISE DE PROJETO
				//
				try {				
					// Carrega a lista de logins do grupo
					MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSAPR");
					
					for ( int i = 0; i < listaMembroGrupoLDAP.length; i++ ) {
						MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];

						// Se o colaborador e o mesmo colaborador da lista de membros 
						if ( membro.getnm_Member().trim().equalsIgnoreCase(colaboradorVO.getLogon_Unico().trim()) ) {
						 
							// Adiciona o perfil de analise de projeto
							listaPerfis.add(new Integer(2));	
							break ;
						}

					}			
				}catch (Exception e) {
					 	
				}

				// Perfil de solicitante
				listaPerfis.add(new Integer(1));	 	
			} catch (Exception e){
				// ERRO DE PERMISSAO.
			}		
		}

		Integer[] arrayPerfis = new Integer[ listaPerfis.size() ] ;
		
		for ( int i = 0 ; i < listaPerfis.size() ;i ++ ) {
			arrayPerfis[i] = (Integer)listaPerfis.get(i);
		}		
		
		return arrayPerfis;
	}



	/**
	 * Método utilizado para carregar dados externos do VO base: colaborador, email, etc.
	 * @param solicitacaoAnaliseProjetoVO 
	 * @return solicitacaoAnaliseProjetoVO VO preenchido com os dados externos
	 * 
	 */	
	private SolicitacaoAnaliseProjetoVO carregarDadosExternosSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO)  throws Exception {
	
		if ( solicitacaoAnaliseProjetoVO != null) {

			// Carrega o VO com os dados do colaborador soliciante (Completa os dados do colaborador caso este esteja desatualizado)
			if ( solicitacaoAnaliseProjetoVO.getSolicitante() != null) {				
				
				ColaboradorVO colaboradorAux = jCSColaboradorCons.obterColaborador(solicitacaoAnaliseProjetoVO.getSolicitante());
				// 
				// Obter lista de ramal telefonico do colaborador
				colaboradorAux = jCSColaboradorCons.obterListaRamalTelefonicoColaborador(colaboradorAux);

				// Seta o valor
				solicitacaoAnaliseProjetoVO.setSolicitante(colaboradorAux);				
			}
			else {
				solicitacaoAnaliseProjetoVO.setSolicitante(null);
			}			
			
			// Carrega o VO com os dados do gerente aprovador (Completa os dados do colaborador caso este esteja desatualizado)
			if ( solicitacaoAnaliseProjetoVO.getGerenteAprovador() != null) {				
				
				ColaboradorVO colaboradorAux = jCSColaboradorCons.obterColaborador(solicitacaoAnaliseProjetoVO.getGerenteAprovador());
				// 
				// Obter lista de ramal telefonico do colaborador
				colaboradorAux = jCSColaboradorCons.obterListaRamalTelefonicoColaborador(colaboradorAux);

				// Seta o valor
				solicitacaoAnaliseProjetoVO.setGerenteAprovador(colaboradorAux);				
			}
			else {
				solicitacaoAnaliseProjetoVO.setGerenteAprovador(null);
			}						
			
		}		
		
		return solicitacaoAnaliseProjetoVO ;
		
	}	


	/**
	 * Método utilizado para formatar um email de acordo com o conteudo do VO
	 * @param solicitacaoAnaliseProjetoVO
	 * @param historicoSolicitacaoAnaliseProjetoVO
	 * 
	 */
	private void formatarEmail(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, HistoricoSolicitacaoAnaliseProjetoVO historicoSolicitacaoAnaliseProjetoVO ){

		try {

			EmailVO emailVO = new EmailVO() ;
			
			//Teste o VO
			if ( solicitacaoAnaliseProjetoVO == null || solicitacaoAnaliseProjetoVO.getNu_solicitacao() == null || solicitacaoAnaliseProjetoVO.getSolicitante() == null || solicitacaoAnaliseProjetoVO.getSituacao() == null ) {
				return ;
			}

			
			formatarEmailGeral(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);
			
			

			if ( solicitacaoAnaliseProjetoVO.getSituacao().getCd_situacao() == 3 ) {
		
				// enviar o email para o grupo responsavel pela análise
				formatarEmailAnaliseGrupoProjeto(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);

				// enviar o email para o gerente
				formatarEmailGerente(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);						
				
			} else if ( solicitacaoAnaliseProjetoVO.getSituacao().getCd_situacao() == 2 ) {		
		
				// enviar o email para o solicitante
				formatarEmailRetornadoSolicitante(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);
										
			} else if ( solicitacaoAnaliseProjetoVO.getSituacao().getCd_situacao() == 4 ) {		
		
				// enviar o email para o solicitante e o grupo
				formatarEmailExecutado(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);
										
			} else if ( solicitacaoAnaliseProjetoVO.getSituacao().getCd_situacao() == 5 ) {		
		
				// enviar o email para o solicitante
				formatarEmailCancelado(solicitacaoAnaliseProjetoVO,historicoSolicitacaoAnaliseProjetoVO,emailVO);
						
			}							

		} catch (Exception e){
			throw new EJBException("GSM0292 - Solicitacao Analise Projeto: Erro ao enviar e-mail // Erro al enviar email");			
		}
	
	}

	
	/**
	 * Montagem de clausula where de acordo com perfil "SOLICITANTE"
	 * @param usuarioLogado Usuario logado no sistema
	 * @return StringBuffer	 
	 * 
	 */
	private StringBuffer geraSQLSolicitante(ColaboradorVO usuarioLogado) throws Exception {

		StringBuffer whereClause = new StringBuffer();
		
		// Se ele possui perfil de solicitante
		if ( usuarioLogado != null &&
				usuarioLogado.getNu_matricula() > 0 &&
				usuarioLogado.getEmpresa() != null &&
				usuarioLogado.getEmpresa().getCd_empresa() > 0 ) {
		
			whereClause.append(" ( ");
			whereClause.append(" ( ");									
		
			// Concatena o SQL do solicitante					
			whereClause.append(" s.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());			
			whereClause.append(" AND ");
			whereClause.append(" s.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());
							
			whereClause.append(" ) ");
							
			whereClause.append(" ) ");					
		}		
		
		return whereClause; 

	}


	/**
	 * Montagem de clausula where de acordo com perfil "SOLICITANTE" e status 1 ou 2
	 * @param usuarioLogado Usuario logado no sistema
	 * @return StringBuffer	 
	 * 
	 */
	private StringBuffer geraSQLSolicitantePendente(ColaboradorVO usuarioLogado) throws Exception {
		
		StringBuffer whereClause = new StringBuffer();

		// Se o usuario esta identificado
		if ( usuarioLogado != null &&
				usuarioLogado.getNu_matricula() > 0 &&
				usuarioLogado.getEmpresa() != null &&
				usuarioLogado.getEmpresa().getCd_empresa() > 0 ) {
			
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			
			// Concatena o SQL do solicitante					
			whereClause.append(" GSM_SOLIC_ANALIS_PROJ.NU_MATRICULA_SOLICITANTE = ").append(usuarioLogado.getNu_matricula());
			whereClause.append(" AND ");
			whereClause.append(" GSM_SOLIC_ANALIS_PROJ.CD_EMPRESA_SOLICITANTE = ").append(usuarioLogado.getEmpresa().getCd_empresa());

			// Apenas situacoes 1 e 2
			whereClause.append(" AND ");
			whereClause.append(" GSM_SOLIC_ANALIS_PROJ.FL_STATUS IN ( ");
			whereClause.append(1);
			whereClause.append(",");
			whereClause.append(2);
			whereClause.append(" ) ");

			whereClause.append(" ) ");		
			
			whereClause.append(" ) ");								
		}
		
		return whereClause ;

	}



	/**
	 * Montagem de clausula where de acordo com perfil "GRUPO ANALISE DE PROJETO"
	 * @return StringBuffer	 
	 * 
	 */
	private StringBuffer geraSQLGrupoAnaliseProjetoPendente() throws Exception {

		StringBuffer whereClause = new StringBuffer();

		// BLOCO ANALISE DE GRUPO DE PROJETO (situacao 3)
		whereClause.append(" ( ");		
		whereClause.append(" GSM_SOLIC_ANALIS_PROJ.FL_STATUS IN ( ");
		whereClause.append(3);
		whereClause.append(" ) ");			
		whereClause.append(" ) ");			
		
		return whereClause ;
	}




	/**
	 * Método utilizado para montar a clausula where de acordo com os filtros
	 * @param nuAnaliseProjeto
	 * @param solicitante
	 * @param tgiAreaResponsabilidadeVO
	 * @param situacaoVO 
	 * @param dataInicio 
	 * @param dataFim 
	 * @return StringBuffer Clausula where montada
	 * 
	 */
	private StringBuffer geraSqlFiltros(
								String nuAnaliseProjeto, 
								ColaboradorVO solicitante, 
								TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
								SituacaoVO situacaoVO, 
								java.util.Date dataInicio, 
								java.util.Date dataFim
								) throws Exception{

		
			StringBuffer whereClause = new StringBuffer();
			boolean concatenou = false;
		
			// Concatena numero da analise
			if ( nuAnaliseProjeto != null && !nuAnaliseProjeto.trim().equals("") ) {
				whereClause.append(" ( UPPER( GSM_SOLIC_ANALIS_PROJ.NU_SOLIC_ANALIS_PROJ ) LIKE UPPER('%").append(nuAnaliseProjeto.trim().replace("'", "''")).append("%') )");
				concatenou = true;	
			}
			
			// Concatena solicitante
			if ( solicitante != null && solicitante.getEmpresa() != null && solicitante.getEmpresa().getCd_empresa() > 0 ) {
				
				// Concatena and
				if ( concatenou  ) {
					whereClause.append(" AND ");
				}
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.NU_MATRICULA_SOLICITANTE = ").append(solicitante.getNu_matricula());
				whereClause.append(" AND ");
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.CD_EMPRESA_SOLICITANTE = ").append(solicitante.getEmpresa().getCd_empresa());
	
				// Marca concatenou
				concatenou = true;
			}

			// Formato das datas
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

			// Concatena data de inicio
			if ( dataInicio != null ) {
				// Concatena and
				if ( concatenou  ) {
					whereClause.append(" AND ");
				}

				whereClause.append(" TRUNC(GSM_SOLIC_ANALIS_PROJ.DT_SOLIC_ANALIS_PROJ) >= ").append("to_date('").append(sdf.format(dataInicio)).append("','DD/MM/YYYY')");
				// Marca concatenou
				concatenou = true;
			}

			// Concatena data de fim
			if ( dataFim != null ) {
				// Concatena and
				if ( concatenou  ) {
					whereClause.append(" AND ");
				}
				whereClause.append(" TRUNC(GSM_SOLIC_ANALIS_PROJ.DT_SOLIC_ANALIS_PROJ) <= ").append("to_date('").append(sdf.format(dataFim)).append("','DD/MM/YYYY')");
				// Marca concatenou
				concatenou = true;
			}
							
			// Concatena situacao solicitacao
			if ( situacaoVO != null && situacaoVO.getCd_situacao() > 0 ) {

				// Concatena and
				if ( concatenou  ) {
					whereClause.append(" AND ");
				}							
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.FL_STATUS = ").append(situacaoVO.getCd_situacao());
				
				// Marca concatenou
				concatenou = true;
			}

			
			// Concatena area responsavel
			if ( tgiAreaResponsabilidadeVO != null &&
				 tgiAreaResponsabilidadeVO.getCd_area() != null  && !tgiAreaResponsabilidadeVO.getCd_area().trim().equals("") &&
				 tgiAreaResponsabilidadeVO.getId_area() != null  && !tgiAreaResponsabilidadeVO.getId_area().trim().equals("") &&
				 tgiAreaResponsabilidadeVO.getCd_versao() != null  && !tgiAreaResponsabilidadeVO.getCd_versao().trim().equals("") ) {
				
				// Concatena and
				if ( concatenou  ) {
					whereClause.append(" AND ");
				}
							
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.CD_AREA = '").append(tgiAreaResponsabilidadeVO.getCd_area().replace("'", "''")).append("' ");
				whereClause.append(" AND ");
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.ID_AREA = '").append(tgiAreaResponsabilidadeVO.getId_area().replace("'", "''")).append("' ");
				whereClause.append(" AND ");
				whereClause.append(" GSM_SOLIC_ANALIS_PROJ.CD_VERSAO = '").append(tgiAreaResponsabilidadeVO.getCd_versao().replace("'", "''")).append("' ");

				// Marca concatenou
				concatenou = true;
			}
			
				

		return whereClause;

	}


	/**
	 * Testar se um perfil esta dentro do array de perfis do usuario
	 * @param idPerfil
	 * @param perfis[]
	 * @return boolean
	 * 
	 */	
	private boolean possuiPerfil(int idPerfil, Integer[] perfis){
		
		for (int i = 0; i < perfis.length ; i++){

			// Se existe um perfil na lista de perfis do usuario que seja o idPerfil, retorna como possuindo o perfil ( true )
			if (perfis[i] != null && perfis[i].intValue() == idPerfil){
				return true;
			}
		}
		
		// Não possui o perfil
		return false;
	}


	//
	// METODOS DE ANEXOS
	//

	/**
	 * Método utilizado para adicionar um anexo a solicitacao de analise projeto
	 * @param solicitacaoAnaliseProjetoVO 
	 * @param anexoAnaliseProjetoVO 
	 * @return solicitacaoAnaliseProjetoVO VO preenchido com os dados atualizados
	 */
	public SolicitacaoAnaliseProjetoVO addSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, AnexoAnaliseProjetoVO anexoAnaliseProjetoVO)throws Exception {

		// Obter VO com dados externos
		solicitacaoAnaliseProjetoVO = carregarDadosExternosSolicitacaoAnaliseProjeto(solicitacaoAnaliseProjetoVO) ;
		
		// Chama metodo para fazer a associação de anexos
		return eJBSolicitacaoAnaliseProjetoSession.addSolicitacaoAnaliseProjetoAnexo(solicitacaoAnaliseProjetoVO,anexoAnaliseProjetoVO);
	}


	/**
	 * Método utilizado para atualizar informações referentes a um anexo
	 * @param anexoAnaliseProjetoVO
	 */
	public void atualizarSolicitacaoAnaliseProjetoAnexo(AnexoAnaliseProjetoVO anexoAnaliseProjetoVO)throws Exception{

		eJBSolicitacaoAnaliseProjetoSession.atualizarSolicitacaoAnaliseProjetoAnexo(anexoAnaliseProjetoVO);
	}             
		
	/**
	 * Método utilizado para remover a associacao de uma solicitacao de analise projeto
	 * com um arquivo anexado.
	 * @param solicitacaoAnaliseProjetoVO 
	 * @param anexoAnaliseProjetoVO
	 */		
	public void delSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, AnexoAnaliseProjetoVO anexoAnaliseProjetoVO) throws Exception{

		// Apagar o anexo
		eJBSolicitacaoAnaliseProjetoSession.delSolicitacaoAnaliseProjetoAnexo(solicitacaoAnaliseProjetoVO,anexoAnaliseProjetoVO);
	}     

	/**
	 * Método utilizado para obter um anexo especifico de uma solicitacao de analise projeto.
	 * @param solicitacaoAnaliseProjetoVO 
	 * @param anexoAnaliseProjetoVO
	 * @return AnexoAnaliseProjetoVO
	 */		
	public AnexoAnaliseProjetoVO obterSolicitacaoAnaliseProjetoAnexo(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, AnexoAnaliseProjetoVO anexoAnaliseProjetoVO) throws Exception{
		
		// Obter anexo
		anexoAnaliseProjetoVO = eJBSolicitacaoAnaliseProjetoSession.obterSolicitacaoAnaliseProjetoAnexo(solicitacaoAnaliseProjetoVO,anexoAnaliseProjetoVO);
		
		return anexoAnaliseProjetoVO ;
	}     



	/** Método utilizado para obter a lista de anexos por solicitacao de analise projeto.
	 * @param solicitacaoAnaliseProjetoVO 
	 * @param filter
	 * @param flGrupo
	 * @return Rowset
	 */
	public RowSet obterListaAnexoPorSolicitacaoAnaliseProjeto(SolicitacaoAnaliseProjetoVO solicitacaoAnaliseProjetoVO, DatabaseFilter filter, String flGrupo) throws Exception{

		String whereClause = " WHERE ";
		String orderByClause = " ORDER BY CD_ANEXO ";

		if(filter != null){
			String whereClauseFiltro = filter.getWhereClause().toString();
			String orderClauseFiltro = filter.getOrderByClause().toString();

			if(!whereClauseFiltro.trim().equals("")){
				whereClause = " AND ";
			}

			if(!orderClauseFiltro.trim().equals("")){
				orderByClause = "";
			}

		} else {
			filter = new DatabaseFilter();
		}

		if ( flGrupo != null ) {
			whereClause = new StringBuffer().append( whereClause ).append(" FL_GRUPO = '").append(flGrupo.replace("'", "''")).append("' AND") .toString();
		}else {
			whereClause = new StringBuffer().append( whereClause ).append(" FL_GRUPO <> '1' AND") .toString(); 
		}
		
		// chama o business para obter os anexos
		return dBAnexoAnaliseProjeto.getListaAnexoPorSolicitacaoAnaliseProjeto(filter,whereClause,orderByClause,solicitacaoAnaliseProjetoVO);
		
	}			
						
	//
	// TERMINA METODOS DE ANEXOS
	//
		
}
