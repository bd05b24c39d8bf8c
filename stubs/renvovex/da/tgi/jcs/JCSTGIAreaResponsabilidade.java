package renvovex.da.tgi.jcs;

import com.bea.control.Control;

import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * Stand-in for the TGI organisation system's area-of-responsibility control.
 */
public interface JCSTGIAreaResponsabilidade extends Control {

	/** The area by cd_area, id_area and cd_versao, or null. */
	public TGIAreaResponsabilidadeVO obterTGIAreaResponsabilidade(TGIAreaResponsabilidadeVO area) throws Exception;

	/** The areas above the area, the nearest first (empty at the top). */
	public TGIAreaResponsabilidadeVO[] obterListaTGIAreaResponsabilidadeSuperiores(TGIAreaResponsabilidadeVO area)
			throws Exception;
}
