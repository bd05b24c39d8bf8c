package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.jcx.DBAnexoTrabalhoEspecial;
import renvovex.da.gsm.jcx.DBHistoricoSolicitacaoTrabalhoEspecial;
import renvovex.da.gsm.jcx.DBSolicitacaoTrabalhoEspecial;
import renvovex.da.gsm.jcx.EJBSolicitacaoTrabalhoEspecialSession;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AnexoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.AtividadeTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.EpiTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.HistoricoSolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.SolicitacaoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoEmpregadoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.home.SituacaoSolicitacaoTrabalhoEspecialHome;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.home.TipoEmpregadoTrabalhoEspecialHome;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.gerente.TipoGerenciaVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcs.JCSR096Epi;
import renvovex.email.EmailVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

public class JCSSolicitacaoTrabalhoEspecialImpl implements
		                         JCSSolicitacaoTrabalhoEspecial, ControlSource {

	@SuppressWarnings("unused")
	static final long serialVersionUID = 1L;

	private static int TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS = 1;
	
	private static String TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS_EMAL1 = "contato1@empresa.example";
	
	private static String TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS_EMAL2 = "contato2@empresa.example";

	private DBHistoricoSolicitacaoTrabalhoEspecial dBHistoricoSolicitacaoTrabalhoEspecial;

	private DBSolicitacaoTrabalhoEspecial dBSolicitacaoTrabalhoEspecial;

	private EJBSolicitacaoTrabalhoEspecialSession eJBSolicitacaoTrabalhoEspecialSession;

	private JCSColaboradorCons jCSColaboradorCons;

	private JCSTerceirizado jCSTerceirizado;

	private JCSGerenteCons jCSGerenteCons;

	private JCSR096Epi jCSEpiCons;

	private JCSGrupoLDAP jCSGrupoLDAP;

	private JCSEmail jCSEmail;

	private JCSGSMObterColaborador JCSGSMObterColaborador;

	private DBAnexoTrabalhoEspecial dBAnexoTrabalhoEspecial;

	/**
	 * Exibe o corpo do e-mail no console; o envio propriamente dito nao e
	 * realizado.
	 * 
	 * @throws Exception
	 */
	private void enviarEmail(EmailVO emailVO) throws Exception {
		System.out.println("##############################");
		System.out.println(emailVO.getCorpo());
		System.out.println("##############################");
		try {
			/* Verifica se existe remetente e destinatario */
			if (emailVO.getRemetente() == null
					|| emailVO.getRemetente().trim().equals("")
					|| emailVO.getDestinatarios().size() <= 0) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Formata e-mail geral.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailGeral(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		/* Prepara o cabecalho */
		emailVO
				.setAssunto(new StringBuffer()
						.append(
								"GSM - Solicitacao de Trabalho Especial - Atividade para realizar na Solicitacao de Trabalho Especial numero ")
						.append(solicitacaoTrabalhoEspecialVO
								.getNu_solicitacao()).toString());

		/* Prepara o corpo do email */
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usuario, \n\n");
		corpo
				.append("Voce recebeu a Solicitacao de Trabalho Especial n\ufffdmero ")
				.append(solicitacaoTrabalhoEspecialVO.getNu_solicitacao())
				.append(" para realizar alguma atividade. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://servidor.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda, e ap\ufffds clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
		corpo.append("\n");

		emailVO.setCorpo(corpo.toString());

		/* Prepara o remetente do email */
		ColaboradorVO remetente = JCSGSMObterColaborador
				.obterDadosColaborador(historicoSolicitacaoTrabalhoEspecialVO
						.getResponsavel());
		if (remetente == null || remetente.getEmail() == null
				|| remetente.getEmail().trim().equals("")) {
			System.out
					.println(new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Remetente do usuario ")
							.append(
									historicoSolicitacaoTrabalhoEspecialVO
											.getResponsavel().getLogon_Unico()
											.trim()).toString());
		} else {
			emailVO.setRemetente(remetente.getNome(), remetente.getEmail());
		}
	}

	/**
	 * Formata e-mail para o grupo de trabalho especial.
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	private void formatarEmailAnaliseGrupoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		/* Prepara a lista de destinatarios */
		emailVO.setDestinatarios(new ArrayList());

		/* Recupera os usuarios pertencentes ao LDAP */
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
				.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSTE");

		/* Para cada usuario do LDAP ira ser preparado um destinatario */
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
				if (destinatarioVOAux == null
						|| destinatarioVOAux.getEmail() == null
						|| destinatarioVOAux.getEmail().trim().equals("")) {
					System.out
							.println(new StringBuffer()
									.append(
											"---- Nao foi encontrado o email do Destinatario do usuario ")
									.append(membro.getnm_Member()).toString());
				} else {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
				}
			}
		}

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Formata e-mail para o gerente.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailGerente(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		// Pega o gerente aprovador definido na solicitacao de trabalho especial
		ColaboradorVO gerenteAprovadorVO = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoTrabalhoEspecialVO
						.getGerenteAprovador());

		// Recupera o GERENTE DA DIVISAO
		ColaboradorVO listGerentes[] = null;
		try {
			TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();
			tipoGerenciaVO.setTp_gerencia("DIV");
			listGerentes = jCSGerenteCons.obterListaGerenteFormal(
					solicitacaoTrabalhoEspecialVO.getSolicitante()
							.getAreaResp(), null, tipoGerenciaVO);
		} catch (Exception e) {
		}

		// O primeiro Gerente de Divisao eh avisado quando for diferente
		// do Gerente Aprovador
		if (listGerentes != null && listGerentes.length > 0) {
			ColaboradorVO gerenteDivisaoVO = JCSGSMObterColaborador
					.obterDadosColaborador(listGerentes[0]);
			if (gerenteDivisaoVO != null && gerenteAprovadorVO != null
					&& !gerenteAprovadorVO.getLogon_Unico().equalsIgnoreCase(
							gerenteDivisaoVO.getLogon_Unico())) {
				EmailVO emailGerenteDivisaoVO = new EmailVO();

				/* Prepara o cabecalho */
				emailGerenteDivisaoVO.setAssunto(new StringBuffer().append(
						"GSM - Solicitacao de Trabalho Especial numero ")
						.append(solicitacaoTrabalhoEspecialVO
								.getNu_solicitacao()).toString());

				/* Prepara o corpo do email */
				StringBuffer corpo = new StringBuffer();
				corpo.append("Prezado Usuario, \n\n");
				corpo.append("Informamos que o empregado ").append(
						solicitacaoTrabalhoEspecialVO.getSolicitante()
								.getNm_abreviado().trim()).append(
						" realizou a Solicita\ufffd\ufffdo de Trabalho Especial n\ufffdmero ")
						.append(solicitacaoTrabalhoEspecialVO
								.getNu_solicitacao()).append(
								" e alterou o gerente aprovador para: ").append(
								gerenteAprovadorVO.getNm_abreviado());
				corpo
						.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
				corpo
						.append("<a href=\"")
						.append("http://servidor.example:7000/GSMWeb/main.jsp")
						.append(
								"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
				corpo
						.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
				corpo.append("\n");

				emailGerenteDivisaoVO.setCorpo(corpo.toString());

				/* Prepara a lista de destinatarios */
				emailGerenteDivisaoVO
						.setDestinatarios(new ArrayList());

				if (gerenteDivisaoVO == null
						|| gerenteDivisaoVO.getEmail() == null
						|| gerenteDivisaoVO.getEmail().trim().equals("")) {
					System.out
							.println(new StringBuffer()
									.append(
											"---- Nao foi encontrado o email do Destinatario do usuario ")
									.append(gerenteDivisaoVO.getLogon_Unico())
									.toString());
				} else {
					emailGerenteDivisaoVO.adicionaDestinatario(
							gerenteDivisaoVO.getNome(), gerenteDivisaoVO
									.getEmail());
				}
				enviarEmail(emailGerenteDivisaoVO);
			}
		}

		/* Prepara a lista de destinatarios */
		emailVO.setDestinatarios(new ArrayList());
		if (gerenteAprovadorVO == null || gerenteAprovadorVO.getEmail() == null
				|| gerenteAprovadorVO.getEmail().trim().equals("")) {
			System.out
					.println(new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Destinatario do usuario ")
							.append(
									solicitacaoTrabalhoEspecialVO
											.getGerenteAprovador() == null ? null
											: solicitacaoTrabalhoEspecialVO
													.getGerenteAprovador()
													.getLogon_Unico()).toString());
		} else {
			emailVO.adicionaDestinatario(gerenteAprovadorVO.getNome(),
					gerenteAprovadorVO.getEmail());
		}

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Formata e-mail para o solicitante retornado.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailRetornadoSolicitante(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		/* Formata destinatario do email */
		emailVO.setDestinatarios(new ArrayList());

		/* Recupera o solicitante */
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoTrabalhoEspecialVO
						.getSolicitante());
		if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
				|| destinatarioVOAux.getEmail().trim().equals("")) {
			System.out
					.println(new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Destinatario do usuario ")
							.append(
									solicitacaoTrabalhoEspecialVO
											.getSolicitante().getLogon_Unico())
							.toString());
		} else {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
					destinatarioVOAux.getEmail());
		}

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Formata e-mail para espacos confinados.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailEspacosConfinados(EmailVO emailVO) throws Exception {
		/* Formata destinatario do email */
		emailVO.setDestinatarios(new ArrayList());
		
		/* Adiciona o primeiro endereco de espacos confinados */
		emailVO.adicionaDestinatario("", TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS_EMAL1);
		
		/* Adiciona o segundo endereco de espacos confinados */
		emailVO.adicionaDestinatario("", TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS_EMAL2);

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Formata e-mail para o executado.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailExecutado(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		/* Prepara o cabecalho */
		emailVO
				.setAssunto(new StringBuffer()
						.append(
								"GSM - Solicita\ufffd\ufffdo de Trabalho Especial - Solicita\ufffd\ufffdo de Trabalho Especial n\ufffdmero ")
						.append(solicitacaoTrabalhoEspecialVO
								.getNu_solicitacao()).append(" executada")
						.toString());

		/* Prepara o corpo do email */
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		corpo.append("A Solicita\ufffd\ufffdo de Trabalho Especial n\ufffdmero ").append(
				solicitacaoTrabalhoEspecialVO.getNu_solicitacao()).append(
				" foi executada. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://servidor.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffd. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");

		emailVO.setCorpo(corpo.toString());

		/* Formata destinatario do email */
		emailVO.setDestinatarios(new ArrayList());

		/* Formata o email para o solicitante */
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoTrabalhoEspecialVO
						.getSolicitante());
		if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
				|| destinatarioVOAux.getEmail().trim().equals("")) {
			System.out
					.println(new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Destinatario do usuario ")
							.append(
									solicitacaoTrabalhoEspecialVO
											.getSolicitante().getLogon_Unico())
							.toString());
		} else {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
					destinatarioVOAux.getEmail());
		}

		/* Formata o email para o grupo de trabalho especial */
		MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
				.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSTE");

		/* Para cada usuario do LDAP ira ser preparado um destinatario */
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
				if (destinatarioVOAux == null
						|| destinatarioVOAux.getEmail() == null
						|| destinatarioVOAux.getEmail().trim().equals("")) {
					System.out
							.println(new StringBuffer()
									.append(
											"---- Nao foi encontrado o email do Destinatario do usuario ")
									.append(membro.getnm_Member()).toString());
				} else {
					emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
							destinatarioVOAux.getEmail());
				}
			}
		}

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Formata e-mail para cancelado.
	 * 
	 * @throws Exception
	 */
	private void formatarEmailCancelado(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			EmailVO emailVO) throws Exception {
		/* Prepara o cabecalho */
		emailVO
				.setAssunto(new StringBuffer()
						.append(
								"GSM - Solicita\ufffd\ufffdo de Trabalho Especial - Solicita\ufffd\ufffdo de Trabalho Especial n\ufffdmero ")
						.append(solicitacaoTrabalhoEspecialVO
								.getNu_solicitacao()).append(" cancelada")
						.toString());

		/* Prepara o corpo do email */
		StringBuffer corpo = new StringBuffer();
		corpo.append("Prezado Usu\ufffdrio, \n\n");
		corpo.append("A Solicita\ufffd\ufffdo de Trabalho Especial n\ufffdmero ").append(
				solicitacaoTrabalhoEspecialVO.getNu_solicitacao()).append(
				" foi cancelada. \n\n");
		corpo.append("Para acessar a Solicita\ufffd\ufffdo, clique no link abaixo:\n");
		corpo
				.append("<a href=\"")
				.append("http://servidor.example:7000/GSMWeb/main.jsp")
				.append(
						"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
		corpo.append("\n");
		corpo
				.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Ap\ufffds logar no sistema, acessar a op\ufffd\ufffdo de menu Solicita\ufffd\ufffdes Servi\ufffdo Seguran\ufffda. O sistema disponibiliza a tela de consulta para realizar a consulta da solicita\ufffd\ufffdo. ");
		corpo.append("\n");

		emailVO.setCorpo(corpo.toString());

		/* Formata destinatario do email */
		emailVO.setDestinatarios(new ArrayList());

		/* Formata o email para o solicitante */
		ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
				.obterDadosColaborador(solicitacaoTrabalhoEspecialVO
						.getSolicitante());
		if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
				|| destinatarioVOAux.getEmail().trim().equals("")) {
			System.out
					.println(new StringBuffer()
							.append(
									"---- Nao foi encontrado o email do Destinatario do usuario ")
							.append(
									solicitacaoTrabalhoEspecialVO
											.getSolicitante().getLogon_Unico())
							.toString());
		} else {
			emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
					destinatarioVOAux.getEmail());
		}

		/* Envia email */
		enviarEmail(emailVO);
	}

	/**
	 * Inicializa as listas de situacoes e de tipos de empregado utilizadas no
	 * painel de detalhes.
	 */
	public Map iniDetalhe() throws Exception {
		Map listas = new HashMap();
		SituacaoSolicitacaoTrabalhoEspecialHome situacaoHome = new SituacaoSolicitacaoTrabalhoEspecialHome();
		SituacaoVO listaSituacaoVO[] = situacaoHome.getListaSituacao();
		listas.put("listaSituacaoTrabalhoEspecial", listaSituacaoVO);

		TipoEmpregadoTrabalhoEspecialHome tipoEmpregadoTrabalhoEspecialHome = new TipoEmpregadoTrabalhoEspecialHome();
		TipoEmpregadoTrabalhoEspecialVO listaTipoEmpregadoTrabalhoEspecialVO[] = tipoEmpregadoTrabalhoEspecialHome
				.getListaTipoEmpregado();
		listas.put("listaTipoEmpregadoTrabalhoEspecial",
				listaTipoEmpregadoTrabalhoEspecialVO);

		return listas;
	}

	/**
	 * Realiza a atualizacao da Solicitacao de Trabalho Especial na Base de Dados.<br>
	 * Antes da atualizacao sao carregados os dados do solicitante e do
	 * gerente aprovador.<br><br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.atualizarSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a eliminacao da Solicitacao de Trabalho Especial na Base de Dados.<br><br>
	 *
	 * @throws Exception
	 */
	public void eliminarSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		eJBSolicitacaoTrabalhoEspecialSession
				.eliminarSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a localizacao da Solicitacao de Trabalho Especial na Base de Dados.<br><br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = eJBSolicitacaoTrabalhoEspecialSession
				.obterSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return solicitacaoTrabalhoEspecialVO;
	}

	/**
	 * Realiza o envio da Solicitacao de Trabalho Especial e formata os
	 * e-mails conforme a nova situacao.<br><br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO enviarSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO,
			ColaboradorVO usuarioLogado) throws Exception {
		try {
			solicitacaoTrabalhoEspecialVO = this
					.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
			solicitacaoTrabalhoEspecialVO = eJBSolicitacaoTrabalhoEspecialSession
					.enviarSolicitacaoTrabalhoEspecial(
							solicitacaoTrabalhoEspecialVO,
							historicoSolicitacaoTrabalhoEspecialVO,
							usuarioLogado, this
									.obterPerfilAcesso(usuarioLogado), this
									.obterPerfilAcesso(solicitacaoTrabalhoEspecialVO
											.getSolicitante()));
			this.formatarEmail(solicitacaoTrabalhoEspecialVO,
					historicoSolicitacaoTrabalhoEspecialVO);
			return solicitacaoTrabalhoEspecialVO;
		} catch (Exception e) {
			throw new GSMException(
					"GSM0287 - Solicitacao Apoio Seguranca Trabalho Especial: Erro ao gravar ou enviar solicitacao // Erro al grabar o enviar solicitacao \n");
		}
	}

	/**
	 * Realiza a inclusao de uma Atividade na Solicitacao de Trabalho Especial.<Br><br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividadeTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.addSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
						atividadeTrabalhoEspecialVO,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a exclusao de uma Atividade da Solicitacao de Trabalho Especial.<Br><br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividadeTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.delSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
						atividadeTrabalhoEspecialVO,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a atualizacao de uma Atividade na Solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividadeTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.atualizarSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
						atividadeTrabalhoEspecialVO,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Localiza a Atividade de Trabalho Especial no Banco de Dados e carrega os
	 * dados do colaborador e do terceirizado.<br><br>
	 *
	 * @return AtividadeTrabalhoEspecialVO
	 * @throws Exception
	 */
	public AtividadeTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(
			AtividadeTrabalhoEspecialVO atividadeTrabalhoEspecialVO)
			throws Exception {
		atividadeTrabalhoEspecialVO = eJBSolicitacaoTrabalhoEspecialSession
				.obterSolicitacaoTrabalhoEspecialAtividadeTrabalhoEspecial(atividadeTrabalhoEspecialVO);

		if (atividadeTrabalhoEspecialVO.getColaborador() != null) {
			ColaboradorVO colaboradorAux = jCSColaboradorCons
					.obterColaborador(atividadeTrabalhoEspecialVO
							.getColaborador());
			colaboradorAux = jCSColaboradorCons
					.obterListaRamalTelefonicoColaborador(colaboradorAux);
			atividadeTrabalhoEspecialVO.setColaborador(colaboradorAux);
		} else {
			atividadeTrabalhoEspecialVO.setColaborador(null);
		}

		if (atividadeTrabalhoEspecialVO.getTerceirizado() != null) {
			TerceirizadoVO terceirizadoAux = jCSTerceirizado
					.obterTerceirizado(atividadeTrabalhoEspecialVO
							.getTerceirizado());
			atividadeTrabalhoEspecialVO.setTerceirizado(terceirizadoAux);
		} else {
			atividadeTrabalhoEspecialVO.setTerceirizado(null);
		}

		return atividadeTrabalhoEspecialVO;
	}

	/**
	 * Realiza a inclusao de um Epi na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
			EpiTrabalhoEspecialVO epiTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.addSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
						epiTrabalhoEspecialVO, solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a exclusao de um Epi na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
			EpiTrabalhoEspecialVO epiTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.delSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
						epiTrabalhoEspecialVO, solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a atualizacao de um Epi na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
			EpiTrabalhoEspecialVO epiTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
						epiTrabalhoEspecialVO, solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a atualizacao da chave de um Epi na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(
			EpiTrabalhoEspecialVO epiTrabalhoEspecialAntigo,
			EpiTrabalhoEspecialVO epiTrabalhoEspecialNovo,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.atualizarSolicitacaoTrabalhoEspecialEpiTrabalhoEspecialChaves(
						epiTrabalhoEspecialAntigo, epiTrabalhoEspecialNovo,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Localiza um Epi na solicitacao de Trabalho Especial no Banco de Dados e
	 * carrega os dados do Epi.<Br><br>
	 *
	 * @return EpiTrabalhoEspecialVO
	 * @throws Exception
	 */
	public EpiTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
			EpiTrabalhoEspecialVO epiTrabalhoEspecialVO,
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO)
			throws Exception {
		epiTrabalhoEspecialVO = eJBSolicitacaoTrabalhoEspecialSession
				.obterSolicitacaoTrabalhoEspecialEpiTrabalhoEspecial(
						epiTrabalhoEspecialVO, solicitacaoTrabalhoEspecialVO);

		if (epiTrabalhoEspecialVO.getEpi() != null) {
			R096EpiVO epiAux = jCSEpiCons.obterR096Epi(epiTrabalhoEspecialVO
					.getEpi());
			epiTrabalhoEspecialVO.setEpi(epiAux);
		} else {
			epiTrabalhoEspecialVO.setEpi(null);
		}

		return epiTrabalhoEspecialVO;
	}

	/**
	 * Realiza a consulta de Solicitacoes de Trabalho Especial na Base de Dados,
	 * conforme os filtros e os perfis do usuario logado.<br><br>
	 *
	 * @return RowSet
	 * @throws Exception
	 */
	public RowSet obterListaSolicitacaoTrabalhoEspecial(String numeroFiltro,
			ColaboradorVO solicitante, TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
			TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim, ColaboradorVO usuarioLogado, DatabaseFilter filter)
			throws Exception {

		/** obtem os perfis do usuario logado */
		Integer[] perfis = this.obterPerfilAcesso(usuarioLogado);
		StringBuffer whereClause = new StringBuffer();
		String orderByClause = " ORDER BY GSM_SOLIC_TRAB_ESPEC.CD_TIPO_TRAB_ESPEC, GSM_SOLIC_TRAB_ESPEC.FL_STATUS, GSM_SOLIC_TRAB_ESPEC.DT_SOLIC_TRAB_ESPEC DESC ";
		boolean bConcatenou = false;

		/** Filtros complementares da pesquisa */
		StringBuffer whereClauseFiltros = this.geraSQLFiltros(numeroFiltro,
				solicitante, tgiAreaResponsabilidadeVO, tipoTrabalhoEspecialVO, situacaoVO, dataInicio, dataFim);

		if (whereClauseFiltros.length() > 0) {
			whereClause.append(" WHERE ").append(
					whereClauseFiltros.toString());
			bConcatenou = true;
		}

		/** monta a pesquisa baseada no perfil do usuario -
		 * Se nao tem perfil 3 (GTE) */
		if (!this.possuiPerfil(3, perfis)) {
			if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
					&& usuarioLogado.getEmpresa() != null
					&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {
				/** Deve acrescentar a clausula " AND " no SQL */
				if (bConcatenou) {
					whereClause.append(" AND ");
				} else {
					whereClause.append(" WHERE ");
				}
				whereClause.append("((");

				/** Se possui o perfil 2 (GERENTE DIV) */
				if (this.possuiPerfil(2, perfis)) {
					StringBuffer whereClauseGeDiv = this
							.geraSQLGerenteDivisao(usuarioLogado);
					if (whereClauseGeDiv.length() > 0) {
						whereClause.append(whereClauseGeDiv.toString());
						whereClause.append(" OR ");
					}
				}

				/** Se possui o perfil 4 (GERENTE APROV.) */
				if (this.possuiPerfil(4, perfis)) {
					StringBuffer whereClauseGeAprov = this
							.geraSQLGerenteAprovador(usuarioLogado);
					if (whereClauseGeAprov.length() > 0) {
						whereClause.append(whereClauseGeAprov.toString());
						whereClause.append(" OR ");
					}
				}

				/** Se possui o perfil 1 (EMISSOR/RELATOR) */
				if (this.possuiPerfil(1, perfis)) {
					StringBuffer whereClauseEmissorRelator = this
							.geraSQLSolicitante(usuarioLogado);
					if (whereClauseEmissorRelator.length() > 0) {
						whereClause.append(whereClauseEmissorRelator
								.toString());
						whereClause.append(" OR ");
					}
				}

				/** Condicao para usuario presente nos registros de historico da solicitacao */
				whereClause.append(" ( ");
				whereClause.append(" EXISTS (");
				whereClause.append(" SELECT * FROM GSM_HIST_SOLIC_TRAB_ESPEC");
				whereClause
						.append(
								" WHERE GSM_HIST_SOLIC_TRAB_ESPEC.CD_SOLIC_TRAB_ESPEC = GSM_SOLIC_TRAB_ESPEC.CD_SOLIC_TRAB_ESPEC")
						.append(" AND  ");
				whereClause
						.append(
								" GSM_HIST_SOLIC_TRAB_ESPEC.NU_MATRICULA = ")
						.append(usuarioLogado.getNu_matricula())
						.append(" AND ");
				whereClause
						.append(
								" GSM_HIST_SOLIC_TRAB_ESPEC.CD_EMPRESA = ")
						.append(
								usuarioLogado.getEmpresa().getCd_empresa());
				whereClause.append(" ) ");
				whereClause.append(" ) ");

				/** Nao deve remover dos outros perfis os Cancelados e Executados */
				whereClause.append(" ) OR ");
				whereClause.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN ( ");
				whereClause.append(8).append(",");
				whereClause.append(7);
				whereClause.append(" ) ");
				whereClause.append(" ) ");
			}
		}

		/** Trata as clausulas informadas no filtro */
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
			/** se tiver sido passado uma clausula de ordenacao no objeto filtro, zera o orderByClause */
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return this.dBSolicitacaoTrabalhoEspecial.getListaSolicitacaoTrabalhoEspecial(
				whereClause.toString(), orderByClause, filter);
	}

	/**
	 * Realiza a consulta da Lista de Atividades de Trabalho Especial por Solicitacao de Trabalho Especial na base de dados.<br>
	 *
	 * @return RowSet
	 * @throws Exception
	 */
	public RowSet obterListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			DatabaseFilter filter) throws Exception {
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		String orderByClause = " ORDER BY FL_TIPO_COLABORADOR";

		/** Trata as clausulas informadas no filtro */
		if (filter != null) {
			/** se tiver sido passado uma clausula no objeto filtro, zera o whereClause */
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			/** se tiver sido passado uma clausula de ordenacao no objeto filtro, zera o orderByClause */
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return this.dBSolicitacaoTrabalhoEspecial
				.getListaAtividadeTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
						whereClause.toString(), orderByClause, filter,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a consulta da Lista de Epis de Trabalho Especial por Solicitacao de Trabalho Especial na base de dados.<br>
	 *
	 * @return RowSet
	 * @throws Exception
	 */
	public RowSet obterListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			DatabaseFilter filter) throws Exception {
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		String orderByClause = " ORDER BY QT_EPI_TRAB_ESPEC";

		/** Trata as clausulas informadas no filtro */
		if (filter != null) {
			/** se tiver sido passado uma clausula no objeto filtro, zera o whereClause */
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			/** se tiver sido passado uma clausula de ordenacao no objeto filtro, zera o orderByClause */
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return this.dBSolicitacaoTrabalhoEspecial
				.getListaEpiTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
						whereClause.toString(), orderByClause, filter,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a consulta das Solicitacoes de Trabalho Especial Pendentes na
	 * Base de Dados, conforme os perfis do usuario logado.<br><br>
	 *
	 * @return RowSet
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	public RowSet obterListaSolicitacaoTrabalhoEspecialPendente(
			ColaboradorVO usuarioLogado, DatabaseFilter filter)
			throws Exception {
		/** obtem os perfis do usuario logado */
		Integer[] perfis = this.obterPerfilAcesso(usuarioLogado);

		StringBuffer whereClause = new StringBuffer();
		String orderByClause = " ORDER BY GSM_SOLIC_TRAB_ESPEC.CD_TIPO_TRAB_ESPEC, GSM_SOLIC_TRAB_ESPEC.FL_STATUS, GSM_SOLIC_TRAB_ESPEC.DT_SOLIC_TRAB_ESPEC DESC ";
		boolean concatenou = false;
		whereClause.append(" WHERE ( ");

		if (this.possuiPerfil(4, perfis)) {
			StringBuffer whereClauseGeAprov = this
					.geraSQLGerenteAprovador(usuarioLogado);
			if (whereClauseGeAprov.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGeAprov.toString());
				concatenou = true;
			}
		}

		if (this.possuiPerfil(3, perfis)) {
			StringBuffer whereClauseGrupo = this
					.geraSQLGrupoTrabalhoEspecialPendente();
			if (whereClauseGrupo.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseGrupo.toString());
				concatenou = true;
			}
		}

		if (this.possuiPerfil(1, perfis)) {
			StringBuffer whereClauseEmissorRelator = this
					.geraSQLSolicitantePendente(usuarioLogado);
			if (whereClauseEmissorRelator.length() > 0) {
				if (concatenou) {
					whereClause.append(" OR ");
				}
				whereClause.append(whereClauseEmissorRelator.toString());
				concatenou = true;
			}
		}

		/** Sem perfil com pendencias: nenhuma solicitacao */
		if (!concatenou) {
			whereClause.append(" 1 = 0 ");
		}
		whereClause.append(" ) ");

		/** Trata as clausulas informadas no filtro */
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
			/** se tiver sido passado uma clausula de ordenacao no objeto filtro, zera o orderByClause */
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return this.dBSolicitacaoTrabalhoEspecial
				.getListaSolicitacaoTrabalhoEspecial(whereClause.toString(),
						orderByClause, filter);
	}

	/**
	 * Realiza a consulta de Lista de Historicos de Solicitacao de Trabalho Especial por Solicitacao de Trabalho Especial na base de dados.<br>
	 *
	 * @return RowSet
	 * @throws Exception
	 */
	public RowSet obterListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			DatabaseFilter filter) throws Exception {
		StringBuffer whereClause = new StringBuffer(" WHERE ");
		String orderByClause = " ORDER BY GSM_HIST_SOLIC_TRAB_ESPEC.DT_HISTORICO DESC, GSM_HIST_SOLIC_TRAB_ESPEC.HH_HISTORICO";

		/** Trata as clausulas informadas no filtro */
		if (filter != null) {
			/** se tiver sido passado uma clausula no objeto filtro, zera o whereClause */
			if (filter.getWhereClause() != null
					&& !filter.getWhereClause().toString().trim().equals("")) {
				whereClause = new StringBuffer();
			}
			/** se tiver sido passado uma clausula de ordenacao no objeto filtro, zera o orderByClause */
			if (filter.getOrderByClause() != null
					&& !filter.getOrderByClause().toString().trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return this.dBHistoricoSolicitacaoTrabalhoEspecial
				.getListaHistoricoSolicitacaoTrabalhoEspecialPorSolicitacaoTrabalhoEspecial(
						whereClause.toString(), orderByClause, filter,
						solicitacaoTrabalhoEspecialVO);
	}

	/**
	 * Retorna a lista de perfis que o usuario esta autorizado no GSM.<Br><br>
	 *
	 * @return Integer[]
	 * @throws Exception
	 */
	public Integer[] obterPerfilAcesso(ColaboradorVO colaboradorVO)
			throws Exception {
		List listaPerfis = new ArrayList();
		TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();

		TGIAreaResponsabilidadeVO areaColaborador = new TGIAreaResponsabilidadeVO();
		if (colaboradorVO != null
				&& colaboradorVO.getAreaResp() != null
				&& colaboradorVO.getEmpresa() != null
				&& colaboradorVO.getLogon_Unico() != null) {
			try {
				areaColaborador = colaboradorVO.getAreaResp();

				/** Verifica se eh gerente de DIVISAO */
				try {
					tipoGerenciaVO
							.setTp_gerencia("DIV");

					ColaboradorVO gerenteDivVO[] = null;
					try {
						gerenteDivVO = jCSGerenteCons.obterListaGerenteFormal(
								areaColaborador, null, tipoGerenciaVO);
					} catch (Exception e) {
					}
					if (gerenteDivVO != null) {
						for (int i = 0; i < gerenteDivVO.length; i++) {
							if (gerenteDivVO[i].getLogon_Unico().trim()
									.equalsIgnoreCase(
											colaboradorVO.getLogon_Unico()
													.trim())) {
								listaPerfis.add(new Integer(2));
								break;
							}
						}
					}
				} catch (Exception e) {
				}

				/** Tratar perfil do grupo de trabalho especial */
				try {
					/** Recupera os usuarios pertencentes ao LDAP */
					MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
							.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGSTE");
					for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
						MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
						if (membro.getnm_Member().trim().equalsIgnoreCase(
								colaboradorVO.getLogon_Unico().trim())) {
							listaPerfis.add(new Integer(3));
							break;
						}
					}
				} catch (Exception e) {
				}

				/** Perfil de emissor/relator para todos os empregados */
				listaPerfis.add(new Integer(1));

				/** Perfil de gerente aprovador para todos os empregados */
				listaPerfis.add(new Integer(4));
			} catch (Exception e) {
			}
		}

		Integer[] arrayPerfis = new Integer[listaPerfis.size()];
		for (int i = 0; i < listaPerfis.size(); i++) {
			arrayPerfis[i] = (Integer) listaPerfis.get(i);
		}

		return arrayPerfis;
	}

	/**
	 * Verifica se a Solicitacao de Trabalho Especial e editavel para o
	 * usuario logado.<br><br>
	 *
	 * @param solicitacaoTrabalhoEspecialVO
	 * @param usuarioLogado
	 * @return true quando a solicitacao pode ser editada
	 * @throws Exception
	 */
	public boolean isSolicitacaoEditavel(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			ColaboradorVO usuarioLogado) throws Exception {

		solicitacaoTrabalhoEspecialVO = this
				.obterSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.isSolicitacaoEditavel(solicitacaoTrabalhoEspecialVO,
						usuarioLogado, this
								.obterPerfilAcesso(usuarioLogado), this
								.obterPerfilAcesso(solicitacaoTrabalhoEspecialVO
										.getSolicitante()));
	}

	/**
	 * Consulta a Lista de Acoes possiveis para Solicitacao de Trabalho Especial.<br>
	 *
	 * @return AcaoVO[]
	 * @throws Exception
	 */
	public AcaoVO[] obterListaAcaoSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			ColaboradorVO usuarioLogado) throws Exception {
		return eJBSolicitacaoTrabalhoEspecialSession
				.obterListaAcoesPorPerfil(solicitacaoTrabalhoEspecialVO, this
						.obterPerfilAcesso(usuarioLogado));
	}

	/**
	 * Realiza o envio de notificacao da Solicitacao de Trabalho Especial ao
	 * solicitante.<br><br>
	 *
	 * @param solicitacaoTrabalhoEspecialVO,
	 *            historicoSolicitacaoTrabalhoEspecialVO
	 */
	public void notificarSolicitante(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO) {
		try {
			EmailVO emailVO = new EmailVO();

			TipoGerenciaVO tipoGerenciaVO = new TipoGerenciaVO();

			if (solicitacaoTrabalhoEspecialVO == null
					|| solicitacaoTrabalhoEspecialVO.getNu_solicitacao() == null
					|| solicitacaoTrabalhoEspecialVO.getSolicitante() == null
					|| solicitacaoTrabalhoEspecialVO.getSituacao() == null) {
				return;
			}

			TGIAreaResponsabilidadeVO areaSolicitante = solicitacaoTrabalhoEspecialVO
					.getSolicitante().getAreaResp();

			if (solicitacaoTrabalhoEspecialVO.getSituacao().getCd_situacao() != 7
					&& solicitacaoTrabalhoEspecialVO.getSituacao()
							.getCd_situacao() != 8) {

				/** Prepara o cabecalho */
				emailVO.setAssunto(new StringBuffer()
						.append(
								"GSM - Solicitacao de Trabalho Especial - Notificacao da Solicitacao de Trabalho Especial numero ")
						.append(
								solicitacaoTrabalhoEspecialVO
										.getNu_solicitacao()).toString());

				/** Prepara o corpo do email */
				StringBuffer corpo = new StringBuffer();
				corpo.append("Prezado Usuario, \n\n");
				corpo
						.append(
								"Voce recebeu a Notificacao da Solicitacaoo de Trabalho Especial numero ")
						.append(
								solicitacaoTrabalhoEspecialVO
										.getNu_solicitacao()).append(
								" para verificar. Para acessar a Solicitacao, clique no link abaixo:\n");
				corpo
						.append("<a href=\"")
						.append("http://servidor.example:7000/GSMWeb/main.jsp")
						.append(
								"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
				corpo.append("\n");
				corpo
						.append("Ao clicar no link, a tela de login sera disponibilizada. Para aprovar favor clicar no menu Solicita\u00e7\u00f5es Trabalho Especial,  e apos clicar na op\u00e7ao Solicita\u00e7oes Pendentes.");
				corpo.append("\n");

				emailVO.setCorpo(corpo.toString());

				ColaboradorVO remetenteVOAux = JCSGSMObterColaborador
						.obterDadosColaborador(historicoSolicitacaoTrabalhoEspecialVO
								.getResponsavel());
				if (remetenteVOAux != null) {
					emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux
							.getEmail());
				}
				if (emailVO.getEmailRemetente() == null
						|| emailVO.getEmailRemetente().trim().equals("")) {
					System
							.out
							.println(new StringBuffer()
									.append(
											"---- Nao foi encontrado o email do Remetente do usuario ")
									.append(
											historicoSolicitacaoTrabalhoEspecialVO
													.getResponsavel()
													.getLogon_Unico().trim())
									.toString());
				}
			}

			if (solicitacaoTrabalhoEspecialVO.getSituacao().getCd_situacao() != 5) {
				return;
			}

			ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
					.obterDadosColaborador(solicitacaoTrabalhoEspecialVO
							.getSolicitante());

			emailVO.setDestinatarios(new ArrayList());
			if (destinatarioVOAux != null) {
				emailVO.adicionaDestinatario(destinatarioVOAux.getNome(),
						destinatarioVOAux.getEmail());
			}

			if (emailVO.getEmailRemetente() == null
					|| destinatarioVOAux == null
					|| destinatarioVOAux.getEmail() == null
					|| emailVO.getEmailRemetente().trim().equals("")
					|| destinatarioVOAux.getEmail().trim().equals("")) {
				if (destinatarioVOAux == null
						|| destinatarioVOAux.getEmail() == null
						|| destinatarioVOAux.getEmail().trim().equals("")) {
					System
							.out
							.println(new StringBuffer()
									.append(
											"---- Nao foi encontrado o email do Destinatario do usuario ")
									.append(
											solicitacaoTrabalhoEspecialVO
													.getSolicitante().getNome())
									.toString());
				}
				return;
			}

			/* Envia email */
			jCSEmail.enviarEmail(emailVO);
		} catch (Exception e) {
			throw new EJBException(
					"GSM0288 - Solicitacao Apoio Seguranca Trabalho Especial: Erro ao enviar e-mail // Erro al enviar email");
		}
	}

	/**
	 * Carrega os dados externos de Solicitacao de Trabalho Especial.<br> Os dados externos
	 * sao: solicitante e gerente aprovador.<br><br>
	 *
	 * @param solicitacaoTrabalhoEspecial
	 * @return a solicitacao com os dados carregados
	 * @throws Exception
	 */
	private SolicitacaoTrabalhoEspecialVO carregarDadosExternosSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecial)
			throws Exception {
		if (solicitacaoTrabalhoEspecial != null) {
			/** Solicitante */
			if (solicitacaoTrabalhoEspecial.getSolicitante() != null) {
				ColaboradorVO colaboradorAux = jCSColaboradorCons
						.obterColaborador(solicitacaoTrabalhoEspecial
								.getSolicitante());
				colaboradorAux = jCSColaboradorCons
						.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoTrabalhoEspecial.setSolicitante(colaboradorAux);
			} else {
				solicitacaoTrabalhoEspecial.setSolicitante(null);
			}
			/** Gerente Aprovador */
			if (solicitacaoTrabalhoEspecial.getGerenteAprovador() != null) {
				ColaboradorVO colaboradorAux = jCSColaboradorCons
						.obterColaborador(solicitacaoTrabalhoEspecial
								.getGerenteAprovador());
				colaboradorAux = jCSColaboradorCons
						.obterListaRamalTelefonicoColaborador(colaboradorAux);
				solicitacaoTrabalhoEspecial.setGerenteAprovador(colaboradorAux);
			} else {
				solicitacaoTrabalhoEspecial.setGerenteAprovador(null);
			}
		}
		return solicitacaoTrabalhoEspecial;
	}

	/**
	 * Formata e envia os e-mails conforme a situacao da solicitacao.
	 */
	private void formatarEmail(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			HistoricoSolicitacaoTrabalhoEspecialVO historicoSolicitacaoTrabalhoEspecialVO) {
		try {
			EmailVO emailVO = new EmailVO();
			if (solicitacaoTrabalhoEspecialVO == null
					|| solicitacaoTrabalhoEspecialVO.getNu_solicitacao() == null
					|| solicitacaoTrabalhoEspecialVO.getSolicitante() == null
					|| solicitacaoTrabalhoEspecialVO.getSituacao() == null) {
				return;
			}

			/** Prepara o email */
			this.formatarEmailGeral(solicitacaoTrabalhoEspecialVO,
					historicoSolicitacaoTrabalhoEspecialVO, emailVO);

			if (solicitacaoTrabalhoEspecialVO.getSituacao().getCd_situacao() == 5) {
				/** Notifica o Grupo de Trabalho Especial */
				this.formatarEmailAnaliseGrupoTrabalhoEspecial(
						solicitacaoTrabalhoEspecialVO,
						historicoSolicitacaoTrabalhoEspecialVO, emailVO);
				/* Caso seja Espacos confinados envia email aos enderecos de espacos confinados */
				if (solicitacaoTrabalhoEspecialVO.getTipoTrabalhoEspecialVO() != null && solicitacaoTrabalhoEspecialVO.getTipoTrabalhoEspecialVO().getCd_tipo_trabalho_especial() == TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS) {
					this.formatarEmailEspacosConfinados(emailVO);
				}
			} else if (solicitacaoTrabalhoEspecialVO.getSituacao()
					.getCd_situacao() == 2) {
				/**
				 * Notifica o solicitante que a solicitacao foi retornada
				 */
				this.formatarEmailRetornadoSolicitante(
						solicitacaoTrabalhoEspecialVO,
						historicoSolicitacaoTrabalhoEspecialVO, emailVO);
			} else if (solicitacaoTrabalhoEspecialVO.getSituacao()
					.getCd_situacao() == 3
					|| solicitacaoTrabalhoEspecialVO.getSituacao()
							.getCd_situacao() == 4) {
				/**
				 * Notifica o Gerente que a solicitacao esta sendo aguardada
				 * para Analise
				 */
				this.formatarEmailGerente(solicitacaoTrabalhoEspecialVO,
						historicoSolicitacaoTrabalhoEspecialVO, emailVO);
			} else if (solicitacaoTrabalhoEspecialVO.getSituacao()
					.getCd_situacao() == 7) {
				/** Notifica o Executado */
				this.formatarEmailExecutado(solicitacaoTrabalhoEspecialVO,
						historicoSolicitacaoTrabalhoEspecialVO, emailVO);
			} else if (solicitacaoTrabalhoEspecialVO.getSituacao()
					.getCd_situacao() == 8) {
				/** Notifica o Cancelado */
				this.formatarEmailCancelado(solicitacaoTrabalhoEspecialVO,
						historicoSolicitacaoTrabalhoEspecialVO, emailVO);
			} else if (solicitacaoTrabalhoEspecialVO.getSituacao()
					.getCd_situacao() == 6) {
				if (solicitacaoTrabalhoEspecialVO.getTipoTrabalhoEspecialVO() != null && solicitacaoTrabalhoEspecialVO.getTipoTrabalhoEspecialVO().getCd_tipo_trabalho_especial() == TIPO_TRAB_ESPECIAL_ESPACOS_CONFINADOS) {
					this.formatarEmailEspacosConfinados(emailVO);
				}
			}

		} catch (Exception e) {
			throw new EJBException(
					"GSM0288 - Solicitacao Apoio Seguranca Trabalho Especial: Erro ao enviar e-mail // Erro al enviar email");
		}
	}

	/**
	 * Gera SQL onde o usuario eh solicitante do select.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLSolicitante(
			ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {
			/* Monta a clausula */
			whereClause.append(" ( ");
			whereClause.append(
					" GSM_SOLIC_TRAB_ESPEC.NU_MATRICULA_SOLICITANTE = ")
					.append(usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause
					.append(
							" GSM_SOLIC_TRAB_ESPEC.CD_EMPRESA_SOLICITANTE = ")
					.append(usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Gera SQL onde o usuario eh solicitante p/ pendentes.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLSolicitantePendente(
			ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {
			/* Monta a clausula */
			whereClause.append(" ( ");
			whereClause.append(" ( ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.NU_MATRICULA_SOLICITANTE = ").append(
					usuarioLogado.getNu_matricula());
			whereClause.append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_EMPRESA_SOLICITANTE = ").append(
					usuarioLogado.getEmpresa().getCd_empresa());
			whereClause.append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN ( ");
			whereClause
					.append(1)
					.append(",");
			whereClause
					.append(2);
			whereClause.append(" ) ");
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Gera SQL onde o usuario eh Gerente de Divisao da Solicitacao de Trabalho
	 * do Select.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLGerenteDivisao(
			ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null
				&& usuarioLogado.getAreaResp() != null
				&& usuarioLogado.getAreaResp().getCd_area() != null
				&& usuarioLogado.getAreaResp().getId_area() != null
				&& usuarioLogado.getAreaResp().getCd_versao() != null) {
			/* Monta a clausula; aspas simples sao duplicadas no literal SQL */
			whereClause.append(" ( ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_AREA = '").append(
					usuarioLogado.getAreaResp().getCd_area().trim().replace("'", "''")).append(
					"'").append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_VERSAO = '").append(
					usuarioLogado.getAreaResp().getCd_versao().trim().replace("'", "''")).append(
					"'").append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.ID_AREA = '").append(
					usuarioLogado.getAreaResp().getId_area().trim().replace("'", "''")).append(
					"'").append(" AND ");
			whereClause
					.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN ( ");
			whereClause.append(
					3)
					.append(",");
			whereClause.append(
					4);
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Gera SQL onde o usuario eh Gerente Aprovador da Solicitacao de Trabalho
	 * do Select.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLGerenteAprovador(
			ColaboradorVO usuarioLogado) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		if (usuarioLogado != null && usuarioLogado.getNu_matricula() > 0
				&& usuarioLogado.getEmpresa() != null
				&& usuarioLogado.getEmpresa().getCd_empresa() > 0) {
			/* Monta a clausula */
			whereClause.append(" ( ");
			whereClause.append(
					" GSM_SOLIC_TRAB_ESPEC.NU_MATRICULA_APROVADOR = ").append(
					usuarioLogado.getNu_matricula()).append(" AND ");
			whereClause.append(
					" GSM_SOLIC_TRAB_ESPEC.CD_EMPRESA_APROVADOR = ").append(
					usuarioLogado.getEmpresa().getCd_empresa()).append(" AND ");
			whereClause
					.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN ( ");
			whereClause.append(
					3)
					.append(",");
			whereClause.append(
					4);
			whereClause.append(" ) ");
			whereClause.append(" ) ");
		}
		return whereClause;
	}

	/**
	 * Gera o SQL onde o usuario eh do Grupo de Trabalho Especial.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLGrupoTrabalhoEspecialPendente()
			throws Exception {
		StringBuffer whereClause = new StringBuffer();
		/* Monta a clausula */
		whereClause.append(" ( ");
		whereClause.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS IN ( ");
		whereClause.append(
				5)
				.append(",");
		whereClause.append(
				6);
		whereClause.append(" ) ");
		whereClause.append(" ) ");
		return whereClause;
	}

	/**
	 * Gera SQL de Filtros da pesquisa.
	 * 
	 * @throws Exception
	 */
	private StringBuffer geraSQLFiltros(String numeroFiltro,
			ColaboradorVO solicitante, TGIAreaResponsabilidadeVO tgiAreaResponsabilidadeVO,
			TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO, SituacaoVO situacaoVO,
			Date dataInicio, Date dataFim) throws Exception {
		StringBuffer whereClause = new StringBuffer();
		boolean bConcatenou = false;

		/** numero da solicitacao; aspas simples sao duplicadas no literal SQL */
		if (numeroFiltro != null && !numeroFiltro.trim().equals("")) {
			whereClause
					.append(" UPPER(GSM_SOLIC_TRAB_ESPEC.NU_SOLIC_TRAB_ESPEC) LIKE UPPER('%").append(
							numeroFiltro.trim().replace("'", "''")).append("%')");
			bConcatenou = true;
		}

		/** solicitante */
		if (solicitante != null && solicitante.getNu_matricula() > 0
				&& solicitante.getEmpresa() != null
				&& solicitante.getEmpresa().getCd_empresa() > 0) {
			/** Deve acrescentar a clausula AND inicial */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause
					.append(" GSM_SOLIC_TRAB_ESPEC.NU_MATRICULA_SOLICITANTE = ").append(solicitante.getNu_matricula())
					.append(" AND ");
			whereClause.append(
							" GSM_SOLIC_TRAB_ESPEC.CD_EMPRESA_SOLICITANTE = ").append(
							solicitante.getEmpresa().getCd_empresa());
		}

		/** datas */
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		/** data inicial */
		if (dataInicio != null) {
			/** Deve acrescentar a clausula AND inicial */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.DT_SOLIC_TRAB_ESPEC >= ").append(
					"TO_DATE('").append(sdf.format(dataInicio)).append(
							"','DD/MM/YYYY')");
		}

		/** data final */
		if (dataFim != null) {
			/** Deve acrescentar a clausula AND inicial */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.DT_SOLIC_TRAB_ESPEC <= ").
				append("TO_DATE('").append(sdf.format(dataFim)).
					append("','DD/MM/YYYY')");
		}

		/** tipo do trabalho especial */
		if (tipoTrabalhoEspecialVO != null && tipoTrabalhoEspecialVO.getCd_tipo_trabalho_especial() > 0) {
			/** Deve acrescentar a clausula AND */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_TIPO_TRAB_ESPEC = ").append(tipoTrabalhoEspecialVO.getCd_tipo_trabalho_especial());
		}

		/** situacao do trabalho especial */
		if (situacaoVO != null && situacaoVO.getCd_situacao() > 0) {
			/** Deve acrescentar a clausula AND */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.FL_STATUS = ").append(situacaoVO.getCd_situacao());
		}

		/** area de responsabilidade; aspas simples sao duplicadas no literal SQL */
		if (tgiAreaResponsabilidadeVO != null && tgiAreaResponsabilidadeVO.getCd_area() != null &&
			!tgiAreaResponsabilidadeVO.getCd_area().trim().equals("") && tgiAreaResponsabilidadeVO.getId_area() != null &&
			!tgiAreaResponsabilidadeVO.getId_area().trim().equals("") && tgiAreaResponsabilidadeVO.getCd_versao() != null &&
			!tgiAreaResponsabilidadeVO.getCd_versao().trim().equals("") ) {
			/** Deve acrescentar a clausula AND */
			if (bConcatenou) {
				whereClause.append(" AND ");
			} else {
				bConcatenou = true;
			}
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_AREA = '").append(tgiAreaResponsabilidadeVO.getCd_area().replace("'", "''")).append("' ").append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.ID_AREA = '").append(tgiAreaResponsabilidadeVO.getId_area().replace("'", "''")).append("' ").append(" AND ");
			whereClause.append(" GSM_SOLIC_TRAB_ESPEC.CD_VERSAO = '").append(tgiAreaResponsabilidadeVO.getCd_versao().replace("'", "''")).append("' ");
		}

		return whereClause;
	}

	/**
	 * Verifica se o perfil informado consta na lista de perfis.
	 * 
	 * @throws Exception
	 */
	private boolean possuiPerfil(int idPerfil, Integer[] perfis)
			throws Exception {
		for (int i = 0; i < perfis.length; i++) {
			if (perfis[i] != null && perfis[i].intValue() == idPerfil) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Realiza a inclusao de um anexo na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @return SolicitacaoTrabalhoEspecialVO
	 * @throws Exception
	 */
	public SolicitacaoTrabalhoEspecialVO addSolicitacaoTrabalhoEspecialAnexo(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			AnexoTrabalhoEspecialVO anexoTrabalhoEspecialVO)
			throws Exception {
		solicitacaoTrabalhoEspecialVO = this
				.carregarDadosExternosSolicitacaoTrabalhoEspecial(solicitacaoTrabalhoEspecialVO);
		return eJBSolicitacaoTrabalhoEspecialSession
				.addSolicitacaoTrabalhoEspeciaAnexo(solicitacaoTrabalhoEspecialVO,
						anexoTrabalhoEspecialVO);
	}

	/**
	 * Realiza a exclusao de um anexo na solicitacao de Trabalho Especial.<Br><Br>
	 *
	 * @throws Exception
	 */
	public void delSolicitacaoTrabalhoEspecialAnexo(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			AnexoTrabalhoEspecialVO anexoTrabalhoEspecialVO)
			throws Exception {
		eJBSolicitacaoTrabalhoEspecialSession
				.delSolicitacaoTrabalhoEspecialAnexo(solicitacaoTrabalhoEspecialVO,
						anexoTrabalhoEspecialVO);
	}

	/**
	 * Obter um anexo
	 *
	 * @throws Exception
	 */
	public AnexoTrabalhoEspecialVO obterSolicitacaoTrabalhoEspecialAnexo(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			AnexoTrabalhoEspecialVO anexoTrabalhoEspecialVO)
			throws Exception {
		return eJBSolicitacaoTrabalhoEspecialSession
				.obterSolicitacaoTrabalhoEspecialAnexo(solicitacaoTrabalhoEspecialVO,
						anexoTrabalhoEspecialVO);
	}

	/**
	 * Lista anexos por solicitacao
	 *
	 * @throws Exception
	 */
	public RowSet obterListaAnexoPorSolicitacaoTrabalhoEspecial(
			SolicitacaoTrabalhoEspecialVO solicitacaoTrabalhoEspecialVO,
			DatabaseFilter filter) throws Exception {
		/** aplica filtro adicional */
		String whereClause = " WHERE ";
		String orderByClause = " ORDER BY CD_ANEXO ";

		if (filter != null) {
			String whereClauseFiltro = filter.getWhereClause().toString();
			String orderClauseFiltro = filter.getOrderByClause().toString();

			if (!whereClauseFiltro.trim().equals("")) {
				whereClause = " AND ";
			}

			if (!orderClauseFiltro.trim().equals("")) {
				orderByClause = "";
			}
		} else {
			filter = new DatabaseFilter();
		}
		return dBAnexoTrabalhoEspecial.getListaAnexoPorSolicitacaoTrabalhoEspecial(
				filter, whereClause, orderByClause, solicitacaoTrabalhoEspecialVO);
	}


}
