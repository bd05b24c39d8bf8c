package renvovex.da.tgi.geral;

/**
 * Stand-in for the TGI organisation system: a company (table TGI_EMPRESA).
 */
public class TGIEmpresaVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int cd_empresa;
	private boolean empresaRenvovexMD;

	public int getCd_empresa() {
		return cd_empresa;
	}

	public void setCd_empresa(int cd_empresa) {
		this.cd_empresa = cd_empresa;
	}

	public boolean isEmpresaRenvovexMD() {
		return empresaRenvovexMD;
	}

	public void setEmpresaRenvovexMD(boolean empresaRenvovexMD) {
		this.empresaRenvovexMD = empresaRenvovexMD;
	}
}
