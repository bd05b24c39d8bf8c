package renvovex.da.gsm.solicitacoes.palestra;

import renvovex.da.vetorh.R034FunVO;

/**
 * An employee taking part in a lecture (table GSM_PARTICIPANTE_PALESTRA), keyed as in the HR table
 * R034FUN by NUMEMP, TIPCOL and NUMCAD; fl_presenca 1 = attended.
 */
public class ParticipanteVetorHVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private Integer numEmp;
	private Integer tipCol;
	private Integer numCad;
	private int fl_presenca;
	private R034FunVO participante;

	public Integer getNumEmp() {
		return numEmp;
	}

	public void setNumEmp(Integer numEmp) {
		this.numEmp = numEmp;
	}

	public Integer getTipCol() {
		return tipCol;
	}

	public void setTipCol(Integer tipCol) {
		this.tipCol = tipCol;
	}

	public Integer getNumCad() {
		return numCad;
	}

	public void setNumCad(Integer numCad) {
		this.numCad = numCad;
	}

	public int getFl_presenca() {
		return fl_presenca;
	}

	public void setFl_presenca(int fl_presenca) {
		this.fl_presenca = fl_presenca;
	}

	/**
	 * The employee. A participant read from the database has only its keys: then the employee is a
	 * key VO made of them, for JCSR034Fun.obterFuncionario to load.
	 */
	public R034FunVO getParticipante() {
		if (participante == null && numCad != null) {
			participante = new R034FunVO();
			participante.setNumEmp(numEmp);
			participante.setTipCol(tipCol);
			participante.setNumCad(numCad);
		}
		return participante;
	}

	public void setParticipante(R034FunVO participante) {
		this.participante = participante;
	}
}
