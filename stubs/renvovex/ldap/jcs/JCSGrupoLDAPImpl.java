package renvovex.ldap.jcs;

import com.bea.control.ControlSource;

import renvovex.ldap.MemberGrupoLDAPVO;

/**
 * Stand-in for the LDAP directory's group control: the members of a group from LDAP_GRUPO_MEMBRO.
 */
public class JCSGrupoLDAPImpl implements JCSGrupoLDAP, ControlSource {
	static final long serialVersionUID = 1L;

	private DBGrupoLDAP dBGrupoLDAP;

	public MemberGrupoLDAPVO[] obtemListaLoginPorNomeGrupo(String nomeGrupo) throws Exception {
		return dBGrupoLDAP.getListaMembro(nomeGrupo);
	}
}
