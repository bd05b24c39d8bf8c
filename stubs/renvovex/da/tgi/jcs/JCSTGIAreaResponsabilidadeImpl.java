package renvovex.da.tgi.jcs;

import java.util.ArrayList;
import java.util.List;

import com.bea.control.ControlSource;

import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * Stand-in for the TGI organisation system's area control: reads TGI_AREA_RESPONSABILIDADE,
 * whose rows name their superior area.
 */
public class JCSTGIAreaResponsabilidadeImpl implements JCSTGIAreaResponsabilidade, ControlSource {
	static final long serialVersionUID = 1L;

	private DBTGI dBTGI;

	public TGIAreaResponsabilidadeVO obterTGIAreaResponsabilidade(TGIAreaResponsabilidadeVO area) throws Exception {
		return area == null ? null : dBTGI.getArea(area);
	}

	public TGIAreaResponsabilidadeVO[] obterListaTGIAreaResponsabilidadeSuperiores(TGIAreaResponsabilidadeVO area)
			throws Exception {
		List<TGIAreaResponsabilidadeVO> superiores = new ArrayList<TGIAreaResponsabilidadeVO>();
		TGIAreaResponsabilidadeVO superior = area == null ? null : dBTGI.getAreaSuperior(area);
		// a cycle in the table would never end: each area is taken once
		while (superior != null && !contem(superiores, superior) && !mesma(superior, area)) {
			superiores.add(superior);
			superior = dBTGI.getAreaSuperior(superior);
		}
		return superiores.toArray(new TGIAreaResponsabilidadeVO[superiores.size()]);
	}

	private static boolean contem(List<TGIAreaResponsabilidadeVO> areas, TGIAreaResponsabilidadeVO area) {
		for (TGIAreaResponsabilidadeVO a : areas) {
			if (mesma(a, area)) {
				return true;
			}
		}
		return false;
	}

	private static boolean mesma(TGIAreaResponsabilidadeVO a, TGIAreaResponsabilidadeVO b) {
		return String.valueOf(a.getCd_area()).equals(String.valueOf(b.getCd_area()))
				&& String.valueOf(a.getId_area()).equals(String.valueOf(b.getId_area()))
				&& String.valueOf(a.getCd_versao()).equals(String.valueOf(b.getCd_versao()));
	}
}
