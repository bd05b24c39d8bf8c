package renvovex.da.tgi.jcs;

import com.bea.control.Control;

import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Stand-in for the TGI organisation system's company control.
 */
public interface JCSTGIEmpresa extends Control {

	/** The company by cd_empresa, or null. */
	public TGIEmpresaVO obterTGIEmpresa(TGIEmpresaVO empresa) throws Exception;
}
