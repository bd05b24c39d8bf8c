package renvovex.da.gsm.solicitacoes.equipamento;

import renvovex.da.vetorh.R034FunVO;
import renvovex.da.vetorh.R096EpiVO;

/**
 * An EPI asked for an employee in an equipment request (table GSM_EPI_COLABORADOR), keyed by the
 * request, the employee (NUMEMP, TIPCOL, NUMCAD) and the EPI (CODEPI); epi_novo (CODEPI_NOVO) is
 * the EPI that replaces it. The session saves and finds an item by its r034FunVO, epi and
 * epi_novo; the list of VOs fills the codes (tipCol, numCad, numEmp, codepi, codepiNovo).
 */
public class EpiSolicitadoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int tipCol;
	private int numCad;
	private int numEmp;
	private long codepi;
	private long codepiNovo;
	private String ds_atividade;
	private R034FunVO r034FunVO;
	private R096EpiVO epi;
	private R096EpiVO epi_novo;

	public int getTipCol() {
		return tipCol;
	}

	public void setTipCol(int tipCol) {
		this.tipCol = tipCol;
	}

	public int getNumCad() {
		return numCad;
	}

	public void setNumCad(int numCad) {
		this.numCad = numCad;
	}

	public int getNumEmp() {
		return numEmp;
	}

	public void setNumEmp(int numEmp) {
		this.numEmp = numEmp;
	}

	public long getCodepi() {
		return codepi;
	}

	public void setCodepi(long codepi) {
		this.codepi = codepi;
	}

	public long getCodepiNovo() {
		return codepiNovo;
	}

	public void setCodepiNovo(long codepiNovo) {
		this.codepiNovo = codepiNovo;
	}

	public String getDs_atividade() {
		return ds_atividade;
	}

	public void setDs_atividade(String ds_atividade) {
		this.ds_atividade = ds_atividade;
	}

	public R034FunVO getR034FunVO() {
		return r034FunVO;
	}

	public void setR034FunVO(R034FunVO r034FunVO) {
		this.r034FunVO = r034FunVO;
	}

	public R096EpiVO getEpi() {
		return epi;
	}

	public void setEpi(R096EpiVO epi) {
		this.epi = epi;
	}

	public R096EpiVO getEpi_novo() {
		return epi_novo;
	}

	public void setEpi_novo(R096EpiVO epi_novo) {
		this.epi_novo = epi_novo;
	}
}
