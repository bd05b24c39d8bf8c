package renvovex.da.tgi.jcs;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Stand-in for the TGI organisation system: the SQL its stand-in controls read with, on the
 * tables TGI_EMPRESA and TGI_AREA_RESPONSABILIDADE of stubs.sql.
 */
public interface DBTGI extends DatabaseControl, ControlExtension {
	static final long serialVersionUID = 1L;

	@SQL(statement = "SELECT CD_EMPRESA, FL_RENVOVEX_MD EMPRESARENVOVEXMD FROM TGI_EMPRESA WHERE CD_EMPRESA = {empresa.cd_empresa}")
	TGIEmpresaVO getEmpresa(TGIEmpresaVO empresa);

	@SQL(statement = "SELECT CD_AREA, ID_AREA, CD_VERSAO, NM_AREA FROM TGI_AREA_RESPONSABILIDADE"
		+ " WHERE CD_AREA = {area.cd_area} AND ID_AREA = {area.id_area} AND CD_VERSAO = {area.cd_versao}")
	TGIAreaResponsabilidadeVO getArea(TGIAreaResponsabilidadeVO area);

	@SQL(statement = "SELECT s.CD_AREA, s.ID_AREA, s.CD_VERSAO, s.NM_AREA FROM TGI_AREA_RESPONSABILIDADE a"
		+ " JOIN TGI_AREA_RESPONSABILIDADE s ON s.CD_AREA = a.CD_AREA_SUPERIOR AND s.ID_AREA = a.ID_AREA_SUPERIOR"
		+ " AND s.CD_VERSAO = a.CD_VERSAO_SUPERIOR"
		+ " WHERE a.CD_AREA = {area.cd_area} AND a.ID_AREA = {area.id_area} AND a.CD_VERSAO = {area.cd_versao}")
	TGIAreaResponsabilidadeVO getAreaSuperior(TGIAreaResponsabilidadeVO area);
}
