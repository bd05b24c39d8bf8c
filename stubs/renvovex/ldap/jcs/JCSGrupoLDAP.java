package renvovex.ldap.jcs;

import com.bea.control.Control;

import renvovex.ldap.MemberGrupoLDAPVO;

/**
 * Stand-in for the LDAP directory's group control.
 */
public interface JCSGrupoLDAP extends Control {

	/** The members (logons) of the named group, by logon; empty for an unknown group. */
	public MemberGrupoLDAPVO[] obtemListaLoginPorNomeGrupo(String nomeGrupo) throws Exception;
}
