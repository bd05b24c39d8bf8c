package renvovex.ldap.jcs;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.ldap.MemberGrupoLDAPVO;

/**
 * Stand-in for the LDAP directory: the SQL its stand-in group control reads the table
 * LDAP_GRUPO_MEMBRO of stubs.sql with.
 */
public interface DBGrupoLDAP extends DatabaseControl, ControlExtension {
	static final long serialVersionUID = 1L;

	@SQL(statement = "SELECT NM_MEMBER FROM LDAP_GRUPO_MEMBRO WHERE NM_GRUPO = {nomeGrupo} ORDER BY NM_MEMBER")
	MemberGrupoLDAPVO[] getListaMembro(String nomeGrupo);
}
