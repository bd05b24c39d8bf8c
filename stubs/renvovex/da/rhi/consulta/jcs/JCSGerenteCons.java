package renvovex.da.rhi.consulta.jcs;

import java.util.Date;

import com.bea.control.Control;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.gerente.TipoGerenciaVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * Stand-in for the HR consult system's manager control: the formal managers of areas. The callers
 * always pass null as the reference date (the managers of today); the stand-in's table holds
 * only the current managers. No managers: null.
 */
public interface JCSGerenteCons extends Control {

	/** The formal managers of exactly this area. */
	public ColaboradorVO[] obterListaGerenteFormalEspecifico(TGIAreaResponsabilidadeVO area, Date dataReferencia)
			throws Exception;

	/**
	 * The formal managers of the nearest area of the level asked (SUP, DEP, DIV), the area itself
	 * or one above it; with no level, of the nearest area that has managers.
	 */
	public ColaboradorVO[] obterListaGerenteFormal(TGIAreaResponsabilidadeVO area, Date dataReferencia,
			TipoGerenciaVO tipoGerencia) throws Exception;
}
