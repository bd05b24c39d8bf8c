package renvovex.ldap;

/**
 * Stand-in for the LDAP directory: a member (logon) of a group (table LDAP_GRUPO_MEMBRO).
 */
public class MemberGrupoLDAPVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String nm_Member;

	public String getnm_Member() {
		return nm_Member;
	}

	public void setnm_Member(String nm_Member) {
		this.nm_Member = nm_Member;
	}
}
