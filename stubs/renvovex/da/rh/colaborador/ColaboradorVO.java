package renvovex.da.rh.colaborador;

import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

/**
 * Stand-in for the HR consult system: a collaborator (table RH_COLABORADOR), with the
 * members the GSM code calls.
 */
public class ColaboradorVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private TGIEmpresaVO empresa;
	private int nu_matricula;
	private String nome;
	private String nm_abreviado;
	private String logon_Unico;
	private String email;
	private TGIAreaResponsabilidadeVO areaResp;
	private RamalTelefonicoVO ramalPrincipal;
	private String nm_cargo;
	private String nu_cpf;

	public TGIEmpresaVO getEmpresa() {
		return empresa;
	}

	public void setEmpresa(TGIEmpresaVO empresa) {
		this.empresa = empresa;
	}

	public int getNu_matricula() {
		return nu_matricula;
	}

	public void setNu_matricula(int nu_matricula) {
		this.nu_matricula = nu_matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNm_abreviado() {
		return nm_abreviado;
	}

	public void setNm_abreviado(String nm_abreviado) {
		this.nm_abreviado = nm_abreviado;
	}

	public String getLogon_Unico() {
		return logon_Unico;
	}

	public void setLogon_Unico(String logon_Unico) {
		this.logon_Unico = logon_Unico;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public TGIAreaResponsabilidadeVO getAreaResp() {
		return areaResp;
	}

	public void setAreaResp(TGIAreaResponsabilidadeVO areaResp) {
		this.areaResp = areaResp;
	}

	public RamalTelefonicoVO getRamalPrincipal() {
		return ramalPrincipal;
	}

	public void setRamalPrincipal(RamalTelefonicoVO ramalPrincipal) {
		this.ramalPrincipal = ramalPrincipal;
	}

	public String getNm_cargo() {
		return nm_cargo;
	}

	public void setNm_cargo(String nm_cargo) {
		this.nm_cargo = nm_cargo;
	}

	public String getNu_cpf() {
		return nu_cpf;
	}

	public void setNu_cpf(String nu_cpf) {
		this.nu_cpf = nu_cpf;
	}
}
