/*
 * Runs the CIAT form workflow between the screens and the persistence layer. Each write operation
 * first passes the CiatVO through carregaDadosExternosCiat, which swaps each participant, the
 * company and the location for full records from the collaborator, company and location controls.
 * It then hands the work to eJBCiatSession. List queries build WHERE and ORDER BY fragments as
 * strings and pass them with a DatabaseFilter to a database control; a caller's filter with a
 * non-blank clause overrides or narrows the defaults. enviarCiat follows a successful send with
 * notification email chosen by the CIAT's situacao code, and obterListaCiatPorColaborador picks
 * its query from the profile number given by verificaTipoColaborador.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;
import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;
import renvovex.da.gsm.ciat.SituacaoGeradoraVO;
import renvovex.da.gsm.ciat.TipoParteCorpoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.geral.TipoServicoVO;
import renvovex.da.gsm.geral.home.SituacaoHome;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.gsm.jcx.DBAgenteCausador;
import renvovex.da.gsm.jcx.DBAreaLocal;
import renvovex.da.gsm.jcx.DBCiat;
import renvovex.da.gsm.jcx.DBFerimento;
import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.gsm.jcx.DBIra;
import renvovex.da.gsm.jcx.DBSituacaoGeradora;
import renvovex.da.gsm.jcx.DBTipoParteCorpo;
import renvovex.da.gsm.jcx.DBTipoServico;
import renvovex.da.gsm.jcx.EJBCiatSession;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.rhi.consulta.jcs.JCSGerenteCons;
import renvovex.da.tgi.geral.MargemVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.jcs.JCSTGIAreaResponsabilidade;
import renvovex.da.tgi.jcs.JCSTGIEmpresa;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcx.DBR096Die;
import renvovex.da.vetorh.jcx.DBR096Epi;
import renvovex.email.EmailVO;
import renvovex.email.jcs.JCSEmail;
import renvovex.ldap.MemberGrupoLDAPVO;
import renvovex.ldap.jcs.JCSGrupoLDAP;
import renvovex.som.SEQ.jcs.JCSLocalizacaoG04;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.sql.RowSet;

public class JCSCiatImpl implements JCSCiat, ControlSource {

	static final long serialVersionUID = 1;

	/**
	 * Database control for the relator list and for both CIAT searches, obterListaCiat and
	 * obterListaCiatPorEmissor.
	 */
	private DBCiat dBCiat;

	/**
	 * Source of the area list that iniDetalhe puts under listaAreaLocal; the next four controls
	 * feed the other detail-screen lists the same way.
	 */
	private DBAreaLocal dBAreaLocal;

	private DBR096Die dBR096Die;

	private DBTipoServico dBTipoServico;

	private DBTipoParteCorpo dBTipoParteCorpo;

	private DBFerimento dBFerimento;

	private DBAgenteCausador dBAgenteCausador;

	private DBSituacaoGeradora dBSituacaoGeradora;

	/**
	 * Turns a collaborator reference (matricula plus company) into a full record, then adds
	 * functional and documental data in two more calls; used by carregaDadosExternosCiat, the
	 * relator methods and obterCiat.
	 */
	private JCSColaboradorCons jCSColaboradorCons;

	/**
	 * Session bean that does every write and the single-CIAT read; the methods here only prepare
	 * arguments and delegate to it.
	 */
	private EJBCiatSession eJBCiatSession;

	/**
	 * Replaces the CIAT's company reference with the full company record, looked up by code.
	 */
	private JCSTGIEmpresa jCSTGIEmpresa;

	/**
	 * Supplies the superior areas of an area; formatEmailVO uses the first of them when no formal
	 * manager is found for an area.
	 */
	private JCSTGIAreaResponsabilidade jCSTGIAreaResponsabilidade;

	private DBIra dBIra;

	private DBR096Epi dBR096Epi;

	private DBHistorico dBHistorico;

	/**
	 * Sends each email built in formatEmailVO, called once per recipient.
	 */
	private JCSEmail jCSEmail;

	/**
	 * Lists the logons in a fixed LDAP group; membership gives profile 3 in
	 * verificaTipoColaborador and makes a user a recipient of situacao 4 notices.
	 */
	private JCSGrupoLDAP jCSGrupoLDAP;

	/**
	 * Returns the formal managers of an area; used to pick notification recipients and to give
	 * profile 4.
	 */
	private JCSGerenteCons jCSGerente;

	/**
	 * Loads a collaborator's name and email for notifications, either from a collaborator
	 * reference or from a unique logon.
	 */
	private JCSGSMObterColaborador JCSGSMObterColaborador;

	/**
	 * Replaces the CIAT's localizacao with the record found by its primary key.
	 */
	private JCSLocalizacaoG04 jCSEquipamento;

	/**
	 * adiciona um ferimento a um CIAT conforme argumentos *****************************************************************************
	 */
	public CiatVO addCiatFerimento(FerimentoVO ferimento) throws Exception {
		// The CIAT held by the ferimento is filled in place and set back, so the session bean gets
		// full participant records rather than bare references.
		ferimento.setCiat(carregaDadosExternosCiat(ferimento.getCiat()));
		return eJBCiatSession.addCiatFerimento(ferimento);
	}

	/**
	 * adiciona um EPI utilizado relacinado com um ciat passado por argumento
	 * **************************************************************************************
	 */
	public CiatVO addCiatEpiUtilizado(CiatVO ciat, R096DieVO epi) throws Exception {
		// Same preparation as every write below: participants that cannot be looked up are set to
		// null before delegation.
		ciat = carregaDadosExternosCiat(ciat);
		return eJBCiatSession.addCiatEpiUtilizado(ciat, epi);
	}

	/**
	 * remove o EPI utilizado que esta relacionado com um ciat de acordo com as informacoes dos argumentos passados
	 * *************************************************************
	 */
	public void delCiatEpiUtilizado(CiatVO ciat, R096DieVO epi) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);
		eJBCiatSession.delCiatEpiUtilizado(ciat, epi);
	}

	/**
	 * adiciona um EPI recomendado a um ciat
	 */
	public CiatVO addCiatEpiRecomendado(CiatVO ciat, R096EpiVO epi) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);
		return eJBCiatSession.addCiatEpiRecomendado(ciat, epi);
	}

	/**
	 * remove um EPI recomendado de um ciat
	 */
	public void delCiatEpiRecomendado(CiatVO ciat, R096EpiVO epi) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);
		eJBCiatSession.delCiatEpiRecomendado(ciat, epi);
	}

	/**
	 * remove um ferimento de um CIAT de acordo com as informacoes dos argumentos passados **************************************
	 */
	public void delCiatFerimento(FerimentoVO ferimento) throws Exception {
		ferimento.setCiat(carregaDadosExternosCiat(ferimento.getCiat()));
		eJBCiatSession.delCiatFerimento(ferimento);
	}

	/**
	 * consulta a lista dos EPIs utilizados relacionados a um CIAT conforme o argumento passado
	 * **************************************
	 */
	public RowSet obterListaEpiUtilizadoPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {
		// Default order is the EPI description; it is dropped when the caller's filter has its own
		// order-by.
		String filtroOrderBy = " ORDER BY r.DESEPI ";
		StringBuffer filtroWhere = new StringBuffer();
		// Joins the EPI catalogue row to the used-EPI row. The CIAT condition is added only for a
		// positive cd_ciat, so a null CIAT or code 0 lists used EPIs of all CIATs.
		filtroWhere.append(" WHERE r.CODEPI = eu.CODEPI ");

		if (ciat != null && ciat.getCd_ciat() > 0) {
			filtroWhere.append(" AND eu.CD_CIAT = ").append(ciat.getCd_ciat());
		}
		if (databaseFilter != null) {
			// A non-blank where clause in the caller's filter replaces the whole default with an
			// empty string, the join condition and CIAT condition included.
			if (databaseFilter.getWhereClause() != null && !databaseFilter.getWhereClause().toString().trim().equals("")) {
				filtroWhere = new StringBuffer();
			}
			if (databaseFilter.getOrderByClause() != null && !databaseFilter.getOrderByClause().toString().trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			// A missing filter becomes an empty DatabaseFilter, so the control always gets a
			// filter object.
			databaseFilter = new DatabaseFilter();
		}
		return dBR096Die.getListaEpiUtilizadoPorCiat(filtroWhere.toString(), filtroOrderBy, databaseFilter);
	}

	/**
	 * consulta a lista de EPIs recomendados por um CIAT conforme o argumento passado ***************************************
	 */
	public RowSet obterListaEpiRecomendadoPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {

		// filtroWhere is a connector rather than a clause: it stays " WHERE " when the caller's
		// filter has no condition and becomes " AND " when it has one.
		String filtroWhere = " WHERE ";
		String filtroOrderBy = " ORDER BY c.NU_CIAT";

		if (databaseFilter != null) {
			// A non-null filter must carry non-null where and order-by clauses, because toString
			// is called on both without a check.
			String whereClauseFiltro = databaseFilter.getWhereClause().toString();
			String orderClauseFiltro = databaseFilter.getOrderByClause().toString();
			if (!whereClauseFiltro.trim().equals("")) {
				filtroWhere = " AND ";
			}
			if (!orderClauseFiltro.trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		return dBR096Epi.getListaEpiRecomendadoPorCiat(databaseFilter, filtroWhere, filtroOrderBy, ciat);
	}

	/**
	 * remove um colaborador relator de acordo com as informacoes dos argumentos passados
	 * ********************************************************************
	 */
	public void delCiatRelator(CiatVO ciat, ColaboradorVO relator) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);

		// The relator is filled in only when matricula and company code are both positive;
		// otherwise it reaches the session bean as passed, whereas carregaDadosExternosCiat sets
		// such participants to null.
		if (relator != null && relator.getNu_matricula() > 0 && relator.getEmpresa() != null
				&& relator.getEmpresa().getCd_empresa() > 0) {
			relator = jCSColaboradorCons.obterColaborador(relator);
			relator = jCSColaboradorCons.obterDadosFuncionaisColaborador(relator);
			relator = jCSColaboradorCons.obterDadosDocumentaisColaborador(relator);
		}

		eJBCiatSession.delCiatRelator(ciat, relator);
	}

	/**
	 * adiciona Colaborador Relator a um ciat ******************************************************************************************
	 */
	public CiatVO addCiatRelator(CiatVO ciat, ColaboradorVO colaborador) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);

		// Same three-step lookup and positive-code condition as in delCiatRelator.
		if (colaborador != null && colaborador.getNu_matricula() > 0 && colaborador.getEmpresa() != null
				&& colaborador.getEmpresa().getCd_empresa() > 0) {
			colaborador = jCSColaboradorCons.obterColaborador(colaborador);
			colaborador = jCSColaboradorCons.obterDadosFuncionaisColaborador(colaborador);
			colaborador = jCSColaboradorCons.obterDadosDocumentaisColaborador(colaborador);
		}

		return eJBCiatSession.addCiatRelator(ciat, colaborador);
	}

	/**
	 * carrega as listas usadas na tela de detalhe do ciat
	 */
	public Map iniDetalhe() throws Exception {

		// Keys are the names the detail screen reads; each value is the full array returned by the
		// matching control.
		Map listas = new HashMap();

		AreaLocalVO[] areaLocalVO = dBAreaLocal.getListaAreaLocalVO();
		listas.put("listaAreaLocal", areaLocalVO);

		TipoServicoVO[] tipoServicoVO = dBTipoServico.getListaTipoServicoVO();
		listas.put("listaTipoServico", tipoServicoVO);

		TipoParteCorpoVO[] tipoParteCorpoVO = dBTipoParteCorpo.getListaTipoParteCorpoVO();
		listas.put("listaTipoParteCorpo", tipoParteCorpoVO);

		AgenteCausadorVO[] agenteCausadorVO = dBAgenteCausador.getListaAgenteCausadorVO();
		listas.put("listaAgenteCausador", agenteCausadorVO);

		SituacaoGeradoraVO[] situacaoGeradoraVO = dBSituacaoGeradora.getListaSituacaoGeradoraVO();
		listas.put("listaSituacaoGeradora", situacaoGeradoraVO);

		return listas;
	}

	/**
	 * envia CIAT de acordo com as informacoes do argumento passado
	 * **********************************************************************
	 */
	public CiatVO enviarCiat(CiatVO ciat, HistoricoVO historico) throws Exception {
		// Participants are looked up before the send, so both the session bean and the email step
		// see names, areas and logons.
		ciat = carregaDadosExternosCiat(ciat);
		CiatVO ciatAux = ciat;
		try {
			ciatAux = eJBCiatSession.enviarCiat(ciat, historico);
			// Runs only after the session call succeeds. Any failure inside it comes out as an
			// EJBException, which the catch below turns into GSM0062, so a mail failure after a
			// stored send is reported like a failed send.
			formatEmailVO(ciatAux, historico);
			return ciatAux;
		} catch (EJBException e) {
			// Only EJBException is translated here; other exceptions from the session bean
			// propagate, as do failures in carregaDadosExternosCiat, which runs outside the try.
			throw new GSMException("GSM0062 - Ciat: Erro ao gravar ou enviar formulario // Erro ao gravar ou enviar formulario");
		}
	}

	/**
	 * Monta o emailVO e encaminha o email de acordo com a situacao do ciat
	 */
	private void formatEmailVO(CiatVO ciatVO, HistoricoVO historicoVO) {
		try {

			// Set to 1 after the aprovador copy is sent in situacao 2, so that copy goes out at
			// most once per call.
			int enviouEmailAprovador = 0;
			//Monta email
			EmailVO emailVO = new EmailVO();
			// Nothing is sent unless the CIAT has a number, an emissor and a situacao; with any of
			// them missing the method returns without sending.
			if (ciatVO != null && ciatVO.getNu_ciat() != null && ciatVO.getEmissor() != null && ciatVO.getSituacao() != null) {

				MargemVO margem = new MargemVO();
				if (ciatVO.getEmissor().getEmpresa().isEmpresaRenvovexMD()) {
					margem.setCd_margem("P");
				} else {
					margem.setCd_margem("B");
				}

				// Code 7 takes the finished branch. Any other code builds the activity subject and
				// body but sends only for codes 2, 4 and 3, so for example code 5 sends nothing.
				if (ciatVO.getSituacao().getCd_situacao() != 7) {
					emailVO.setAssunto(new StringBuffer().append("GSM - Atividade para realizar no Formulario CIAT numero ").append(
							ciatVO.getNu_ciat()).toString());
					StringBuffer corpo = new StringBuffer();

					corpo.append("Prezado Usuario, ").append("\n\n");
					corpo.append("Voce recebeu o Formulario CIAT numero: ").append(ciatVO.getNu_ciat()).append(
							" para realizar alguma atividade. Para acessar o formulario, clique no link abaixo:").append("\n");

					// The body mixes plain newlines with HTML markup for the access link.
					corpo.append("<a href=\"").append("http://gsm.example:7000/GSMWeb/main.jsp").append(
							"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div>");

					corpo.append("\n");

					emailVO.setCorpo(corpo.toString());

					// Situacao 2: the emissor is the sender and the formal managers of the
					// acidentado's area are the recipients.
					if (ciatVO.getSituacao().getCd_situacao() == 2) {

						// Preenche Remetente
						ColaboradorVO remetenteVO = JCSGSMObterColaborador.obterDadosColaborador(ciatVO.getEmissor());
						if (remetenteVO != null) {
							emailVO.setRemetente(remetenteVO.getNome(), remetenteVO.getEmail());

							//preenche destinatario
							ColaboradorVO[] gerenteVO = null;

							try {
								// A failed lookup leaves gerenteVO null, which starts the fallback
								// below.
								gerenteVO = jCSGerente.obterListaGerenteFormalEspecifico(ciatVO.getAcidentado().getAreaResp(), null);
							} catch (Exception e) {}

							// Fallback: takes the first superior area of the acidentado's area and
							// looks up its formal managers; exceptions here are swallowed as well.
							if (gerenteVO == null) {
								try {
									TGIAreaResponsabilidadeVO[] areaVO = jCSTGIAreaResponsabilidade
											.obterListaTGIAreaResponsabilidadeSuperiores(ciatVO.getAcidentado().getAreaResp());

									if (areaVO[0] != null) {
										gerenteVO = jCSGerente.obterListaGerenteFormalEspecifico(areaVO[0], null);
									}
								} catch (Exception e) {}
							}
							//preenche as informacoes de cada destinatario
							for (int i = 0; i < gerenteVO.length; i++) {
								// Each manager gets a separate email. The recipient list is reset
								// to a new ArrayList before each add, so the shared emailVO never
								// gathers addresses across iterations.
								ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
										.obterDadosColaborador(gerenteVO[i]);
								if (destinatarioVOAux != null) {
									emailVO.setDestinatarios(new ArrayList());
									emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
									// Sends only when the sender and recipient emails are both
									// non-blank; otherwise each missing address is printed to
									// standard output with its logon, and that recipient gets
									// nothing.
									if (emailVO.getEmailRemetente() != null && destinatarioVOAux != null
											&& destinatarioVOAux.getEmail() != null
											&& !emailVO.getEmailRemetente().trim().equals("")
											&& !destinatarioVOAux.getEmail().trim().equals("")) {
										jCSEmail.enviarEmail(emailVO);
										// The aprovador gets one extra copy, at most once per
										// call, and only when the aprovador's matricula differs
										// from the current manager's. The comparison uses
										// matricula alone, not the company. A CIAT without
										// aprovador gets none.
										if (enviouEmailAprovador != 1 && ciatVO.getColaboradorAprovador() != null
												&& ciatVO.getColaboradorAprovador().getNu_matricula() != destinatarioVOAux
														.getNu_matricula()) {
											destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(ciatVO
													.getColaboradorAprovador());
											if (destinatarioVOAux != null) {
												emailVO.setDestinatarios(new ArrayList());
												emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
												jCSEmail.enviarEmail(emailVO);
												enviouEmailAprovador = 1;
											}
										}
									} else {
										if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
												|| destinatarioVOAux.getEmail().trim().equals("")) {
											System.out.println(new StringBuffer().append(
													"---- Nao foi encontrado o email do Destinario do usuario ").append(
													gerenteVO[i].getLogon_Unico().trim()).toString());
										}
										if (emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("")) {
											System.out.println(new StringBuffer().append(
													"---- Nao foi encontrado o email do Remetente do usuario ").append(
													ciatVO.getEmissor().getLogon_Unico().trim()).toString());
										}
									}
								}
							}
						}
					}

					// Situacao 4: the historico's responsavel is the sender and every member of
					// the fixed LDAP group is a recipient, each looked up by unique logon.
					if (ciatVO.getSituacao().getCd_situacao() == 4) {
						// Preenche Remetente
						ColaboradorVO remetenteVOAux = JCSGSMObterColaborador
								.obterDadosColaborador(historicoVO.getResponsavel());
						if (remetenteVOAux != null) {
							emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());

							//preenche destinatario
							MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
									.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGST");

							//preenche as informacoes de cada destinatario
							if (listaMembroGrupoLDAP != null) {
								for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
									MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
									ColaboradorVO destinatarioVOAux = null;

									// A member whose logon cannot be looked up is skipped, because
									// the exception is swallowed and destinatarioVOAux stays null.
									try {
										//procura os destinatarios de maneira fixa, de acordo com a situacao do ciat
										destinatarioVOAux = JCSGSMObterColaborador
												.obterDadosColaboradorPorLogonUnico(membro.getnm_Member());
									} catch (Exception e) {}

									if (destinatarioVOAux != null) {
										emailVO.setDestinatarios(new ArrayList());
										emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

										// Same non-blank check as in situacao 2; a member with no
										// email is printed by LDAP member name.
										if (emailVO.getEmailRemetente() != null && destinatarioVOAux != null
												&& destinatarioVOAux.getEmail() != null
												&& !emailVO.getEmailRemetente().trim().equals("")
												&& !destinatarioVOAux.getEmail().trim().equals("")) {
											jCSEmail.enviarEmail(emailVO);
										} else {
											if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
													|| destinatarioVOAux.getEmail().trim().equals("")) {
												System.out.println(new StringBuffer().append(
														"---- Nao foi encontrado o email do Destinatario do usuario ").append(
														membro.getnm_Member()).toString());
											}
											if (emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("")) {
												System.out.println(new StringBuffer().append(
														"---- Nao foi encontrado o email do Remetente do usuario ").append(
														historicoVO.getResponsavel().getLogon_Unico().trim()).toString());
											}
										}
									}
								}
							}
						}
					}
					// Situacao 3: a single email to the emissor, sent by the historico's
					// responsavel.
					if (ciatVO.getSituacao().getCd_situacao() == 3) {

						//preenche destinatario
						ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
								.obterDadosColaborador(ciatVO.getEmissor());

						//preenche as informacoes de cada destinatario
						if (destinatarioVOAux != null) {
							emailVO.setDestinatarios(new ArrayList());
							emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

							//preenche remetente
							ColaboradorVO remetenteVOAux = JCSGSMObterColaborador
									.obterDadosColaborador(historicoVO.getResponsavel());
							emailVO.setRemetente(remetenteVOAux.getNome(), remetenteVOAux.getEmail());

							if (emailVO.getEmailRemetente() != null && destinatarioVOAux != null
									&& destinatarioVOAux.getEmail() != null && !emailVO.getEmailRemetente().trim().equals("")
									&& !destinatarioVOAux.getEmail().trim().equals("")) {
								jCSEmail.enviarEmail(emailVO);
							} else {
								if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
										|| destinatarioVOAux.getEmail().trim().equals("")) {
									System.out.println(new StringBuffer().append(
											"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											ciatVO.getEmissor().getLogon_Unico().trim()).toString());
								}
								if (emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("")) {
									System.out.println(new StringBuffer().append(
											"---- Nao foi encontrado o email do Remetente do usuario ").append(
											historicoVO.getResponsavel().getLogon_Unico().trim()).toString());
								}
							}
						}
					}
				} else {

					// Situacao 7: the subject and body announce the form as finished; the formal
					// managers of the emissor's area receive it first, then the emissor.
					emailVO.setAssunto(new StringBuffer().append("GSM - Formulario CIAT numero ").append(ciatVO.getNu_ciat()).append(
							" finalizado").toString());
					StringBuffer corpo = new StringBuffer();

					corpo.append("Prezado Usuario, ").append("\n\n");
					corpo.append("O Formulario CIAT numero  ").append(ciatVO.getNu_ciat()).append(
							" foi finalizado.  ").append("\n\n").append("Para acessar o formulario, clique no link abaixo: ").append(
							"\n");
					corpo.append("<a href=\"").append("http://gsm.example:7000/GSMWeb/main.jsp").append(
							"\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div>");

					corpo.append("\n");
					emailVO.setCorpo(corpo.toString());

					// preenche remetente
					emailVO.setRemetente(historicoVO.getResponsavel().getNome(), historicoVO.getResponsavel().getEmail());

					//preenche destinatario
					ColaboradorVO[] gerenteVO = null;

					try {
						// Managers here come from the emissor's area, while the fallback below
						// uses the superior areas of the acidentado's area.
						gerenteVO = jCSGerente
								.obterListaGerenteFormalEspecifico(ciatVO.getEmissor().getAreaResp(), null);
					} catch (Exception e) {}

					//preenche as informacoes de cada destinatario
					if (gerenteVO == null) {
						try {
							TGIAreaResponsabilidadeVO[] areaVO = jCSTGIAreaResponsabilidade
									.obterListaTGIAreaResponsabilidadeSuperiores(ciatVO.getAcidentado().getAreaResp());

							if (areaVO[0] != null) {
								gerenteVO = jCSGerente.obterListaGerenteFormalEspecifico(areaVO[0], null);
							}
						} catch (Exception e) {}
					}

					// Same one-recipient-per-send loop as in situacao 2, without the aprovador
					// copy.
					for (int i = 0; i < gerenteVO.length; i++) {
						ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador
								.obterDadosColaborador(gerenteVO[i]);
						if (destinatarioVOAux != null) {
							emailVO.setDestinatarios(new ArrayList());
							emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());
							if (emailVO.getEmailRemetente() != null && destinatarioVOAux != null
									&& destinatarioVOAux.getEmail() != null
									&& !emailVO.getEmailRemetente().trim().equals("")
									&& !destinatarioVOAux.getEmail().trim().equals("")) {
								jCSEmail.enviarEmail(emailVO);
							} else {
								if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
										|| destinatarioVOAux.getEmail().trim().equals("")) {
									System.out.println(new StringBuffer().append(
											"---- Nao foi encontrado o email do Destinatario do usuario ").append(
											gerenteVO[i].getLogon_Unico().trim()).toString());
								}
								if (emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("")) {
									System.out.println(new StringBuffer().append(
											"---- Nao foi encontrado o email do Remetente do usuario ").append(
											historicoVO.getResponsavel().getLogon_Unico().trim()).toString());
								}
							}
						}
					}

					//preenche destinatario - envia para o emissor
					ColaboradorVO destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(ciatVO
							.getEmissor());

					//preenche as informacoes de cada destinatario
					if (destinatarioVOAux != null) {
						// The emissor receives the same finished notice after the managers, as a
						// separate email with the recipient list reset.
						emailVO.setDestinatarios(new ArrayList());
						emailVO.adicionaDestinatario(destinatarioVOAux.getNome(), destinatarioVOAux.getEmail());

						if (emailVO.getEmailRemetente() != null && destinatarioVOAux != null
								&& destinatarioVOAux.getEmail() != null && !emailVO.getEmailRemetente().trim().equals("")
								&& !destinatarioVOAux.getEmail().trim().equals("")) {
							jCSEmail.enviarEmail(emailVO);
						} else {
							if (destinatarioVOAux == null || destinatarioVOAux.getEmail() == null
									|| destinatarioVOAux.getEmail().trim().equals("")) {
								System.out.println(new StringBuffer().append(
										"---- Nao foi encontrado o email do Destinatario do usuario ").append(
										ciatVO.getEmissor().getLogon_Unico().trim()).toString());
							}
							if (emailVO.getEmailRemetente() == null || emailVO.getEmailRemetente().trim().equals("")) {
								System.out.println(new StringBuffer().append(
										"---- Nao foi encontrado o email do Remetente do usuario ").append(
										historicoVO.getResponsavel().getLogon_Unico().trim()).toString());
							}
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure in building or sending, a NullPointerException from a missing
			// participant included, is replaced by GSM0125; the original exception is not passed
			// on.
			throw new EJBException("GSM0125 - Ciat: Erro ao enviar email // Erro ao enviar email");
		}
	}

	/**
	 * atualiza um CIAT de acordo com as informacoes do argumento passado ***********************************************************
	 */
	public CiatVO atualizarCiat(CiatVO ciat) throws Exception {
		// Participants are looked up before the update, so a participant with matricula 0 is
		// passed to the session bean as null.
		return eJBCiatSession.atualizarCiat(carregaDadosExternosCiat(ciat));
	}

	/**
	 * atualiza um CIAT com historico de acordo com as informacoes do argumento passado *****************************************
	 */
	public CiatVO atualizarComHistoricoCiat(CiatVO ciat, HistoricoVO historico) throws Exception {
		// Same preparation as atualizarCiat; the historico is passed on unchanged.
		return eJBCiatSession.atualizarComHistoricoCiat(carregaDadosExternosCiat(ciat), historico);
	}

	/**
	 * busca o emissor, acidentado, testemunha 1, testemunha 2, aprovador, empresa e localizacao e preenche o CIAT passado como argumento
	 * ******************
	 */
	private CiatVO carregaDadosExternosCiat(CiatVO ciat) throws Exception {
		// A null CIAT is returned as null without any lookup.
		if (ciat != null) {

			//Consulta o emissor
			if (ciat.getEmissor() != null && ciat.getEmissor().getNu_matricula() > 0 && ciat.getEmissor().getEmpresa() != null
					&& ciat.getEmissor().getEmpresa().getCd_empresa() > 0) {
				ColaboradorVO emissor = new ColaboradorVO();

				// The three calls chain: each returns the collaborator with more data filled in,
				// and the last result replaces the reference in the CIAT.
				emissor = jCSColaboradorCons.obterColaborador(ciat.getEmissor());
				emissor = jCSColaboradorCons.obterDadosFuncionaisColaborador(emissor);
				emissor = jCSColaboradorCons.obterDadosDocumentaisColaborador(emissor);
				ciat.setEmissor(emissor);
			} else {
				// An incomplete reference, for example matricula 123 with company code 0, is
				// cleared rather than kept, so only resolvable participants reach the session
				// bean.
				ciat.setEmissor(null);
			}

			//Consulta o acidentado
			if (ciat.getAcidentado() != null && ciat.getAcidentado().getNu_matricula() > 0 && ciat.getAcidentado().getEmpresa() != null
					&& ciat.getAcidentado().getEmpresa().getCd_empresa() > 0) {
				ColaboradorVO acidentado = new ColaboradorVO();

				acidentado = jCSColaboradorCons.obterColaborador(ciat.getAcidentado());
				acidentado = jCSColaboradorCons.obterDadosFuncionaisColaborador(acidentado);
				acidentado = jCSColaboradorCons.obterDadosDocumentaisColaborador(acidentado);
				ciat.setAcidentado(acidentado);
			} else {
				ciat.setAcidentado(null);
			}

			//Consulta a testemunha
			if (ciat.getTestemunha1() != null && ciat.getTestemunha1().getNu_matricula() > 0
					&& ciat.getTestemunha1().getEmpresa() != null && ciat.getTestemunha1().getEmpresa().getCd_empresa() > 0) {
				ColaboradorVO testemunha1 = new ColaboradorVO();

				testemunha1 = jCSColaboradorCons.obterColaborador(ciat.getTestemunha1());
				testemunha1 = jCSColaboradorCons.obterDadosFuncionaisColaborador(testemunha1);
				testemunha1 = jCSColaboradorCons.obterDadosDocumentaisColaborador(testemunha1);
				ciat.setTestemunha1(testemunha1);
			} else {
				ciat.setTestemunha1(null);
			}

			//Consulta a testemunha 2
			if (ciat.getTestemunha2() != null && ciat.getTestemunha2().getNu_matricula() > 0
					&& ciat.getTestemunha2().getEmpresa() != null && ciat.getTestemunha2().getEmpresa().getCd_empresa() > 0) {
				ColaboradorVO testemunha2 = new ColaboradorVO();

				testemunha2 = jCSColaboradorCons.obterColaborador(ciat.getTestemunha2());
				testemunha2 = jCSColaboradorCons.obterDadosFuncionaisColaborador(testemunha2);
				testemunha2 = jCSColaboradorCons.obterDadosDocumentaisColaborador(testemunha2);
				ciat.setTestemunha2(testemunha2);
			} else {
				ciat.setTestemunha2(null);
			}

			//Consulta o aprovador
			if (ciat.getColaboradorAprovador() != null && ciat.getColaboradorAprovador().getNu_matricula() > 0
					&& ciat.getColaboradorAprovador().getEmpresa() != null
					&& ciat.getColaboradorAprovador().getEmpresa().getCd_empresa() > 0) {
				ColaboradorVO aprovador = new ColaboradorVO();

				aprovador = jCSColaboradorCons.obterColaborador(ciat.getColaboradorAprovador());
				aprovador = jCSColaboradorCons.obterDadosFuncionaisColaborador(aprovador);
				aprovador = jCSColaboradorCons.obterDadosDocumentaisColaborador(aprovador);
				ciat.setColaboradorAprovador(aprovador);
			} else {
				ciat.setColaboradorAprovador(null);
			}

			//Consulta a empresa
			if (ciat.getEmpresa() != null && ciat.getEmpresa().getCd_empresa() > 0) {
				// The company needs only a positive code; the full record then replaces the
				// reference.
				ciat.setEmpresa(jCSTGIEmpresa.obterTGIEmpresa(ciat.getEmpresa()));
			} else {
				ciat.setEmpresa(null);
			}

			//Consulta a localizacao
			if (ciat.getLocalizacao() != null && ciat.getLocalizacao().getId_localizacao() > 0) {
				// The location needs a positive id and is looked up through jCSEquipamento.
				ciat.setLocalizacao(jCSEquipamento.obterLocG04porPK(ciat.getLocalizacao()));
			} else {
				ciat.setLocalizacao(null);
			}

		}
		// Returns the instance it received, changed in place.
		return ciat;
	}

	/** consulta a lista de ferimentos relacionados a um ciat de acordo com as informacoes do argumento passado
	 * ***************************************
	 */
	public RowSet obterListaFerimentoPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {

		// Default connector and ordering by body-part type; the caller's filter changes them as in
		// obterListaEpiRecomendadoPorCiat.
		String filtroWhere = " WHERE ";
		String filtroOrderBy = " ORDER BY f.CD_TP_PARTE_CORPO";

		if (databaseFilter != null) {
			String whereClauseFiltro = databaseFilter.getWhereClause().toString();
			String orderClauseFiltro = databaseFilter.getOrderByClause().toString();
			if (!whereClauseFiltro.trim().equals("")) {
				filtroWhere = " AND ";
			}
			if (!orderClauseFiltro.trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		return dBFerimento.getListaFerimentoPorCiat(filtroWhere, filtroOrderBy, databaseFilter, ciat);
	}

	/**
	 * adiciona uma IRA relacionada a um ciat ****************************************************************************************
	 */
	public CiatVO addCiatIra(CiatVO ciat, IraVO ira) throws Exception {
		// Same preparation as the other writes before the IRA is linked.
		ciat = carregaDadosExternosCiat(ciat);
		return eJBCiatSession.addCiatIra(ciat, ira);
	}

	/**
	 * remove uma IRA associada a um CIAT ********************************************************************************************
	 */
	public void delCiatIra(CiatVO ciat, IraVO ira) throws Exception {
		ciat = carregaDadosExternosCiat(ciat);
		eJBCiatSession.delCiatIra(ciat, ira);
	}

	/**
	 * consulta a lista de relatores relacionados a um CIAT **************************************************************************
	 */
	public RowSet obterListaRelatorPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {

		// Default order is the CIAT number; a non-blank order-by in the filter drops it.
		String filtroWhere = " WHERE ";
		String filtroOrderBy = " ORDER BY c.NU_CIAT";

		if (databaseFilter != null) {
			String whereClauseFiltro = databaseFilter.getWhereClause().toString();
			String orderClauseFiltro = databaseFilter.getOrderByClause().toString();
			if (!whereClauseFiltro.trim().equals("")) {
				filtroWhere = " AND ";
			}
			if (!orderClauseFiltro.trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}
		return dBCiat.getListaRelatorPorCiat(filtroWhere, filtroOrderBy, databaseFilter, ciat);
	}

	/**
	 * consulta a lista de IRAs associadas a um ciat ******************************************************************************
	 */
	public RowSet obterListaIraPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {

		// Default order is the IRA code; the connector follows the same rule as the other per-CIAT
		// lists.
		String filtroWhere = " WHERE ";
		String filtroOrderBy = " ORDER BY CD_IRA ";

		if (databaseFilter != null) {
			String whereClauseFiltro = databaseFilter.getWhereClause().toString();
			String orderClauseFiltro = databaseFilter.getOrderByClause().toString();
			if (!whereClauseFiltro.trim().equals("")) {
				filtroWhere = " AND ";
			}
			if (!orderClauseFiltro.trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		return dBIra.getListaIraPorCiat(filtroWhere, filtroOrderBy, databaseFilter, ciat);
	}

	/**
	 * consulta a lista de ciats de acordo com as informacoes dos argumentos passados *************************************************
	 */
	public RowSet obterListaCiat(String nu_ciat, ColaboradorVO acidentado, AreaLocalVO areaLocal, LocalVO local, SublocalVO sublocal,
			Date dt_ciat_inicial, Date dt_ciat_final, SituacaoVO situacao, ColaboradorVO emissor, DatabaseFilter databaseFilter)
			throws Exception {

		// Criteria are added only when their argument is set and its code is positive. The first
		// one writes WHERE and an opening parenthesis, and later ones are joined by AND, except
		// the emissor, which is joined by OR.
		StringBuffer filtroWhere = new StringBuffer();
		String filtroOrderBy = "ORDER BY ano DESC, numero DESC";

		boolean concatenou = false;

		if (nu_ciat != null && !nu_ciat.trim().equals("")) {
			filtroWhere.append(" WHERE ");
			// Matches CIAT numbers containing the text, ignoring case; single quotes are doubled
			// to stay inside the SQL literal. Example: "12" gives ( ( UPPER( c.NU_CIAT) LIKE
			// UPPER('%12%') ), which leaves one parenthesis for the final close.
			filtroWhere.append(" ( ( UPPER( c.NU_CIAT) LIKE UPPER('%").append(nu_ciat.trim().replace("'", "''")).append("%') )");
			concatenou = true;
		}

		if (acidentado != null && acidentado.getNu_matricula() > 0 && acidentado.getEmpresa() != null
				&& acidentado.getEmpresa().getCd_empresa() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			// Needs both matricula and company code; for example 5 and 1 give
			// c.NU_MATRICULA_ACIDENT = 5 AND c.CD_EMPRESA_ACIDENT = 1.
			filtroWhere.append(" c.NU_MATRICULA_ACIDENT = ").append(acidentado.getNu_matricula()).append(
					" AND c.CD_EMPRESA_ACIDENT = ").append(acidentado.getEmpresa().getCd_empresa());
			concatenou = true;
		}

		if (areaLocal != null && areaLocal.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.CD_AREA_LOCAL = ").append(areaLocal.getCd_localizacao());
			concatenou = true;
		}

		if (local != null && local.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.CD_LOCAL = ").append(local.getCd_localizacao());
			concatenou = true;
		}

		if (sublocal != null && sublocal.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.CD_SUBLOCAL = ").append(sublocal.getCd_localizacao());
			concatenou = true;
		}

		// Dates go into the SQL as dd/MM/yyyy text and are converted back with to_date using the
		// matching mask, so only the day is kept and the time of day is dropped.
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");

		if (dt_ciat_inicial != null) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.DT_CIAT >= ").append("to_date('").append(sdf.format(dt_ciat_inicial)).append("','DD/MM/YYYY')");
			concatenou = true;
		}

		if (dt_ciat_final != null) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.DT_CIAT <= ").append("to_date('").append(sdf.format(dt_ciat_final)).append("','DD/MM/YYYY')");
			concatenou = true;
		}

		// Filters on FL_STATUS; obterListaCiatPorColaborador passes 4 or 2 here for its
		// home-screen lists.
		if (situacao != null && situacao.getCd_situacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" c.FL_STATUS = ").append(situacao.getCd_situacao());
			concatenou = true;
		}
		if (emissor != null && emissor.getNu_matricula() > 0 && emissor.getEmpresa() != null
				&& emissor.getEmpresa().getCd_empresa() > 0) {
			// Because AND binds tighter than OR, situacao 4 plus an emissor gives ( FL_STATUS = 4
			// OR (emissor match, status not 7 or 5) OR (aprovador match, status not 7 or 5) ), so
			// the user's own open CIATs are listed whatever the earlier criteria.
			if (concatenou) {
				filtroWhere.append(" OR ");
			} else {
				filtroWhere.append(" WHERE ( ");
			}
			filtroWhere.append(" (C.NU_MATRICULA_EMISSOR = ").append(emissor.getNu_matricula()).append(
					" AND C.CD_EMPRESA_EMISSOR = ").append(emissor.getEmpresa().getCd_empresa()).append(
					" AND C.FL_STATUS <> ").append(7).append(" AND C.FL_STATUS <> ").append(5).append(
					") OR ( C.NU_MATRICULA_APROVADOR = ").append(emissor.getNu_matricula()).append(
					" AND C.CD_EMPRESA_APROVADOR = ").append(emissor.getEmpresa().getCd_empresa()).append(
					" AND C.FL_STATUS <> ").append(7).append(" AND C.FL_STATUS <> ").append(5).append(") ");
			concatenou = true;
		}

		if (databaseFilter != null) {
			// A non-blank where clause in the caller's filter discards every criterion built above
			// and leaves filtroWhere empty.
			if (databaseFilter.getWhereClause() != null && !databaseFilter.getWhereClause().toString().trim().equals("")) {
				filtroWhere = new StringBuffer();
			}
			if (databaseFilter.getOrderByClause() != null && !databaseFilter.getOrderByClause().toString().trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		// Closes the parenthesis opened by the first criterion. It runs only when some criterion
		// was appended and kept.
		if (concatenou && filtroWhere.length() > 0) {
			filtroWhere.append(") ");
		}

		return dBCiat.getListaCiat(filtroWhere.toString(), filtroOrderBy, databaseFilter);
	}

	/**
	 * consulta a lista de ciats conforme o colaborador logado *******************************************************************
	 */
	private RowSet obterListaCiatPorEmissor(ColaboradorVO clbEmissor, String nuCiat, AreaLocalVO areaLocal, LocalVO local,
			SublocalVO sublocal, Date dt_ciat_inicial, Date dt_ciat_final, DatabaseFilter databaseFilter) throws Exception {

		// Columns are unqualified here, and there is no acidentado or situacao argument; the
		// user's own rows are always appended below.
		StringBuffer filtroWhere = new StringBuffer();
		String filtroOrderBy = " ORDER BY ano DESC, numero DESC";
		boolean concatenou = false;

		// concatenou is false on entry, so this first criterion always opens with WHERE.
		if (nuCiat != null && !nuCiat.trim().equals("")) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" ( UPPER( NU_CIAT ) LIKE UPPER('%").append(nuCiat.trim().replace("'", "''")).append("%') )");
		}

		if (areaLocal != null && areaLocal.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" CD_AREA_LOCAL = ").append(areaLocal.getCd_localizacao());
		}

		if (local != null && local.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" CD_LOCAL = ").append(local.getCd_localizacao());
		}

		if (sublocal != null && sublocal.getCd_localizacao() > 0) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" CD_SUBLOCAL = ").append(sublocal.getCd_localizacao());
		}

		// Same day-only date conversion as in obterListaCiat.
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");

		if (dt_ciat_inicial != null) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" DT_CIAT >= ").append("to_date('").append(sdf.format(dt_ciat_inicial)).append("','DD/MM/YYYY')");
		}

		if (dt_ciat_final != null) {
			if (concatenou) {
				filtroWhere.append(" AND ");
			} else {
				filtroWhere.append(" WHERE ");
				concatenou = true;
			}
			filtroWhere.append(" DT_CIAT <= ").append("to_date('").append(sdf.format(dt_ciat_final)).append("','DD/MM/YYYY')");
		}

		if (concatenou) {
			filtroWhere.append(" AND ");
		} else {
			filtroWhere.append(" WHERE ");
		}
		// Appended on every call, after the optional criteria and joined to them with AND. It
		// matches rows with FL_STATUS 1 or 3 that the user emitted, or any row where the user is
		// the acidentado, or any row where the user is the aprovador. The structure is ( ( (status
		// AND emissor) OR acidentado ) OR aprovador ). Both clbEmissor blocks below use the same
		// test, so they run together and close the parentheses opened here; without an identified
		// user the else closes them with a condition no row meets.
		filtroWhere.append("( ( (( FL_STATUS = ").append(1);
		filtroWhere.append(" OR FL_STATUS = ").append(3);
		filtroWhere.append(" ) AND (");
		if (clbEmissor != null && clbEmissor.getNu_matricula() > 0 && clbEmissor.getEmpresa() != null
				&& clbEmissor.getEmpresa().getCd_empresa() > 0) {
			// Example for matricula 10 and company 2 with no optional criteria: WHERE ( ( ((
			// FL_STATUS = 1 OR FL_STATUS = 3 ) AND ( NU_MATRICULA_EMISSOR = 10 AND
			// CD_EMPRESA_EMISSOR = 2) ) OR ( NU_MATRICULA_ACIDENT = 10 AND CD_EMPRESA_ACIDENT = 2)
			// ) OR ( NU_MATRICULA_APROVADOR = 10 AND CD_EMPRESA_APROVADOR = 2 ) ), with balanced
			// parentheses.
			filtroWhere.append(" NU_MATRICULA_EMISSOR = ");
			filtroWhere.append(clbEmissor.getNu_matricula());
			filtroWhere.append(" AND CD_EMPRESA_EMISSOR = ");
			filtroWhere.append(clbEmissor.getEmpresa().getCd_empresa());
			filtroWhere.append(") ) OR  ");
			filtroWhere.append(" ( NU_MATRICULA_ACIDENT = ");
			filtroWhere.append(clbEmissor.getNu_matricula());
			filtroWhere.append(" AND CD_EMPRESA_ACIDENT = ");
			filtroWhere.append(clbEmissor.getEmpresa().getCd_empresa());
			filtroWhere.append(") )  ");
		}
		if (clbEmissor != null && clbEmissor.getNu_matricula() > 0 && clbEmissor.getEmpresa() != null
				&& clbEmissor.getEmpresa().getCd_empresa() > 0) {
			filtroWhere.append(" OR (");
			filtroWhere.append(" NU_MATRICULA_APROVADOR = ");
			filtroWhere.append(clbEmissor.getNu_matricula());
			filtroWhere.append(" AND CD_EMPRESA_APROVADOR = ");
			filtroWhere.append(clbEmissor.getEmpresa().getCd_empresa());
			filtroWhere.append(" ) )");
		} else {
			filtroWhere.append(" 1 = 0 ) ) ) )");
		}

		if (databaseFilter != null) {
			// the filter's own condition narrows the user's rows built above instead of replacing them
			if (databaseFilter.getWhereClause() != null && !databaseFilter.getWhereClause().toString().trim().equals("")) {
				// The filter's where text must begin with the word WHERE: after trimming, its
				// first five characters are cut, so "WHERE x = 1" becomes " x = 1" inside AND ( ).
				filtroWhere.append(" AND (").append(databaseFilter.getWhereClause().trim().substring("WHERE".length())).append(") ");
				// The filter is replaced by one that carries only the order-by, so its where text
				// is handed on once, inside filtroWhere, and not again through the filter.
				DatabaseFilter ordem = new DatabaseFilter();
				ordem.setOrderByClause(databaseFilter.getOrderByClause());
				databaseFilter = ordem;
			}
			if (databaseFilter.getOrderByClause() != null && !databaseFilter.getOrderByClause().toString().trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		return dBCiat.getListaCiatPorEmissor(filtroWhere.toString(), filtroOrderBy, databaseFilter);
	}

	/**
	 * @param nu_ciat
	 * @param acidentado
	 * @param areaLocal
	 * @param local
	 * @param sublocal
	 * @param dt_ciat_inicial
	 * @param dt_ciat_final
	 * @param emissor
	 * @param telaInicial
	 * @param databaseFilter
	 * @return Consulta a lista de ciats pelo Perfil passado
	 * @throws Exception
	 */
	public RowSet obterListaCiatPorColaborador(String nu_ciat, ColaboradorVO acidentado, AreaLocalVO areaLocal, LocalVO local,
			SublocalVO sublocal, Date dt_ciat_inicial, Date dt_ciat_final, ColaboradorVO emissor, boolean telaInicial,
			DatabaseFilter databaseFilter) throws Exception {

		// The profile picks the query: 3 (LDAP group member) and 4 (formal manager of own area)
		// search all CIATs, while 1 is limited to its own rows.
		int tipo = verificaTipoColaborador(emissor);
		ColaboradorVO clbColaborador = emissor;
		SituacaoVO situacaoVO = null;

		if (tipo == 3) {

			// On the home screen, profile 3 sees CIATs in situacao 4, plus, through the OR in
			// obterListaCiat, those where it is emissor or aprovador with status other than 7 or
			// 5. Elsewhere the emissor is cleared and only the search criteria apply.
			if (telaInicial) {
				situacaoVO = new SituacaoVO();
				situacaoVO.setCd_situacao(4);
			} else {
				clbColaborador = null;
			}
			return obterListaCiat(nu_ciat, acidentado, areaLocal, local, sublocal, dt_ciat_inicial, dt_ciat_final, situacaoVO,
					clbColaborador, databaseFilter);

		} else if (tipo == 4) {

			// Profile 4 works the same way with situacao 2.
			if (telaInicial) {
				situacaoVO = new SituacaoVO();
				situacaoVO.setCd_situacao(2);
			} else {
				clbColaborador = null;
			}
			return obterListaCiat(nu_ciat, acidentado, areaLocal, local, sublocal, dt_ciat_inicial, dt_ciat_final, situacaoVO,
					clbColaborador, databaseFilter);

		} else if (tipo == 1) {
			// Profile 1 ignores acidentado and telaInicial; obterListaCiatPorEmissor always limits
			// rows to those tied to the user.
			return obterListaCiatPorEmissor(clbColaborador, nu_ciat, areaLocal, local, sublocal, dt_ciat_inicial, dt_ciat_final,
					databaseFilter);
		}
		return null;
	}

	/**
	 * @param clbColaborador
	 * @return Retorna um int representando o Perfil do usuario
	 * @throws Exception
	 */
	public int verificaTipoColaborador(ColaboradorVO clbColaborador) throws Exception {

		// With no collaborator, area or company the profile is 1 and no lookup is made.
		if (clbColaborador != null && clbColaborador.getAreaResp() != null && clbColaborador.getEmpresa() != null) {
			MemberGrupoLDAPVO[] listaMembroGrupoLDAP = jCSGrupoLDAP
					.obtemListaLoginPorNomeGrupo("GIBSIPBEAGSMGST");
			// LDAP membership is checked first and wins over management. Logons are compared
			// trimmed and case-insensitively, so " ABC1 " matches "abc1".
			if (listaMembroGrupoLDAP != null) {
				for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
					MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
					if (membro.getnm_Member().trim().equalsIgnoreCase(clbColaborador.getLogon_Unico().trim())
							|| membro.getnm_Member().trim().equalsIgnoreCase(clbColaborador.getLogon_Unico().trim())) {
						return 3;
					}
				}
			}
			// A user listed among the formal managers of their own area gets 4, anyone else 1. An
			// exception in the manager lookup is swallowed and gives 1, while an exception from
			// the LDAP lookup above propagates.
			try {
				ColaboradorVO[] gerenteVO = jCSGerente.obterListaGerenteFormalEspecifico(clbColaborador.getAreaResp(), null);
				for (int i = 0; i < gerenteVO.length; i++) {
					if (gerenteVO != null) {
						if (gerenteVO[i].getLogon_Unico().trim().equalsIgnoreCase(clbColaborador.getLogon_Unico().trim())) {
							return 4;
						}
					}
				}
				return 1;
			} catch (Exception e) {}
		}
		return 1;
	}

	/**
	 * busca um ciat de acordo com as informacoes do argumento passado ****************************************************************
	 */
	public CiatVO obterCiat(CiatVO ciat) throws Exception {
		// Reads the CIAT through the session bean, then replaces each non-null reference with the
		// basic collaborator record only. Unlike carregaDadosExternosCiat, no functional or
		// documental data is added and codes are not checked for being positive.
		ciat = eJBCiatSession.obterCiat(ciat);

		if (ciat != null) {
			//Consulta o Emissor
			if (ciat.getEmissor() != null) {
				ciat.setEmissor(jCSColaboradorCons.obterColaborador(ciat.getEmissor()));
			} else {
				ciat.setEmissor(null);
			}

			if (ciat.getAcidentado() != null) {
				ciat.setAcidentado(jCSColaboradorCons.obterColaborador(ciat.getAcidentado()));
			} else {
				ciat.setAcidentado(null);
			}

			if (ciat.getTestemunha1() != null) {
				ciat.setTestemunha1(jCSColaboradorCons.obterColaborador(ciat.getTestemunha1()));
			} else {
				ciat.setTestemunha1(null);
			}

			if (ciat.getTestemunha2() != null) {
				ciat.setTestemunha2(jCSColaboradorCons.obterColaborador(ciat.getTestemunha2()));
			} else {
				ciat.setTestemunha2(null);
			}

			if (ciat.getColaboradorAprovador() != null) {
				ciat.setColaboradorAprovador(jCSColaboradorCons.obterColaborador(ciat.getColaboradorAprovador()));
			} else {
				ciat.setColaboradorAprovador(null);
			}

			if (ciat.getEmpresa() != null) {
				ciat.setEmpresa(jCSTGIEmpresa.obterTGIEmpresa(ciat.getEmpresa()));
			} else {
				ciat.setEmpresa(null);
			}

			//Consulta a localizacao
			if (ciat.getLocalizacao() != null) {
				ciat.setLocalizacao(jCSEquipamento.obterLocG04porPK(ciat.getLocalizacao()));
			} else {
				ciat.setLocalizacao(null);
			}

		}
		return ciat;
	}

	/**
	 * elimina um ciat de acordo com as informacoes do argumento passado **************************************************************
	 */
	public void eliminarCiat(CiatVO ciat) throws Exception {
		// Delegates directly; the CIAT does not go through carregaDadosExternosCiat here.
		eJBCiatSession.eliminarCiat(ciat);
	}

	/**
	 * busca a situacao pelo codigo
	 */
	public SituacaoVO obterSituacao(int cd_situacao) throws Exception {
		// A new home object is made on each call, and the situacao is found by its primary key.
		SituacaoHome situacaoLocalHome = new SituacaoHome();
		return situacaoLocalHome.findByPrimaryKey(cd_situacao);
	}

	/**
	 * consulta a lista de historicos relacionados a um CIAT
	 * *******************************************************************************
	 */
	public RowSet obterListaHistoricoPorCiat(CiatVO ciat, DatabaseFilter databaseFilter) throws Exception {
		// Default order is the historico code; the connector and the order-by follow the same
		// filter rule as the other per-CIAT lists.
		String filtroWhere = " WHERE ";
		String filtroOrderBy = " ORDER BY CD_HISTORICO ";

		if (databaseFilter != null) {
			String whereClauseFiltro = databaseFilter.getWhereClause().toString();
			String orderClauseFiltro = databaseFilter.getOrderByClause().toString();
			if (!whereClauseFiltro.trim().equals("")) {
				filtroWhere = " AND ";
			}
			if (!orderClauseFiltro.trim().equals("")) {
				filtroOrderBy = "";
			}
		} else {
			databaseFilter = new DatabaseFilter();
		}

		return dBHistorico.getListaHistoricoPorCiat(databaseFilter, filtroWhere, filtroOrderBy, ciat);
	}

	/**
	 * @param ciat
	 * @return Retorna uma lista das acoes que o perfil tem direito.
	 * @throws Exception
	 */
	public Map obterListaAcao(CiatVO ciat) throws Exception {
		Map listas = new HashMap();
		// The session bean's list of allowed actions for the CIAT is wrapped under the single key
		// listaAcao.
		listas.put("listaAcao", eJBCiatSession.obterListaAcoesPorPerfil(ciat));
		return listas;
	}

	/**
	 * remove os EPIs utilizados relacionados a um ciat conforme o argumento passado
	 * ********************************************************
	 */
	public void delCiatEpiUtilizadoTodos(CiatVO ciat) throws Exception {
		// Delegates directly, with no participant lookup first.
		eJBCiatSession.delCiatEpiUtilizadoTodos(ciat);
	}

	/**
	 * @param colaboradorLogado
	 * @param colaboradorGrid
	 * @return Verifica se o colaborador da grade da tela inicial eh valido para o usuario logado
	 * @throws Exception
	 */
	public boolean verificaColaboradores(ColaboradorVO colaboradorLogado, ColaboradorVO colaboradorGrid) throws Exception {

		// True when both collaborators give the same isEmpresaRenvovexMD result and share area id,
		// cd_area and cd_versao. A null argument, company or area throws NullPointerException.
		if ((((!colaboradorLogado.getEmpresa().isEmpresaRenvovexMD() && !colaboradorGrid.getEmpresa().isEmpresaRenvovexMD()) || (colaboradorLogado
				.getEmpresa().isEmpresaRenvovexMD() && colaboradorGrid.getEmpresa().isEmpresaRenvovexMD())) && colaboradorLogado
				.getAreaResp().getId_area().equals(colaboradorGrid.getAreaResp().getId_area()))
				&& (colaboradorLogado.getAreaResp().getCd_area().equals(colaboradorGrid.getAreaResp().getCd_area()))
				&& (colaboradorLogado.getAreaResp().getCd_versao().equals(colaboradorGrid.getAreaResp().getCd_versao()))) {
			return true;
		}
		return false;
	}

}
