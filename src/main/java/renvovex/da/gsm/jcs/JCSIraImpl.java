/*
 * Implements the IRA form service as a facade over an EJB session, DB controls, collaborator
 * lookups, LDAP groups and e-mail. Many public methods forward to EJBIraSession, in some cases
 * after or before carregaDadosExternosIra swaps the form's emitter and relator for full
 * collaborator records, or for null when their keys are incomplete. Listing methods build SQL
 * where and order text and hand it to the DB controls, merging any caller-supplied DatabaseFilter.
 * enviarIra saves a form with a history entry and then formatarEmail picks recipients from the
 * form's status code, its emitter and the members of two LDAP groups. verificaTipoColaborador
 * ranks a user by the same two groups, and obterListaIraPorColaborador uses that rank to pick
 * which listing runs.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.geral.AreaLocalVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.LocalVO;
import renvovex.da.gsm.geral.SituacaoVO;
import renvovex.da.gsm.geral.SublocalVO;
import renvovex.da.gsm.geral.TipoRiscoVO;
import renvovex.da.gsm.geral.home.AcaoHome;
import renvovex.da.gsm.geral.home.SituacaoHome;
import renvovex.da.gsm.infra.GSMException;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.gsm.ira.home.CustoImplantacaoHome;
import renvovex.da.gsm.ira.home.FacilidadeImplantacaoHome;
import renvovex.da.gsm.ira.home.GrauOcorrenciaHome;
import renvovex.da.gsm.ira.home.ProbabilidadeOcorrenciaHome;
import renvovex.da.gsm.jcx.DBAnexo;
import renvovex.da.gsm.jcx.DBAreaLocal;
import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.gsm.jcx.DBIra;
import renvovex.da.gsm.jcx.DBIraComplemento;
import renvovex.da.gsm.jcx.DBTipoRisco;
import renvovex.da.gsm.jcx.EJBIraSession;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.vetorh.jcs.JCSR100Meb;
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

public class JCSIraImpl implements JCSIra, ControlSource {
          
   static final long serialVersionUID = 1;

   /**
    * None of the instance fields below is assigned anywhere in this class, so each DB control, the
    * EJB session and the lookup, LDAP and e-mail services must be set on the instance from outside
    * before any method that uses it runs.
    */
   DBIra dBIra;
   EJBIraSession eJBIraSession;
   
   private JCSColaboradorCons jCSColaboradorCons;
   
   private DBAreaLocal dBAreaLocal;
   private DBTipoRisco dBTipoRisco;
   private DBAnexo dBAnexo;
   private DBIraComplemento dBIraComplemento;
   DBHistorico dBHistorico;
   private JCSEmail jCSEmail;
   
   private JCSGrupoLDAP jCSGrupoLDAP;
   private JCSR100Meb jCSR100Meb;
   
   /**
    * This field has the same simple name as its type; Java resolves a name such as
    * JCSGSMObterColaborador.obterDadosColaborador to the variable first, so those calls run on
    * this instance rather than on the class.
    */
   private JCSGSMObterColaborador JCSGSMObterColaborador;

   /**
    * LDAP group names read by verificaTipoColaborador: members of CIPA_GRUPO get profile 2 and are
    * mailed by formatarEmailGrupo, members of SERVICO_REGIONAL_GRUPO get profile 3 and are added
    * to the finalised-form mail.
    */
   private static final String CIPA_GRUPO = "GIBSIPBEAGSMCIPA";
   private static final String SERVICO_REGIONAL_GRUPO = "GIBSIPBEAGSMGSAPR";

   /**
    * Last step of each form notification path. It writes the composed body between marker lines on
    * standard output; the block after it only tests for a non-blank sender and at least one
    * recipient, and any exception raised by those tests is printed rather than passed on.
    */
   private void enviarEmail(EmailVO emailVO) throws Exception{
      System.out.println("##############################");
      System.out.println(emailVO.getCorpo());
      System.out.println("##############################");
      try{
         if (   (emailVO.getRemetente() != null) 
            &&  (!emailVO.getRemetente().trim().equals(""))
            &&  (emailVO.getDestinatarios().size() > 0)){
            // o envio efetivo do email esta desativado
         }
      }catch(Exception e){
         e.printStackTrace();
      }
   }
  
   /**
    * First step of formatarEmail for every status that reaches it: fills subject and body with the
    * form number and sets the sender from the history's responsible collaborator. Subject and body
    * stay in the shared EmailVO unless a later helper overwrites them; recipients are left to the
    * helpers.
    */
   private void formatarEmailGeral(IraVO iraVO
                                  ,HistoricoVO historicoVO
                                  ,EmailVO emailVO
   ) throws Exception {

      ColaboradorVO remetente;

      /** Formata assunto */
      emailVO.setAssunto(
         new StringBuffer("GSM - Atividade para realizar no Formulario IRA numero ")
            .append(iraVO.getNu_ira())
            .toString()
      );
      StringBuffer corpo = new StringBuffer();

      corpo.append("Prezado Usuario, \n\n");
      corpo.append("Voc\ufffd recebeu o Formul\ufffdrio IRA n\ufffdmero ")
         .append(iraVO.getNu_ira())
         .append(" para realizar alguma atividade. Para acessar o formulario, clique no link abaixo:\n");

      corpo.append("<a href=\"")
      .append("http://gsm.example:7000/GSMWeb/main.jsp")
      .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");

      corpo.append("\n");
      corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu CIAT/IRA/IST Pendentes, "
         +" e apos clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes."
      );
      
      corpo.append("\n");
      emailVO.setCorpo(
         corpo.toString()
      );         

      // The responsible collaborator here is the one enviarIra already expanded, or null when its
      // registration or company key was incomplete.
      remetente = JCSGSMObterColaborador.obterDadosColaborador(
         historicoVO.getResponsavel()
      );
      // Without a usable address the sender is left unset and only a log line is written; the
      // subject and body set above are kept.
      if (   (remetente == null)
          || (remetente.getEmail() == null)
          || (remetente.getEmail().trim().equals(""))      
         )
      {
         System.out.println("---- Nao foi encontrado o email do Remetente do usuario " + (historicoVO.getResponsavel() == null ? null : historicoVO.getResponsavel().getLogon_Unico()));
      }else{
         emailVO.setRemetente(
            remetente.getNome()
           ,remetente.getEmail()
         );         
      }
   }
   
  
   /**
    * Addresses the general message to the CIPA group. The recipient list is replaced first, so
    * nothing from an earlier helper on the same EmailVO is carried over; a null member list leaves
    * it empty and enviarEmail still runs.
    */
   private void formatarEmailGrupo(IraVO iraVO
                                  ,HistoricoVO historicoVO
                                  ,EmailVO emailVO

   ) throws Exception{
      MemberGrupoLDAPVO[] listaMembroGrupoLDAP;
      ColaboradorVO destinatarioVOAux;

      /** Envia email para os membros do grupo (destinatario) */
      emailVO.setDestinatarios(new ArrayList());

      listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo(CIPA_GRUPO); 
                                               
      if (listaMembroGrupoLDAP != null) {
         for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
            MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
            destinatarioVOAux = null;
            try{
               // A failed lookup for one member is swallowed and treated like a missing address,
               // so one bad login neither stops the loop nor fails the notification.
               destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(
                     membro.getnm_Member()
                  );
            }catch(Exception e){}
            if (   (destinatarioVOAux == null)
                || (destinatarioVOAux.getEmail() == null) 
                || (destinatarioVOAux.getEmail().trim().equals(""))
               ) 
            {
               System.out.println("---- Nao foi encontrado o email do Destinatario do usuario " + membro.getnm_Member());
            }else{
               emailVO.adicionaDestinatario(
                  destinatarioVOAux.getNome()
                 ,destinatarioVOAux.getEmail()
               );
            }   
         }
      }
      
      enviarEmail(emailVO);
   }

   /**
    * Addresses the message to the form's emitter alone. This lookup is not wrapped in a try, so an
    * exception from it reaches formatarEmail and becomes the GSM0126 error.
    */
   private void formatarEmailEmissor(IraVO iraVO
                                    ,HistoricoVO historicoVO
                                    ,EmailVO emailVO

   ) throws Exception{
      ColaboradorVO destinatarioVOAux;
      
      /** Envia email para o destinatario (Emissor do formulario que eh o criador do IRA) */
      emailVO.setDestinatarios(new ArrayList());
      destinatarioVOAux = null;
      destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(
         iraVO.getEmissor()
      );
      if (   (destinatarioVOAux == null)
          || (destinatarioVOAux.getEmail() == null) 
          || (destinatarioVOAux.getEmail().trim().equals(""))
         ) 
      {
         // getEmissor cannot be null here, because formatarEmail returns before any helper when
         // the emitter is null.
         System.out.println("---- Nao foi encontrado o email do Destinatario do usuario " + iraVO.getEmissor().getLogon_Unico());
      }else{
         emailVO.adicionaDestinatario(
            destinatarioVOAux.getNome()
           ,destinatarioVOAux.getEmail()
         );
      }   
      
      enviarEmail(emailVO);
   }   


   /**
    * Used for status 7: replaces the subject and body written by formatarEmailGeral with a
    * finalised-form text, keeps the sender that method set, and puts the emitter and the
    * SERVICO_REGIONAL_GRUPO members into one recipient list.
    */
   private void formatarEmailFinalizado(IraVO iraVO
                                       ,HistoricoVO historicoVO
                                       ,EmailVO emailVO

   ) throws Exception {
      MemberGrupoLDAPVO[] listaMembroGrupoLDAP;
      ColaboradorVO destinatarioVOAux;
      
      /** Formata assunto */
      emailVO.setAssunto(
         new StringBuffer("GSM - Formulario IRA numero ")
            .append(iraVO.getNu_ira())
            .append(" finalizado")
            .toString()
      );

      StringBuffer corpo = new StringBuffer();
      corpo.append("Prezado Usuario, \n\n");
      corpo.append("O Formul\ufffdrio IRA n\ufffdmero ")
         .append(iraVO.getNu_ira())
         .append(" foi finalizado.\n\n");

      corpo.append("Para acessar o formulario, clique no link abaixo:\n");
      corpo.append("<a href=\"")
      .append("http://gsm.example:7000/GSMWeb/main.jsp")
      .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
      corpo.append("\n");
      corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu CIAT/IRA/IST Pendentes, "
         +"e apos clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
      corpo.append("\n");
      emailVO.setCorpo(
         corpo.toString()
      );
      
      // Clearing the list before adding the emitter leaves the emitter first, followed by the
      // group members in the order LDAP returned them.
      emailVO.setDestinatarios(new ArrayList());
      destinatarioVOAux = null;
      destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(
         iraVO.getEmissor()
      );
      
      if (   (destinatarioVOAux == null)
          || (destinatarioVOAux.getEmail() == null) 
          || (destinatarioVOAux.getEmail().trim().equals(""))
         ) 
      {
         System.out.println("---- Nao foi encontrado o email do Destinatario do usuario " + iraVO.getEmissor().getLogon_Unico());
      }else{        
         emailVO.adicionaDestinatario(
            destinatarioVOAux.getNome()
           ,destinatarioVOAux.getEmail()
         );
      }
      
      // Same per-member handling as formatarEmailGrupo: a failed or address-less lookup only logs
      // and skips that member.
      listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo(SERVICO_REGIONAL_GRUPO);
      if (listaMembroGrupoLDAP != null) {
         for (int i = 0; i < listaMembroGrupoLDAP.length; i++) {
            MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
            destinatarioVOAux = null;
            try{
               destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaboradorPorLogonUnico(
                     membro.getnm_Member()
                  );
            }catch(Exception e){}
            if (   (destinatarioVOAux == null)
                || (destinatarioVOAux.getEmail() == null) 
                || (destinatarioVOAux.getEmail().trim().equals(""))
               ) 
            {
               System.out.println("---- Nao foi encontrado o email do Destinatario do usuario " + membro.getnm_Member());
            }else{        
               emailVO.adicionaDestinatario(
                  destinatarioVOAux.getNome()
                 ,destinatarioVOAux.getEmail()
               );
            }   
         }
      }

      enviarEmail(emailVO);
   }

   /**
    * Builds a cancelled-form subject and body, addresses them to the emitter alone and keeps
    * whatever sender the EmailVO already holds.
    */
   private void formatarEmailCancelado(IraVO iraVO
                                    ,HistoricoVO historicoVO
                                    ,EmailVO emailVO

   ) throws Exception {
      ColaboradorVO destinatarioVOAux;
      
      /** Formata assunto */
      emailVO.setAssunto(
         new StringBuffer("GSM - Formulario IRA numero ")
            .append(iraVO.getNu_ira())
            .append(" cancelado")
            .toString()
      );

      StringBuffer corpo = new StringBuffer();
      corpo.append("Prezado Usuario, \n\n");
      corpo.append("O Formul\ufffdrio IRA n\ufffdmero ")
         .append(iraVO.getNu_ira())
         .append(" foi cancelado.\n\n");

      corpo.append("Para acessar o formulario, clique no link abaixo:\n");
      corpo.append("<a href=\"")
      .append("http://gsm.example:7000/GSMWeb/main.jsp")
      .append("\"><div align=\"left\" style=\"font-size:16px;font-weight: bold;\"><u>Clique Aqui</u></div> </a>");
      corpo.append("\n");
      corpo.append("Ao clicar no link, a tela de login ser\ufffd disponibilizada. Para aprovar favor clicar no menu CIAT/IRA/IST Pendentes, "
         +"e apos clicar na op\ufffd\ufffdo Solicita\ufffd\ufffdes Pendentes.");
      corpo.append("\n");
      emailVO.setCorpo(
         corpo.toString()
      );
      
      emailVO.setDestinatarios(new ArrayList());
      destinatarioVOAux = null;
      destinatarioVOAux = JCSGSMObterColaborador.obterDadosColaborador(
         iraVO.getEmissor()
      );
      
      if (   (destinatarioVOAux == null)
          || (destinatarioVOAux.getEmail() == null) 
          || (destinatarioVOAux.getEmail().trim().equals(""))
         ) 
      {
         System.out.println("---- Nao foi encontrado o email do Destinatario do usuario " + iraVO.getEmissor().getLogon_Unico());
      }else{        
         emailVO.adicionaDestinatario(
            destinatarioVOAux.getNome()
           ,destinatarioVOAux.getEmail()
         );
      }
      enviarEmail(emailVO);
   }
   
   /**
    * Resolves emitter and relator before the session saves, so incomplete references reach the
    * session as null rather than as partial records.
    */
   public IraVO atualizarIra(IraVO iraVO) throws Exception{
      iraVO = carregaDadosExternosIra(iraVO);
      iraVO = eJBIraSession.atualizarIra(iraVO);
      return iraVO;
   }

   /**
    * Reverse order from atualizarIra: the session reads first, then the emitter and relator it
    * returned are expanded into full records with phone extensions.
    */
   public IraVO obterIra(IraVO iraVO) throws Exception{
      iraVO = eJBIraSession.obterIra(iraVO);
      iraVO = carregaDadosExternosIra(iraVO);
      return iraVO;
   }

   public void eliminarIra(IraVO iraVO) throws Exception{
      eJBIraSession.eliminarIra(iraVO);
   }  

   /**
    * Saves and advances the form with a history entry, then builds notifications for it. An
    * EJBException from the session or from formatarEmail, which turns every mail error into one,
    * is rethrown as the GSM0021 error; other exceptions pass through unchanged.
    */
   public IraVO enviarIra(IraVO iraVO, HistoricoVO historicoVO) throws Exception{
      iraVO = carregaDadosExternosIra(iraVO);

      // historicoVO must be non-null whenever iraVO is. Its responsible collaborator is expanded
      // on the same key rule as the emitter, or cleared.
      if (iraVO != null){
         if (   (historicoVO.getResponsavel() != null) 
            &&  (historicoVO.getResponsavel().getNu_matricula() > 0)
            &&  (historicoVO.getResponsavel().getEmpresa() != null)
            &&  (historicoVO.getResponsavel().getEmpresa().getCd_empresa() > 0)){
               historicoVO.setResponsavel(
                  jCSColaboradorCons.obterColaborador(
                     historicoVO.getResponsavel()
                  )
               );
         }else{
               historicoVO.setResponsavel(null);
         }
      }

      IraVO aux = iraVO;
      try{

      // Notifications are chosen from the form the session returns, so its status code, not the
      // caller's, picks the recipients.
      aux = eJBIraSession.enviarIra(iraVO, historicoVO);

      formatarEmail(aux, historicoVO);

      }catch(EJBException e){
         throw new GSMException("GSM0021 - Ira: Erro ao gravar ou enviar formulario // Erro ao gravar ou enviar formulario");
      }
      return aux;
   }

   /**
    * Dispatches on the status code after formatarEmailGeral has filled subject, body and sender: 4
    * mails the CIPA group, 3 the emitter, 8 both, 7 the finalised text to emitter and regional
    * group. Any other code builds the general text and calls no sender.
    */
   private void formatarEmail(IraVO iraVO
                             ,HistoricoVO historicoVO
   ) {

      try{
      EmailVO emailVO;
      emailVO = new EmailVO();

      // A form without number, emitter or status gets no notification and raises no error.
      if (   (iraVO == null)
          || (iraVO.getNu_ira() == null)
          || (iraVO.getEmissor() == null)
          || (iraVO.getSituacao() == null)
         )
      {
         return;
      }
      
      formatarEmailGeral(iraVO
                        ,historicoVO
                        ,emailVO
      );      


      // For status 8 both helpers run on the same EmailVO; formatarEmailEmissor resets the
      // recipient list, so the group and the emitter get separate messages with the same text.
      if (iraVO.getSituacao().getCd_situacao() == 4){
         /** Envia email para os membros do grupo CIPA */
         formatarEmailGrupo(iraVO
                           ,historicoVO
                           ,emailVO
         );
      }
      else if (iraVO.getSituacao().getCd_situacao() == 3){
         /** Envia email para o destinatario (Emissor do formulario que eh o criador do IRA) */
         formatarEmailEmissor(iraVO
                             ,historicoVO
                             ,emailVO
         );
      }
      else if (iraVO.getSituacao().getCd_situacao() == 8){
         /** Envia email para os membros do grupo CIPA */
         formatarEmailGrupo(iraVO
                           ,historicoVO
                           ,emailVO
         );

         /** Envia email para o destinatario (Emissor do formulario que eh o criador do IRA) */
         formatarEmailEmissor(iraVO
                             ,historicoVO
                             ,emailVO
         );

      }
      else if (iraVO.getSituacao().getCd_situacao() == 7){
         /** Envia email de formulario finalizado para o emissor e os membros do grupo */
         formatarEmailFinalizado(iraVO
                                ,historicoVO
                                ,emailVO
         );           
      }


   
    }catch(Exception e){
      // Every exception from formatting or lookups becomes this single EJBException, which
      // enviarIra then reports as GSM0021.
      throw new EJBException("GSM0126 - Ira: Erro ao enviar email // Erro ao enviar email");
    }
   
   }

   /**
    * Like atualizarIra, but the session also records historicoVO; no notification is built, unlike
    * enviarIra.
    */
   public IraVO atualizarComHistoricoIra(IraVO iraVO, HistoricoVO historicoVO) throws Exception{
      iraVO = carregaDadosExternosIra(iraVO);
      iraVO = eJBIraSession.atualizarComHistoricoIra(iraVO, historicoVO);
      return iraVO;
   }

   /**
    * Gathers option lists into a map under seven fixed keys: five come from Home objects created
    * on each call and two from the area-local and risk-type DB controls. Callers read entries by
    * these key strings, so renaming a key breaks them.
    */
   public Map iniDetalhe() throws Exception{
      Map listas = new HashMap();
      ProbabilidadeOcorrenciaHome probabilidadeOcorrenciaHome;
      GrauOcorrenciaHome grauOcorrenciaHome;
      FacilidadeImplantacaoHome facilidadeImplantacaoHome;
      CustoImplantacaoHome custoImplantacaoHome;
      AcaoHome acaoHome;
      AreaLocalVO[] listaAreaLocal;
      TipoRiscoVO[] listaTipoRisco;
      
      probabilidadeOcorrenciaHome = new ProbabilidadeOcorrenciaHome();
      listas.put(
          "listaProbabilidadeOcorrencia"
        ,probabilidadeOcorrenciaHome
            .getListaProbabilidadeOcorrencia()
      );
      
      
      grauOcorrenciaHome = new GrauOcorrenciaHome();
      listas.put(
          "listaGrauOcorrencia"
        ,grauOcorrenciaHome
            .getListaGrauOcorrencia()
      );
      
      
      facilidadeImplantacaoHome = new FacilidadeImplantacaoHome();
      listas.put(
          "listaFacilidadeImplantacao"
        ,facilidadeImplantacaoHome
            .getListaFacilidadeImplantacao()
      );


      custoImplantacaoHome = new CustoImplantacaoHome();
      listas.put(
          "listaCustoImplantacao"
        ,custoImplantacaoHome
            .getListaCustoImplantacao()
      );  
      
      
      acaoHome = new AcaoHome();
      listas.put(
          "listaAcao"
        ,acaoHome
            .getListaAcao()
      );        

      listaAreaLocal = dBAreaLocal.getListaAreaLocalVO();

      listas.put(
          "listaAreaLocal"
        ,listaAreaLocal
      );


      listaTipoRisco = dBTipoRisco.getListaTipoRiscoVO();
      
      listas.put(
          "listaTipoRisco"
        ,listaTipoRisco
      );
      
      
      return listas;      
   }

   /**
    * Returns only the listaAcao entry, under the same key iniDetalhe uses, but filled by the
    * session's obterListaAcoesPorPerfil instead of the full AcaoHome list.
    */
   public Map obterListaAcao(IraVO iraVO) throws Exception{
      Map listas = new HashMap();
      
      listas.put(
          "listaAcao"
        , eJBIraSession.obterListaAcoesPorPerfil(iraVO)
      );        

      return listas;
   }

   /**
    * Only this attachment variant expands emitter and relator first; the complement, delete and
    * read variants below pass their arguments straight to the session.
    */
   public IraVO addIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws Exception{
      iraVO = carregaDadosExternosIra(iraVO);
      return eJBIraSession.addIraAnexo(iraVO, anexoVO);
   }

   public IraComplementoVO addIraAnexoComplemento(IraComplementoVO iraComplementoVO, AnexoVO anexoVO) throws Exception{
      return eJBIraSession.addIraAnexoComplemento(iraComplementoVO, anexoVO);
   }

   public void delIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws Exception{
      eJBIraSession.delIraAnexo(iraVO, anexoVO);
   }

   public AnexoVO obterIraAnexo(IraVO iraVO, AnexoVO anexoVO) throws Exception{
      return eJBIraSession.obterIraAnexo(iraVO, anexoVO);
   }

   /**
    * Runs the full enviarIra path first, with history and notifications, then attaches the
    * complement to the form it returned; if enviarIra throws, no complement is added.
    */
   public IraVO addIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO, HistoricoVO historicoVO) throws Exception{
      iraVO = enviarIra(iraVO, historicoVO);
      iraVO = eJBIraSession.addIraComplemento(iraVO, iraComplementoVO);
      return iraVO;
   }

   /**
    * Uses the same session call as addIraComplemento, but without enviarIra, so no history entry
    * or notification; only the emitter and relator are refreshed first.
    */
   public IraVO atualizarIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws Exception{
      iraVO = carregaDadosExternosIra(iraVO);
      iraVO = eJBIraSession.addIraComplemento(iraVO, iraComplementoVO);
      return iraVO;
   }

   public void delIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws Exception{
      eJBIraSession.delIraComplemento(iraVO, iraComplementoVO);
   }

   public IraComplementoVO obterIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) throws Exception{
      return eJBIraSession.obterIraComplemento(iraVO, iraComplementoVO);
   }

   /**
    * Picks the connector and default order passed to the attachment query. A non-blank filter
    * where clause turns the connector into AND instead of WHERE, for example with a filter of
    * WHERE NM_ANEXO LIKE 'A%'; a non-blank filter order drops the NM_ANEXO default. A null filter
    * is replaced with an empty one.
    */
   public RowSet obterListaAnexoPorIra(IraVO iraVO, DatabaseFilter filter) throws Exception{
      String whereClause = " WHERE ";
      String orderByClause = " ORDER BY NM_ANEXO ";
      if(filter != null){
         String whereClauseFiltro = filter.getWhereClause().toString();
         String orderClauseFiltro = filter.getOrderByClause().toString();
         if (!whereClauseFiltro.trim().equals("")) whereClause = " AND ";
         if (!orderClauseFiltro.trim().equals("")) orderByClause = "";
      }else{
         filter = new DatabaseFilter();
      }     
      return dBAnexo.getListaAnexoPorIra(filter, whereClause, orderByClause, iraVO);
   }

   /**
    * Same connector and order rule as obterListaAnexoPorIra, for the attachments of one
    * complement.
    */
   public RowSet obterListaAnexoPorIraComplemento(IraComplementoVO iraComplementoVO, DatabaseFilter filter) throws Exception{
      String whereClause = " WHERE ";
      String orderByClause = " ORDER BY NM_ANEXO ";
      if(filter != null){
         String whereClauseFiltro = filter.getWhereClause().toString();
         String orderClauseFiltro = filter.getOrderByClause().toString();
         if (!whereClauseFiltro.trim().equals("")) whereClause = " AND ";
         if (!orderClauseFiltro.trim().equals("")) orderByClause = "";
      }else{
         filter = new DatabaseFilter();
      }     
      return dBAnexo.getListaAnexoPorIraComplemento(filter, whereClause, orderByClause, iraComplementoVO);
   }

   /**
    * Same rule again, defaulting to complement date then time; this DB control takes the where and
    * order strings before the filter, unlike the attachment and history controls.
    */
   public RowSet obterListaIraComplementoPorIra(IraVO iraVO, DatabaseFilter filter) throws Exception{
      String whereClause = " WHERE ";
      String orderByClause = " ORDER BY DT_COMPLEMENTO, HH_COMPLEMENTO";
      if(filter != null){
         String whereClauseFiltro = filter.getWhereClause().toString();
         String orderClauseFiltro = filter.getOrderByClause().toString();
         if (!whereClauseFiltro.trim().equals("")) whereClause = " AND ";
         if (!orderClauseFiltro.trim().equals("")) orderByClause = "";
      }else{
         filter = new DatabaseFilter();
      }     
      return dBIraComplemento.getListaIraComplementoPorIra(whereClause, orderByClause, filter, iraVO);
   }

   /**
    * Chooses the listing by the collaborator's profile. Profile 1 gets the emitter listing with
    * its status rules. Profile 2 on the initial screen gets the CIPA listing of statuses 2 and 4,
    * ignoring all other arguments; otherwise it lists every form matching the criteria. Profile 3
    * falls through to obterListaIra restricted to its own emissions. situacao is only set inside
    * the CIPA branch, so obterListaIra always receives null here and applies no status test.
    */
   public RowSet obterListaIraPorColaborador(ColaboradorVO colaborador
                                            ,String nuIra
                                            ,AreaLocalVO areaLocalVO
                                            ,LocalVO localVO
                                            ,SublocalVO sublocalVO
                                            ,Date dt_ira_inicial
                                            ,Date dt_ira_final
                                            ,boolean telaInicial
                                            ,DatabaseFilter filter
   ) throws Exception{
      int tipo;
      SituacaoVO situacao = null;

      tipo = verificaTipoColaborador(colaborador);
      
      if (tipo == 1){
         return obterListaIraPorEmissor(
            colaborador
           ,nuIra
           ,areaLocalVO
           ,localVO
           ,sublocalVO
           ,dt_ira_inicial
           ,dt_ira_final
           ,telaInicial
           ,filter
         );
      }else if (tipo == 2){
         if (telaInicial){
             String orderClause = " ORDER BY  ano DESC, numero DESC ";
             StringBuffer whereClause = new StringBuffer();
             // The caller's filter is discarded, so no clause it carried reaches getListaIraCipa.
             filter = new DatabaseFilter();
         
             whereClause.append(" WHERE ");
             situacao = new SituacaoVO();
             situacao.setCd_situacao(2);
             whereClause.append(
                "(("
             );
             whereClause.append(" A.FL_STATUS = ");
             whereClause.append(situacao.getCd_situacao());
             whereClause.append(" ) OR ");
             
             whereClause.append("(A.FL_STATUS = ");
             situacao.setCd_situacao(4);
             whereClause.append(situacao.getCd_situacao());
             whereClause.append(" ) ) ");
             // The finished text is ' WHERE (( A.FL_STATUS = 2 ) OR (A.FL_STATUS = 4 ) )  AND ',
             // ending in a trailing AND and using the alias A rather than GSM_IRA as the other
             // listings do.
             whereClause.append(" AND ");
             return dBIra.getListaIraCipa(whereClause.toString(), orderClause, filter);
         }else{
            // Nulling the collaborator makes obterListaIra skip the emitter restriction for CIPA
            // members.
            colaborador = null;
         }
      }
      return obterListaIra(colaborador
                          ,nuIra
                          ,areaLocalVO
                          ,localVO
                          ,sublocalVO
                          ,dt_ira_inicial
                          ,dt_ira_final
                          ,situacao
                          ,filter
      ); 
   }


   /**
    * Builds a where clause from whichever criteria are present, in a fixed order: number, area,
    * local, sublocal, start date, end date, status, emitter. Codes of zero or less and blank
    * numbers count as absent; with none present and no filter the clause is empty. For example
    * number '12' with local 5 gives ' WHERE  UPPER(GSM_IRA.NU_IRA) LIKE UPPER('%12%')  AND
    * GSM_IRA.CD_LOCAL = 5'.
    */
   public RowSet obterListaIra(ColaboradorVO colaborador
                              ,String nuIra
                              ,AreaLocalVO areaLocalVO
                              ,LocalVO localVO
                              ,SublocalVO sublocalVO
                              ,Date dt_ira_inicial
                              ,Date dt_ira_final
                              ,SituacaoVO situacao
                              ,DatabaseFilter filter
   ) throws Exception{
      
      StringBuffer  whereClause = new StringBuffer();
      String orderClause = " ORDER BY ANO DESC, NUMERO DESC ";
      // Records whether WHERE has been written; the first criterion opens the clause and each
      // later one is prefixed with AND.
      boolean bConcatenou = false;
      
      // The number matches anywhere inside NU_IRA and case is ignored, so '12' also finds '112'
      // and '1200'.
      if (nuIra != null && !nuIra.trim().equals("")){
         whereClause.append(" WHERE ");
         // aspas simples duplicadas para nao quebrar o literal SQL
         whereClause.append(" UPPER(GSM_IRA.NU_IRA) LIKE UPPER('%").append(nuIra.trim().replace("'", "''")).append("%') ");
         bConcatenou = true;
      }
      if (   (areaLocalVO != null) 
          && (areaLocalVO.getCd_localizacao() > 0)
         )
      {
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.CD_AREA_LOCAL = ").append(areaLocalVO.getCd_localizacao());

      }
      if (   (localVO != null) 
          && (localVO.getCd_localizacao() > 0)
         )
      {
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.CD_LOCAL = ").append(localVO.getCd_localizacao());
      }
      if (   (sublocalVO != null) 
          && (sublocalVO.getCd_localizacao() > 0)
         )
      {
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.CD_SUBLOCAL = ").append(sublocalVO.getCd_localizacao());
      }
      // Dates are written as day/month/year text for TO_DATE, which keeps no time of day, so each
      // bound becomes midnight of its day.
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
      
      if (dt_ira_inicial != null){
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.DT_IRA >= ").append("TO_DATE('").append(sdf.format(dt_ira_inicial)).append("','DD/MM/YYYY') ");
      
      }
      if (dt_ira_final != null){
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.DT_IRA <= ").append("TO_DATE('").append(sdf.format(dt_ira_final)).append("','DD/MM/YYYY') ");
      }
      if (situacao != null){
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.FL_STATUS = ").append(situacao.getCd_situacao());
      }
      // The emitter criterion needs both keys, and its two tests are joined with AND inside the
      // same criterion.
      if (   (colaborador != null) 
          && (colaborador.getNu_matricula() > 0)
          && (colaborador.getEmpresa() != null)
          && (colaborador.getEmpresa().getCd_empresa() > 0)
         )
      {
         if (bConcatenou){
            whereClause.append(" AND ");
         }else{
            whereClause.append(" WHERE ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.NU_MATRICULA_EMISSOR = ").append(colaborador.getNu_matricula()).append(" AND ");
         whereClause.append(" GSM_IRA.CD_EMPRESA_EMISSOR = ").append(colaborador.getEmpresa().getCd_empresa());
      }
      // Same rule as in obterListaIraPorEmissor: a non-blank filter where clause narrows the
      // clause built above. A non-blank filter order clause drops the default order.
      if(filter != null){
         if ((filter.getWhereClause() != null) && (!filter.getWhereClause().toString().trim().equals(""))){
            // The filter's where text is trimmed and its first five characters dropped, so it must
            // begin with WHERE; after earlier criteria a filter of ' WHERE X = 1' appends ' AND (
            // X = 1) '.
            whereClause.append(bConcatenou ? " AND (" : " WHERE (")
                       .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
            // The filter is swapped for a fresh one holding only its order clause, so the where
            // text reaches the DB control once, inside whereClause.
            DatabaseFilter ordem = new DatabaseFilter();
            ordem.setOrderByClause(filter.getOrderByClause());
            filter = ordem;
         }
         if ((filter.getOrderByClause() != null) && (!filter.getOrderByClause().toString().trim().equals("")))
            orderClause = "";
      }else{
         filter = new DatabaseFilter();
      }
      return dBIra.getListaIra(whereClause.toString(), orderClause, filter);
   }

   /**
    * The status test always opens the clause: statuses 1 or 3 on the initial screen, otherwise 5
    * or 7. On the initial screen every later criterion is added with AND. Otherwise the first
    * criterion opens ' OR ( ', the later ones are added with AND, and the group is closed after
    * the last one.
    */
   public RowSet obterListaIraPorEmissor(ColaboradorVO emissor
                                        ,String nuIra
                                        ,AreaLocalVO areaLocalVO
                                        ,LocalVO localVO
                                        ,SublocalVO sublocalVO
                                        ,Date dt_ira_inicial
                                        ,Date dt_ira_final
                                        ,boolean telaInicial
                                        ,DatabaseFilter filter
   ) throws Exception{
      String orderByClause = " ORDER by ano DESC, numero DESC ";
      StringBuffer whereClause = new StringBuffer();
      boolean bConcatenou = false;
      if (telaInicial){
         whereClause.append(" WHERE (")
                    .append("GSM_IRA.FL_STATUS = ")
                    .append(1)
                    .append(" OR ")
                    .append("GSM_IRA.FL_STATUS = ")
                    .append(3)
                    .append(")");
      }else{
         whereClause.append(" WHERE (")
                    .append("(GSM_IRA.FL_STATUS = 5)")
                    .append(" OR ")
                    .append("(GSM_IRA.FL_STATUS = 7)")
                    .append(")");
      }
      
      // Each criterion below repeats the same connector choice; telaInicial keeps it AND, and
      // bConcatenou marks that the OR group is already open.
      if (nuIra != null && !nuIra.trim().equals("")){
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }
         // aspas simples duplicadas para nao quebrar o literal SQL
         whereClause.append(" UPPER(GSM_IRA.NU_IRA) LIKE UPPER('%").append(nuIra.trim().replace("'", "''")).append("%') ");
      }

      if (areaLocalVO != null 
         && areaLocalVO.getCd_localizacao() > 0
         )
      {
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }      
         whereClause.append(" GSM_IRA.CD_AREA_LOCAL = ").append(areaLocalVO.getCd_localizacao());
      }
      
      if (localVO != null 
         && localVO.getCd_localizacao() > 0
         )
      {
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }         
         whereClause.append(" GSM_IRA.CD_LOCAL = ").append(localVO.getCd_localizacao());
      }
      
      if (sublocalVO != null 
         && sublocalVO.getCd_localizacao() > 0
         )
      {
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.CD_SUBLOCAL = ").append(sublocalVO.getCd_localizacao());
      }
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
      
      if (dt_ira_inicial != null){
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.DT_IRA >= ").append("TO_DATE('").append(sdf.format(dt_ira_inicial)).append("','DD/MM/YYYY') ");
      
      }
      if (dt_ira_final != null){
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }
         whereClause.append(" GSM_IRA.DT_IRA <= ").append("TO_DATE('").append(sdf.format(dt_ira_final)).append("','DD/MM/YYYY') ");
      }

      if (   (emissor != null) 
          && (emissor.getNu_matricula() > 0)
          && (emissor.getEmpresa() != null)
          && (emissor.getEmpresa().getCd_empresa() > 0)
         )
      {
         if (   (telaInicial)
             || (bConcatenou)
            )
         {
            whereClause.append(" AND ");            
         }else{
            whereClause.append(" OR ( ");
            bConcatenou = true;
         }

         whereClause.append(" GSM_IRA.NU_MATRICULA_EMISSOR = ").append(emissor.getNu_matricula()).append(" AND ");
         whereClause.append(" GSM_IRA.CD_EMPRESA_EMISSOR = ").append(emissor.getEmpresa().getCd_empresa());
      }
      // Closes the group opened off the initial screen; for example emitter 123 of company 1 alone
      // gives ' WHERE ((GSM_IRA.FL_STATUS = 5) OR (GSM_IRA.FL_STATUS = 7)) OR (
      // GSM_IRA.NU_MATRICULA_EMISSOR = 123 AND  GSM_IRA.CD_EMPRESA_EMISSOR = 1)'.
      if (bConcatenou){
         whereClause.append(")");
      }

      // A non-blank where clause in the filter narrows everything built above, the status test
      // and the emitter included. A non-blank order clause drops the default order. A null filter
      // is replaced, so the DB control always receives one.
      if(filter != null){
         
         if ((filter.getWhereClause() != null) && (!filter.getWhereClause().toString().trim().equals(""))){
            // The clause always starts with ' WHERE (', so replacing its first seven characters
            // adds one more parenthesis around everything built so far before the filter is joined
            // with AND: ' WHERE (GSM_IRA.FL_STATUS = 1 OR GSM_IRA.FL_STATUS = 3)' with filter
            // 'WHERE X = 1' becomes ' WHERE ((GSM_IRA.FL_STATUS = 1 OR GSM_IRA.FL_STATUS = 3)) AND
            // ( X = 1) '.
            whereClause.replace(0, " WHERE ".length(), " WHERE (").append(") AND (")
                       .append(filter.getWhereClause().trim().substring("WHERE".length())).append(") ");
            // As in obterListaIra, the replacement filter keeps only the order clause, so the
            // where text reaches the DB control once.
            DatabaseFilter ordem = new DatabaseFilter();
            ordem.setOrderByClause(filter.getOrderByClause());
            filter = ordem;
         }
            
         if ((filter.getOrderByClause() != null) && (!filter.getOrderByClause().toString().trim().equals("")))
            orderByClause = "";
            
      }else{
         filter = new DatabaseFilter();
      }
      return dBIra.getListaIraPorEmissor(whereClause.toString(), orderByClause, filter);
   }

   /**
    * Same connector and order rule as the attachment listings, defaulting to history date order.
    */
   public RowSet obterListaHistoricoPorIra(IraVO iraVO, DatabaseFilter filter) throws Exception{
      String whereClause = " WHERE ";
      String orderByClause = " ORDER BY DT_HISTORICO ";
      if(filter != null){
         String whereClauseFiltro = filter.getWhereClause().toString();
         String orderClauseFiltro = filter.getOrderByClause().toString();
         if (!whereClauseFiltro.trim().equals("")) whereClause = " AND ";
         if (!orderClauseFiltro.trim().equals("")) orderByClause = "";
      }else{
         filter = new DatabaseFilter();
      }     
      return dBHistorico.getListaHistoricoPorIra(filter, whereClause, orderByClause, iraVO);
   }

   /**
    * Looks up one status by its code through a SituacaoHome created for each call.
    */
   public SituacaoVO obterSituacao(int cd_situacao) throws Exception{
      SituacaoHome situacaoHome;
      
      situacaoHome = new SituacaoHome();
      return situacaoHome.findByPrimaryKey(cd_situacao);
   }

   /**
    * Unlike carregaDadosExternosIra, this resolves the emitter and relator without checking their
    * keys and without the obterListaRamalTelefonicoColaborador step. An unknown number gives null.
    */
   public IraVO obterIraPorNuIra(IraVO iraVO) throws Exception{
      iraVO = eJBIraSession.obterIraPorNuIra(iraVO);
      if (iraVO == null) return null;
      ColaboradorVO emissor;
      ColaboradorVO relator;

      if (iraVO.getEmissor() != null){
         emissor = jCSColaboradorCons.obterColaborador(iraVO.getEmissor());
         iraVO.setEmissor(emissor);
      }
      
      if (iraVO.getRelator() != null){
         relator = jCSColaboradorCons.obterColaborador(iraVO.getRelator());
         iraVO.setRelator(relator);
      }

      return iraVO;
   }
   /**
    * Shared by the save, send and read paths. For emitter and relator alike, a reference whose
    * registration and company code are both above zero is replaced by the full collaborator record
    * and then by the result of the extension lookup; any other reference is set to null. A null
    * form is returned as null.
    */
   private IraVO carregaDadosExternosIra(IraVO iraVO) throws Exception{
      if (iraVO != null){
         // A reference whose company is present but has code 0 counts as incomplete and is cleared
         // like a missing one.
         if (   (iraVO.getEmissor() != null) 
            &&  (iraVO.getEmissor().getNu_matricula() > 0)
            &&  (iraVO.getEmissor().getEmpresa() != null)
            &&  (iraVO.getEmissor().getEmpresa().getCd_empresa() > 0)){
            iraVO.setEmissor(
               jCSColaboradorCons.obterColaborador(
                  iraVO.getEmissor()
               )
            );

            // The second lookup is given the record the first one returned, and its result
            // replaces that record in turn.
            iraVO.setEmissor(
               jCSColaboradorCons.obterListaRamalTelefonicoColaborador(
                  iraVO.getEmissor()
               )
            );
         }else{
            iraVO.setEmissor(null);
         }


         if (   (iraVO.getRelator() != null) 
            &&  (iraVO.getRelator().getNu_matricula() > 0)
            &&  (iraVO.getRelator().getEmpresa() != null)
            &&  (iraVO.getRelator().getEmpresa().getCd_empresa() > 0)){
            iraVO.setRelator(
               jCSColaboradorCons.obterColaborador(
                  iraVO.getRelator()
               )
            );
            iraVO.setRelator(
               jCSColaboradorCons.obterListaRamalTelefonicoColaborador(
                  iraVO.getRelator()
               )
            );
         }else{
            iraVO.setRelator(null);
         }
      }
      return iraVO;
   }

   /**
    * Verifica o perfil do cliente logado de acordo com os grupos no LDAP
    *
    * retorna 1 - perfil que não pertence a um grupo
    * retorna 2 - perfil CIPA
    * retorna 3 - perfil do servico regional, encontrado na segunda consulta ao LDAP
    */
   public int verificaTipoColaborador(ColaboradorVO colaborador) throws Exception {
      int i;
      int perfil;
      boolean achou;
      MemberGrupoLDAPVO[] listaMembroGrupoLDAP;
      MemberGrupoLDAPVO[] listaMembroGrupoLDAPCipa;
      
      achou = false;
      i = 0;
      // CIPA is checked first, so a user in both groups gets profile 2 and the second LDAP query
      // is not made.
      listaMembroGrupoLDAPCipa = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo(CIPA_GRUPO); 
                                               
      // The loop stops at the first match; the comparison trims both names and ignores case, so a
      // member ' User1 ' matches the logon 'user1'.
      while (!achou && (i < listaMembroGrupoLDAPCipa.length)){
         MemberGrupoLDAPVO membro = listaMembroGrupoLDAPCipa[i];
         if (membro.getnm_Member().trim().equalsIgnoreCase(colaborador.getLogon_Unico().trim())){
            achou = true;
         }else{
            i ++;
         }
      }
      
      if (achou){
         perfil = 2;
      }else{
         // achou is still false on this branch and i is reset, so the same scan runs over the
         // second group from its start.
         i = 0;
      
         listaMembroGrupoLDAP = jCSGrupoLDAP.obtemListaLoginPorNomeGrupo(SERVICO_REGIONAL_GRUPO); 
                                               
         while (!achou && (i < listaMembroGrupoLDAP.length)){
            MemberGrupoLDAPVO membro = listaMembroGrupoLDAP[i];
            if (membro.getnm_Member().trim().equalsIgnoreCase(colaborador.getLogon_Unico().trim())){
               achou = true;
            }else{
               i ++;
            }
         }
         
         if (achou){
            perfil = 3;
         }else{
            perfil = 1;
         }
      }
      
      return perfil;
   }
   /**
    * Mails the collaborator assigned to a complement with its description, date and time. Unlike
    * the form notifications, this one goes straight to jCSEmail, and only when both sender and
    * recipient have non-blank addresses.
    */
   public void enviarIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO, ColaboradorVO usuarioLogadoVO) throws Exception{

      EmailVO emailVO;
      StringBuffer corpo;
      ColaboradorVO destinatario;
      // The logged-in user is the fallback sender, kept when the lookup below throws; a lookup
      // that returns null leaves no sender.
      ColaboradorVO remetente = usuarioLogadoVO;
      // carrega o colaborador responsavel pela atividade
      destinatario = iraComplementoVO.getDestinatario();

      // carrega os dados do complemento
      iraComplementoVO = obterIraComplemento(iraVO, iraComplementoVO);

      
      // From here the complement is the reloaded one, so description, date, time and the recipient
      // lookup use stored values, while subject and body use the number of the iraVO passed in.
      emailVO = new EmailVO();
      corpo = new StringBuffer();

      /** Formata assunto */
      emailVO.setAssunto(
         new StringBuffer("GSM - Atividade para realizar IRA n\ufffdmero ")
            .append(iraVO.getNu_ira())
            .toString()
      );

      corpo.append("Prezado Usuario, \n\n");
      corpo.append("Voce possui uma atividade para realizar no IRA numero ")
      .append(iraVO.getNu_ira())
      .append(" para realizar alguma atividade. ")
      .append("\n");  
      corpo.append("\n");
      corpo.append(
         new StringBuffer("Descri\ufffd\ufffdo: ")
         .append(iraComplementoVO.getDs_complemento())
         .toString()
      );
      corpo.append("\n");
      // Date and time come from separate fields of the complement, formatted as dd/MM/yyyy and
      // HH:mm:ss.
      SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
      corpo.append(
         new StringBuffer("Data: ")
         .append(formato.format(iraComplementoVO.getDt_complemento()))
         .toString()
      );
      formato = new SimpleDateFormat("HH:mm:ss");
      corpo.append("\n");
      corpo.append(
         new StringBuffer("Hora: ")
         .append(formato.format(iraComplementoVO.getHh_complemento()))
         .toString()
      );
      corpo.append("\n");

      
      emailVO.setCorpo(
         corpo.toString()
      );         

      try{
      remetente = JCSGSMObterColaborador.obterDadosColaborador(
            usuarioLogadoVO
      );
      } catch (Exception e) {}
      if (remetente != null){
         emailVO.setRemetente(
            remetente.getNome()
           ,remetente.getEmail()
         );         
      }

      // If this lookup throws, destinatario keeps the recipient read from the caller's complement
      // before the reload; if it returns null, no recipient is set and nothing is sent.
      try{
         destinatario = JCSGSMObterColaborador.obterDadosColaborador(
            iraComplementoVO.getDestinatario()
         );
      }catch(Exception e){}
      // A recipient is added whenever destinatario is non-null, even with a blank address; the
      // check below then keeps the mail from going out, without raising an error.
      if (destinatario != null){
            
         emailVO.setDestinatarios(new ArrayList());
         emailVO.adicionaDestinatario(
            destinatario.getNome()
               ,destinatario.getEmail()
         );
         if (   
               (emailVO.getEmailRemetente() != null)
            && (destinatario != null)
            && (destinatario.getEmail() != null)
            && !(emailVO.getEmailRemetente().trim().equals(""))
            && !(destinatario.getEmail().trim().equals(""))
         ) {

            jCSEmail.enviarEmail(emailVO);
         }
      }

   }
}
