package renvovex.da.rhi.consulta.jcs;

import java.util.Date;

import com.bea.control.ControlSource;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.gerente.TipoGerenciaVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.jcs.JCSTGIAreaResponsabilidade;

/**
 * Stand-in for the HR consult system's manager control: the formal managers of an area from
 * RH_GERENTE_FORMAL, the area levels and superiors from TGI_AREA_RESPONSABILIDADE.
 */
public class JCSGerenteConsImpl implements JCSGerenteCons, ControlSource {
	static final long serialVersionUID = 1L;

	private DBColaboradorCons dBColaboradorCons;

	private JCSTGIAreaResponsabilidade jCSTGIAreaResponsabilidade;

	public ColaboradorVO[] obterListaGerenteFormalEspecifico(TGIAreaResponsabilidadeVO area, Date dataReferencia)
			throws Exception {
		if (area == null) {
			return null;
		}
		ColaboradorVO[] gerentes = JCSColaboradorConsImpl.lista(dBColaboradorCons.getListaGerenteFormal(area));
		return gerentes.length == 0 ? null : gerentes;
	}

	public ColaboradorVO[] obterListaGerenteFormal(TGIAreaResponsabilidadeVO area, Date dataReferencia,
			TipoGerenciaVO tipoGerencia) throws Exception {
		if (area == null) {
			return null;
		}
		String tipo = tipoGerencia == null ? null : tipoGerencia.getTp_gerencia();
		TGIAreaResponsabilidadeVO[] superiores = jCSTGIAreaResponsabilidade.obterListaTGIAreaResponsabilidadeSuperiores(area);
		TGIAreaResponsabilidadeVO atual = area;
		for (int i = 0; atual != null; i++) {
			if (tipo == null) {
				ColaboradorVO[] gerentes = obterListaGerenteFormalEspecifico(atual, dataReferencia);
				if (gerentes != null) {
					return gerentes;
				}
			} else if (tipo.equalsIgnoreCase(dBColaboradorCons.getTipoGerencia(atual))) {
				return obterListaGerenteFormalEspecifico(atual, dataReferencia);
			}
			atual = i < superiores.length ? superiores[i] : null;
		}
		return null;
	}
}
