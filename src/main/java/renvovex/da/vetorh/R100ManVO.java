package renvovex.da.vetorh;

import java.util.Date;

/**
 * A CIPA mandate (table R100MAN), in force from datIni to datTin, both days included.
 */
public class R100ManVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long codMan;
	private Date datIni;
	private Date datTin;

	public long getCodMan() {
		return codMan;
	}

	public void setCodMan(long codMan) {
		this.codMan = codMan;
	}

	public Date getDatIni() {
		return datIni;
	}

	public void setDatIni(Date datIni) {
		this.datIni = datIni;
	}

	public Date getDatTin() {
		return datTin;
	}

	public void setDatTin(Date datTin) {
		this.datTin = datTin;
	}
}
