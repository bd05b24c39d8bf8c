/*
 * Holds one handed-out EPI row as a serializable bean, linking the receiving collaborator object
 * with the EPI code, its description and the delivery day.
 */
package renvovex.da.vetorh;

import java.util.Date;

import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * An EPI handed out (table R096DIE): the collaborator who received it, the EPI and the day.
 */
public class R096DieVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds whatever object is passed in; R096DieSessionBean sets it to the collaborator it
	 * searched by.
	 */
	private ColaboradorVO colaborador;
	private long codEpi;
	private String desEpi;
	/**
	 * The getter returns this same Date instance, so changing it through the getter changes this
	 * object.
	 */
	private Date datEnt;

	public ColaboradorVO getColaborador() {
		return colaborador;
	}

	public void setColaborador(ColaboradorVO colaborador) {
		this.colaborador = colaborador;
	}

	public long getCodEpi() {
		return codEpi;
	}

	public void setCodEpi(long codEpi) {
		this.codEpi = codEpi;
	}

	public String getDesEpi() {
		return desEpi;
	}

	public void setDesEpi(String desEpi) {
		this.desEpi = desEpi;
	}

	public Date getDatEnt() {
		return datEnt;
	}

	public void setDatEnt(Date datEnt) {
		this.datEnt = datEnt;
	}
}
