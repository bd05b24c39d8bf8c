package renvovex.da.rhi.consulta.jcs;

import javax.sql.RowSet;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;

/**
 * Stand-in for the HR consult system: the SQL its stand-in controls (JCSColaboradorConsImpl,
 * JCSGerenteConsImpl) read with, on the tables of stubs.sql. A collaborator row carries its
 * company (TGI_EMPRESA) and an area (TGI_AREA_RESPONSABILIDADE) as AR_ columns.
 */
public interface DBColaboradorCons extends DatabaseControl, ControlExtension {
	static final long serialVersionUID = 1L;

	@SQL(statement = "SELECT c.CD_EMPRESA, c.NU_MATRICULA, c.NOME, c.NM_ABREVIADO, c.LOGON_UNICO,"
		+ " e.FL_RENVOVEX_MD, a.CD_AREA AR_CD_AREA, a.ID_AREA AR_ID_AREA, a.CD_VERSAO AR_CD_VERSAO, a.NM_AREA AR_NM_AREA"
		+ " FROM RH_COLABORADOR c LEFT JOIN TGI_EMPRESA e ON e.CD_EMPRESA = c.CD_EMPRESA"
		+ " LEFT JOIN TGI_AREA_RESPONSABILIDADE a ON a.CD_AREA = c.CD_AREA AND a.ID_AREA = c.ID_AREA AND a.CD_VERSAO = c.CD_VERSAO"
		+ " WHERE c.CD_EMPRESA = {colaborador.empresa.cd_empresa} AND c.NU_MATRICULA = {colaborador.nu_matricula}")
	RowSet getColaborador(ColaboradorVO colaborador);

	@SQL(statement = "SELECT c.CD_EMPRESA, c.NU_MATRICULA, c.NOME, c.NM_ABREVIADO, c.LOGON_UNICO,"
		+ " e.FL_RENVOVEX_MD, a.CD_AREA AR_CD_AREA, a.ID_AREA AR_ID_AREA, a.CD_VERSAO AR_CD_VERSAO, a.NM_AREA AR_NM_AREA"
		+ " FROM RH_COLABORADOR c LEFT JOIN TGI_EMPRESA e ON e.CD_EMPRESA = c.CD_EMPRESA"
		+ " LEFT JOIN TGI_AREA_RESPONSABILIDADE a ON a.CD_AREA = c.CD_AREA AND a.ID_AREA = c.ID_AREA AND a.CD_VERSAO = c.CD_VERSAO"
		+ " WHERE UPPER(c.LOGON_UNICO) = UPPER(TRIM({logon}))")
	RowSet getColaboradorPorLogonUnico(String logon);

	@SQL(statement = "SELECT EMAIL FROM RH_COLABORADOR"
		+ " WHERE CD_EMPRESA = {colaborador.empresa.cd_empresa} AND NU_MATRICULA = {colaborador.nu_matricula}")
	String getEmail(ColaboradorVO colaborador);

	@SQL(statement = "SELECT NM_CARGO FROM RH_COLABORADOR"
		+ " WHERE CD_EMPRESA = {colaborador.empresa.cd_empresa} AND NU_MATRICULA = {colaborador.nu_matricula}")
	String getCargo(ColaboradorVO colaborador);

	@SQL(statement = "SELECT NU_CPF FROM RH_COLABORADOR"
		+ " WHERE CD_EMPRESA = {colaborador.empresa.cd_empresa} AND NU_MATRICULA = {colaborador.nu_matricula}")
	String getCpf(ColaboradorVO colaborador);

	@SQL(statement = "SELECT NU_RAMAL FROM RH_RAMAL"
		+ " WHERE CD_EMPRESA = {colaborador.empresa.cd_empresa} AND NU_MATRICULA = {colaborador.nu_matricula}"
		+ " ORDER BY FL_PRINCIPAL DESC, NU_RAMAL")
	String getRamalPrincipal(ColaboradorVO colaborador);

	/** The formal managers of the area; each row's area (AR_) is the area managed. */
	@SQL(statement = "SELECT c.CD_EMPRESA, c.NU_MATRICULA, c.NOME, c.NM_ABREVIADO, c.LOGON_UNICO,"
		+ " e.FL_RENVOVEX_MD, a.CD_AREA AR_CD_AREA, a.ID_AREA AR_ID_AREA, a.CD_VERSAO AR_CD_VERSAO, a.NM_AREA AR_NM_AREA"
		+ " FROM RH_GERENTE_FORMAL g JOIN RH_COLABORADOR c ON c.CD_EMPRESA = g.CD_EMPRESA AND c.NU_MATRICULA = g.NU_MATRICULA"
		+ " LEFT JOIN TGI_EMPRESA e ON e.CD_EMPRESA = c.CD_EMPRESA"
		+ " JOIN TGI_AREA_RESPONSABILIDADE a ON a.CD_AREA = g.CD_AREA AND a.ID_AREA = g.ID_AREA AND a.CD_VERSAO = g.CD_VERSAO"
		+ " WHERE g.CD_AREA = {area.cd_area} AND g.ID_AREA = {area.id_area} AND g.CD_VERSAO = {area.cd_versao}"
		+ " ORDER BY c.NOME")
	RowSet getListaGerenteFormal(TGIAreaResponsabilidadeVO area);

	@SQL(statement = "SELECT TP_GERENCIA FROM TGI_AREA_RESPONSABILIDADE"
		+ " WHERE CD_AREA = {area.cd_area} AND ID_AREA = {area.id_area} AND CD_VERSAO = {area.cd_versao}")
	String getTipoGerencia(TGIAreaResponsabilidadeVO area);
}
