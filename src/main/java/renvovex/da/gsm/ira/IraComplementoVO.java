/*
 * Serializable record of one IRA complement: its text, the day and time it was written and the
 * addressee, all set and read without checks.
 */
package renvovex.da.gsm.ira;

import java.util.Date;

import renvovex.da.rh.colaborador.ColaboradorVO;

/**
 * A complement of an IRA (table GSM_IRA_COMPLEMENTO): an activity described for its addressee,
 * with the day and the time it was written.
 */
public class IraComplementoVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 0 until a key is assigned.
	 */
	private long cd_ira_complemento;
	private String ds_complemento;
	/**
	 * The day and the time are held in two Date fields; callers combine them to know when the
	 * complement was written.
	 */
	private Date dt_complemento;
	private Date hh_complemento;
	/**
	 * Stores the given ColaboradorVO reference as is and is null until set.
	 */
	private ColaboradorVO destinatario;

	public long getCd_ira_complemento() {
		return cd_ira_complemento;
	}

	public void setCd_ira_complemento(long cd_ira_complemento) {
		this.cd_ira_complemento = cd_ira_complemento;
	}

	public String getDs_complemento() {
		return ds_complemento;
	}

	public void setDs_complemento(String ds_complemento) {
		this.ds_complemento = ds_complemento;
	}

	public Date getDt_complemento() {
		return dt_complemento;
	}

	public void setDt_complemento(Date dt_complemento) {
		this.dt_complemento = dt_complemento;
	}

	public Date getHh_complemento() {
		return hh_complemento;
	}

	public void setHh_complemento(Date hh_complemento) {
		this.hh_complemento = hh_complemento;
	}

	public ColaboradorVO getDestinatario() {
		return destinatario;
	}

	public void setDestinatario(ColaboradorVO destinatario) {
		this.destinatario = destinatario;
	}
}
