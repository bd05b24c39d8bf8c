package renvovex.da.rhi.consulta.jcs;

import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSet;

import com.bea.control.ControlSource;

import renvovex.da.rh.colaborador.ColaboradorPropertyToLoadVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rh.colaborador.RamalTelefonicoVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Stand-in for the HR consult system's collaborator control: reads the collaborator tables of
 * stubs.sql (RH_COLABORADOR, RH_RAMAL, with TGI_EMPRESA and TGI_AREA_RESPONSABILIDADE).
 */
public class JCSColaboradorConsImpl implements JCSColaboradorCons, ControlSource {
	static final long serialVersionUID = 1L;

	private DBColaboradorCons dBColaboradorCons;

	public ColaboradorVO obterColaborador(ColaboradorVO colaborador) throws Exception {
		if (!temChave(colaborador)) {
			return null;
		}
		return primeiro(dBColaboradorCons.getColaborador(colaborador), true);
	}

	public ColaboradorVO obterColaboradorPorLogonUnico(ColaboradorVO colaborador) throws Exception {
		if (colaborador == null || colaborador.getLogon_Unico() == null || colaborador.getLogon_Unico().trim().equals("")) {
			return null;
		}
		return primeiro(dBColaboradorCons.getColaboradorPorLogonUnico(colaborador.getLogon_Unico()), true);
	}

	public ColaboradorVO obterEmailColaborador(ColaboradorVO colaborador) throws Exception {
		if (!temChave(colaborador)) {
			return colaborador;
		}
		colaborador.setEmail(dBColaboradorCons.getEmail(colaborador));
		return colaborador;
	}

	public ColaboradorVO obterDadosFuncionaisColaborador(ColaboradorVO colaborador) throws Exception {
		if (!temChave(colaborador)) {
			return colaborador;
		}
		colaborador.setNm_cargo(dBColaboradorCons.getCargo(colaborador));
		ColaboradorVO lido = primeiro(dBColaboradorCons.getColaborador(colaborador), true);
		if (lido != null) {
			colaborador.setAreaResp(lido.getAreaResp());
		}
		return colaborador;
	}

	public ColaboradorVO obterDadosDocumentaisColaborador(ColaboradorVO colaborador) throws Exception {
		if (!temChave(colaborador)) {
			return colaborador;
		}
		colaborador.setNu_cpf(dBColaboradorCons.getCpf(colaborador));
		return colaborador;
	}

	public ColaboradorVO obterListaRamalTelefonicoColaborador(ColaboradorVO colaborador) throws Exception {
		if (!temChave(colaborador)) {
			return colaborador;
		}
		String ramal = dBColaboradorCons.getRamalPrincipal(colaborador);
		if (ramal != null) {
			RamalTelefonicoVO ramalVO = new RamalTelefonicoVO();
			ramalVO.setNu_ramal(ramal);
			colaborador.setRamalPrincipal(ramalVO);
		}
		return colaborador;
	}

	public ColaboradorVO obterDadosColaborador(ColaboradorVO colaborador, ColaboradorPropertyToLoadVO propriedades)
			throws Exception {
		if (!temChave(colaborador)) {
			return null;
		}
		return primeiro(dBColaboradorCons.getColaborador(colaborador), propriedades != null && propriedades.isLoadAreaResp());
	}

	private static boolean temChave(ColaboradorVO colaborador) {
		return colaborador != null && colaborador.getEmpresa() != null && colaborador.getEmpresa().getCd_empresa() > 0
				&& colaborador.getNu_matricula() > 0;
	}

	private static ColaboradorVO primeiro(RowSet rs, boolean comArea) throws Exception {
		return rs.next() ? colaborador(rs, comArea) : null;
	}

	/** The collaborators of the rows (each with its company and area). */
	static ColaboradorVO[] lista(RowSet rs) throws Exception {
		List<ColaboradorVO> lista = new ArrayList<ColaboradorVO>();
		while (rs.next()) {
			lista.add(colaborador(rs, true));
		}
		return lista.toArray(new ColaboradorVO[lista.size()]);
	}

	private static ColaboradorVO colaborador(RowSet rs, boolean comArea) throws Exception {
		ColaboradorVO vo = new ColaboradorVO();
		TGIEmpresaVO empresa = new TGIEmpresaVO();
		empresa.setCd_empresa(rs.getInt("CD_EMPRESA"));
		empresa.setEmpresaRenvovexMD("S".equals(rs.getString("FL_RENVOVEX_MD")));
		vo.setEmpresa(empresa);
		vo.setNu_matricula(rs.getInt("NU_MATRICULA"));
		vo.setNome(rs.getString("NOME"));
		vo.setNm_abreviado(rs.getString("NM_ABREVIADO"));
		vo.setLogon_Unico(rs.getString("LOGON_UNICO"));
		if (comArea && rs.getString("AR_CD_AREA") != null) {
			TGIAreaResponsabilidadeVO area = new TGIAreaResponsabilidadeVO();
			area.setCd_area(rs.getString("AR_CD_AREA"));
			area.setId_area(rs.getString("AR_ID_AREA"));
			area.setCd_versao(rs.getString("AR_CD_VERSAO"));
			area.setNm_area(rs.getString("AR_NM_AREA"));
			vo.setAreaResp(area);
		}
		return vo;
	}
}
