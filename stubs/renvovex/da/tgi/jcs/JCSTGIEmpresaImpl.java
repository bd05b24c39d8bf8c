package renvovex.da.tgi.jcs;

import com.bea.control.ControlSource;

import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Stand-in for the TGI organisation system's company control: reads TGI_EMPRESA.
 */
public class JCSTGIEmpresaImpl implements JCSTGIEmpresa, ControlSource {
	static final long serialVersionUID = 1L;

	private DBTGI dBTGI;

	public TGIEmpresaVO obterTGIEmpresa(TGIEmpresaVO empresa) throws Exception {
		return empresa == null ? null : dBTGI.getEmpresa(empresa);
	}
}
