/*
 * Looks up a collaborator through a consultation control, choosing the query by which keys the
 * ColaboradorVO carries. It then fills in the email on the result before returning it.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;

public class JCSGSMObterColaboradorImpl  implements JCSGSMObterColaborador, ControlSource {
	static final long serialVersionUID = 1L;
	
	private JCSColaboradorCons jCSColaboradorCons;
	
	public ColaboradorVO obterDadosColaborador( ColaboradorVO colaborador )	throws Exception {
		try{
			if (colaborador != null) {
				// A company code and a matricula both above zero take priority; otherwise a
				// non-blank logon is used. With neither, null is returned before any lookup is
				// made.
				if ((colaborador.getEmpresa() != null) && (colaborador.getEmpresa().getCd_empresa() > 0) && (colaborador.getNu_matricula() > 0)){
					colaborador = jCSColaboradorCons.obterColaborador(colaborador);
				} else {
					if ((colaborador.getLogon_Unico() != null) && !(colaborador.getLogon_Unico().trim().equals(""))){
						colaborador = jCSColaboradorCons.obterColaboradorPorLogonUnico(
								colaborador);
					} else {
						return null;
					}
				}
				colaborador = jCSColaboradorCons.obterEmailColaborador(colaborador);
				return colaborador;
			} else {
				return null;
			}
		} catch (Exception e){
			return null;
		}
	}

	/**
	 * Wraps the logon in a fresh ColaboradorVO and passes it to obterDadosColaborador, which does
	 * the lookup and adds the email.
	 */
	public ColaboradorVO obterDadosColaboradorPorLogonUnico(String logonUnico)
			throws Exception {
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setLogon_Unico(logonUnico);
		return obterDadosColaborador(colaborador);
	}

	
}
