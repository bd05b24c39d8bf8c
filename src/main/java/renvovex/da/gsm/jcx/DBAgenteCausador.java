/*
 * Declares the SQL for the causing-agent table. It offers a filterable list, a name-ordered array,
 * a sequence-based next key, and insert, update, delete and fetch by CD_AGENTE_CAUSADOR. The
 * insert writes whatever key the value object carries, so that key has to be set first, for
 * example from obterProximoCdAgenteCausador.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.AgenteCausadorVO;

import javax.sql.RowSet;

public interface DBAgenteCausador extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    
    /**
     * Parts in {sql: ...} are spliced in as text, while the other {...} values are bound.
     * whereClause therefore carries its own WHERE keyword, and because it comes before the
     * filter's clause, at most one of the two may start with WHERE.
     */
    @SQL(statement = "SELECT CD_AGENTE_CAUSADOR, NM_AGENTE_CAUSADOR, NU_AGENTE_CAUSADOR FROM GSM_AGENTE_CAUSADOR"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaAgenteCausador(String whereClause, String orderByClause, DatabaseFilter filter);

    @SQL(statement = "SELECT CD_AGENTE_CAUSADOR, NM_AGENTE_CAUSADOR, NU_AGENTE_CAUSADOR FROM GSM_AGENTE_CAUSADOR"
        + " ORDER BY NM_AGENTE_CAUSADOR")
    public AgenteCausadorVO[]  getListaAgenteCausadorVO();

    @SQL(statement = "SELECT SEQ_AGENTE_CAUSADOR.NEXTVAL FROM DUAL")
    long obterProximoCdAgenteCausador();

    @SQL(statement = "INSERT INTO GSM_AGENTE_CAUSADOR (CD_AGENTE_CAUSADOR, NM_AGENTE_CAUSADOR, NU_AGENTE_CAUSADOR)"
        + " VALUES ({vo.cd_agente_causador}, {vo.nm_agente_causador}, {vo.nu_agente_causador})")
    void inserirAgenteCausador(AgenteCausadorVO vo);

    /**
     * Returns the number of rows changed, which is 0 when no row has the key. The same holds for
     * excluirAgenteCausador.
     */
    @SQL(statement = "UPDATE GSM_AGENTE_CAUSADOR SET NM_AGENTE_CAUSADOR = {vo.nm_agente_causador},"
        + " NU_AGENTE_CAUSADOR = {vo.nu_agente_causador} WHERE CD_AGENTE_CAUSADOR = {vo.cd_agente_causador}")
    int alterarAgenteCausador(AgenteCausadorVO vo);

    @SQL(statement = "DELETE FROM GSM_AGENTE_CAUSADOR WHERE CD_AGENTE_CAUSADOR = {vo.cd_agente_causador}")
    int excluirAgenteCausador(AgenteCausadorVO vo);

    @SQL(statement = "SELECT CD_AGENTE_CAUSADOR, NM_AGENTE_CAUSADOR, NU_AGENTE_CAUSADOR FROM GSM_AGENTE_CAUSADOR"
        + " WHERE CD_AGENTE_CAUSADOR = {vo.cd_agente_causador}")
    AgenteCausadorVO obterAgenteCausador(AgenteCausadorVO vo);
}
