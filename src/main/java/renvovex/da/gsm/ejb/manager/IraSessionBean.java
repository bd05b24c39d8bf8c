package renvovex.da.gsm.ejb.manager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.geral.HistoricoVO;
import renvovex.da.gsm.geral.home.AcaoHome;
import renvovex.da.gsm.geral.home.SituacaoHome;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.gsm.jcx.DBAnexo;
import renvovex.da.gsm.jcx.DBHistorico;
import renvovex.da.gsm.jcx.DBIra;
import renvovex.da.gsm.jcx.DBIraComplemento;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Saves, sends on, reads and deletes IRA forms, with their complements, attachments and history
 * entries. A new form is a draft (situation 1) numbered "sequence/year"; sending moves it through
 * the situations of {@link #situacoesSeguintes(int)} and writes a history row each time.
 */
public class IraSessionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	DBIra dBIra;
	DBIraComplemento dBIraComplemento;
	DBAnexo dBAnexo;
	DBHistorico dBHistorico;

	public void ejbCreate() {
	}

	/**
	 * The situations a form may go to from a situation, the next one first. The emitter sends a
	 * draft or a returned form to the CIPA (4) or cancels it (5); the CIPA puts the form under
	 * follow-up (8), finishes it (7) or returns it to the emitter (3); a form under follow-up is
	 * finished. Finished and cancelled forms go nowhere.
	 */
	private static int[] situacoesSeguintes(int situacao) {
		switch (situacao) {
		case 1:
		case 3:
			return new int[] { 4, 5 };
		case 2:
		case 4:
			return new int[] { 8, 7, 3 };
		case 8:
			return new int[] { 7 };
		default:
			return new int[0];
		}
	}

	/** The stored situation of the form; a new form (code 0) is a draft. */
	private int situacaoGravada(IraVO iraVO) {
		if (iraVO.getCd_ira() == 0) {
			return 1;
		}
		IraVO gravada = obterIra(iraVO);
		if (gravada == null) {
			throw new EJBException("Ira: formulario " + iraVO.getCd_ira() + " nao encontrado");
		}
		return gravada.getSituacao().getCd_situacao();
	}

	/** Only the day of the form is kept, today when none is given: the searches compare days. */
	private static Date dia(Date data) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(data == null ? new Date() : data);
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);
		calendario.set(Calendar.MILLISECOND, 0);
		return calendario.getTime();
	}

	/**
	 * A new form gets its code, its number in this year and the draft situation, else it is updated
	 * and keeps its stored situation.
	 */
	public IraVO atualizarIra(IraVO iraVO) {
		iraVO.setDt_ira(dia(iraVO.getDt_ira()));
		if (iraVO.getCd_ira() == 0) {
			int ano = Calendar.getInstance().get(Calendar.YEAR);
			int sequencial = dBIra.obterProximoNuSequencialIra(ano);
			iraVO.setCd_ira(dBIra.obterProximoCdIra());
			iraVO.setNu_ira(sequencial + "/" + ano);
			iraVO.setSituacao(new SituacaoHome().findByPrimaryKey(1));
			dBIra.inserirIra(iraVO, ano, sequencial);
		} else {
			dBIra.alterarIra(iraVO);
			iraVO.setSituacao(new SituacaoHome().findByPrimaryKey(situacaoGravada(iraVO)));
		}
		return iraVO;
	}

	public IraVO obterIra(IraVO iraVO) {
		return completarIra(dBIra.obterIra(iraVO));
	}

	public IraVO obterIraPorNuIra(IraVO iraVO) {
		return completarIra(dBIra.obterIraPorNuIra(iraVO));
	}

	/** Sets the situation and the emitter and relator (by company and registration) from the stored codes. */
	private IraVO completarIra(IraVO iraVO) {
		if (iraVO == null) {
			return null;
		}
		try {
			RowSet chaves = dBIra.obterChavesIra(iraVO);
			chaves.next();
			iraVO.setSituacao(new SituacaoHome().findByPrimaryKey(chaves.getInt("FL_STATUS")));
			iraVO.setEmissor(colaborador(chaves, "NU_MATRICULA_EMISSOR", "CD_EMPRESA_EMISSOR"));
			iraVO.setRelator(colaborador(chaves, "NU_MATRICULA_RELATOR", "CD_EMPRESA_RELATOR"));
		} catch (SQLException e) {
			throw new EJBException(e);
		}
		return iraVO;
	}

	private static ColaboradorVO colaborador(RowSet linha, String matricula, String empresa) throws SQLException {
		int nu_matricula = linha.getInt(matricula);
		if (linha.wasNull()) {
			return null;
		}
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setNu_matricula(nu_matricula);
		colaborador.setEmpresa(new TGIEmpresaVO());
		colaborador.getEmpresa().setCd_empresa(linha.getInt(empresa));
		return colaborador;
	}

	/** Deletes the form with its attachments and history rows; its complements and links go with it. */
	public void eliminarIra(IraVO iraVO) {
		dBAnexo.excluirAnexoPorIra(iraVO);
		dBHistorico.excluirHistoricoPorIra(iraVO);
		dBIra.excluirIra(iraVO);
	}

	/**
	 * Saves the form and moves it on: to the situation the caller set on it when its stored
	 * situation leads there, else to the next one. Writes the history row and returns the form in
	 * its new situation.
	 */
	public IraVO enviarIra(IraVO iraVO, HistoricoVO historicoVO) {
		int atual = situacaoGravada(iraVO);
		int[] seguintes = situacoesSeguintes(atual);
		int proxima = seguintes.length > 0 ? seguintes[0] : atual;
		if (iraVO.getSituacao() != null && iraVO.getSituacao().getCd_situacao() != atual) {
			proxima = iraVO.getSituacao().getCd_situacao();
		}
		boolean permitida = false;
		for (int situacao : seguintes) {
			permitida |= situacao == proxima;
		}
		if (!permitida) {
			throw new EJBException("Ira: a situacao " + proxima + " nao segue a situacao " + atual);
		}
		iraVO = atualizarIra(iraVO);
		iraVO.setSituacao(new SituacaoHome().findByPrimaryKey(proxima));
		dBIra.alterarSituacaoIra(iraVO);
		gravarHistorico(iraVO, historicoVO);
		return iraVO;
	}

	public IraVO atualizarComHistoricoIra(IraVO iraVO, HistoricoVO historicoVO) {
		iraVO = atualizarIra(iraVO);
		gravarHistorico(iraVO, historicoVO);
		return iraVO;
	}

	/** Each call writes a new history row of the form, dated now unless the entry has its date. */
	private void gravarHistorico(IraVO iraVO, HistoricoVO historicoVO) {
		if (historicoVO == null) {
			return;
		}
		if (historicoVO.getDt_historico() == null) {
			Date agora = new Date();
			historicoVO.setDt_historico(agora);
			historicoVO.setHh_historico(agora);
		}
		historicoVO.setCd_historico(dBHistorico.obterProximoCdHistorico());
		dBHistorico.inserirHistorico(historicoVO);
		dBHistorico.inserirIraHistorico(iraVO, historicoVO);
	}

	/**
	 * The actions open to the profile that holds the form in its stored situation (the emitter in
	 * 1 and 3, the CIPA in 2, 4 and 8): those of AcaoHome whose code is a situation that follows.
	 */
	public AcaoVO[] obterListaAcoesPorPerfil(IraVO iraVO) {
		List<AcaoVO> acoes = new ArrayList<AcaoVO>();
		for (int situacao : situacoesSeguintes(situacaoGravada(iraVO))) {
			for (AcaoVO acao : new AcaoHome().getListaAcao()) {
				if (acao.getCd_acao() == situacao) {
					acoes.add(acao);
				}
			}
		}
		return acoes.toArray(new AcaoVO[0]);
	}

	/** A new attachment (code 0) is saved first. */
	private AnexoVO gravarAnexo(AnexoVO anexoVO) {
		if (anexoVO.getCd_anexo() == 0) {
			anexoVO.setCd_anexo(dBAnexo.obterProximoCdAnexo());
			dBAnexo.inserirAnexo(anexoVO);
		}
		return anexoVO;
	}

	public IraVO addIraAnexo(IraVO iraVO, AnexoVO anexoVO) {
		dBAnexo.inserirIraAnexo(iraVO, gravarAnexo(anexoVO));
		return iraVO;
	}

	public IraComplementoVO addIraAnexoComplemento(IraComplementoVO iraComplementoVO, AnexoVO anexoVO) {
		dBAnexo.inserirIraComplementoAnexo(iraComplementoVO, gravarAnexo(anexoVO));
		return iraComplementoVO;
	}

	/** Deletes an attachment of the form or of one of its complements. */
	public void delIraAnexo(IraVO iraVO, AnexoVO anexoVO) {
		dBAnexo.excluirIraAnexo(iraVO, anexoVO);
	}

	/** An attachment of the form or of one of its complements, or null. */
	public AnexoVO obterIraAnexo(IraVO iraVO, AnexoVO anexoVO) {
		return dBAnexo.obterIraAnexo(iraVO, anexoVO);
	}

	/** A new complement (code 0) is inserted, dated now unless given, else it is updated. */
	public IraVO addIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) {
		if (iraComplementoVO.getCd_ira_complemento() == 0) {
			Date agora = new Date();
			if (iraComplementoVO.getDt_complemento() == null) {
				iraComplementoVO.setDt_complemento(agora);
			}
			if (iraComplementoVO.getHh_complemento() == null) {
				iraComplementoVO.setHh_complemento(agora);
			}
			iraComplementoVO.setCd_ira_complemento(dBIraComplemento.obterProximoCdIraComplemento());
			dBIraComplemento.inserirIraComplemento(iraComplementoVO, iraVO);
		} else {
			dBIraComplemento.alterarIraComplemento(iraComplementoVO);
		}
		return iraVO;
	}

	/** Deletes the complement with its attachments. */
	public void delIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) {
		dBAnexo.excluirAnexoPorIraComplemento(iraComplementoVO);
		dBIraComplemento.excluirIraComplemento(iraComplementoVO);
	}

	/** The complement with its addressee (by company and registration), or null. */
	public IraComplementoVO obterIraComplemento(IraVO iraVO, IraComplementoVO iraComplementoVO) {
		IraComplementoVO complemento = dBIraComplemento.obterIraComplemento(iraComplementoVO);
		if (complemento != null) {
			try {
				RowSet chaves = dBIraComplemento.obterChavesIraComplemento(complemento);
				chaves.next();
				complemento.setDestinatario(colaborador(chaves, "NU_MATRICULA_DESTINATARIO", "CD_EMPRESA_DESTINATARIO"));
			} catch (SQLException e) {
				throw new EJBException(e);
			}
		}
		return complemento;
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
