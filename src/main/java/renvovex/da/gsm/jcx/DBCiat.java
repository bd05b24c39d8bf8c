/*
 * Declares the SQL for CIAT forms in GSM_CIAT and their link tables: reporters, recommended and
 * used protection items, and linked IRA forms. A new form takes its key from obterProximoCdCiat
 * and its yearly number from obterProximoNumeroCiat, and inserirCiat receives the year and that
 * number as arguments. alterarCiat leaves the key, NU_CIAT, year, number and FL_STATUS alone, and
 * the situation changes only through alterarSituacaoCiat. Each link insert copies CD_CIAT from the
 * parent row and skips an existing pair, so it returns 0 when the form is missing or the link
 * exists, and 1 when it adds the row.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ira.IraVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;

import javax.sql.RowSet;

public interface DBCiat extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * Lists a form's reporters with the form's number. whereClause must be " WHERE ", or " AND "
     * after the filter's own WHERE, because the CIAT condition follows it directly.
     */
    @SQL(statement = "SELECT c.CD_CIAT, c.NU_CIAT, r.NU_MATRICULA, r.CD_EMPRESA FROM GSM_CIAT c"
        + " JOIN GSM_CIAT_RELATOR r ON r.CD_CIAT = c.CD_CIAT"
        + " {sql: filter.whereClause} {sql: whereClause} c.CD_CIAT = {ciatVO.cd_ciat} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaRelatorPorCiat(String whereClause, String orderByClause, DatabaseFilter filter, CiatVO ciatVO);

    /**
     * NU_ANO and NU_NUMERO come back as ANO and NUMERO. Witnesses and classification codes are
     * left out of the list. whereClause, if given, carries its own WHERE and precedes the
     * filter's.
     */
    @SQL(statement = "SELECT c.CD_CIAT, c.NU_CIAT, c.NU_ANO ANO, c.NU_NUMERO NUMERO, c.DT_CIAT, c.FL_STATUS,"
        + " c.NU_MATRICULA_EMISSOR, c.CD_EMPRESA_EMISSOR, c.NU_MATRICULA_ACIDENT, c.CD_EMPRESA_ACIDENT,"
        + " c.NU_MATRICULA_APROVADOR, c.CD_EMPRESA_APROVADOR, c.CD_AREA_LOCAL, c.CD_LOCAL, c.CD_SUBLOCAL FROM GSM_CIAT c"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaCiat(String whereClause, String orderByClause, DatabaseFilter filter);

    /**
     * Same columns and clause order as getListaCiat, without the table alias; any emitter
     * condition arrives in whereClause or the filter.
     */
    @SQL(statement = "SELECT CD_CIAT, NU_CIAT, NU_ANO ANO, NU_NUMERO NUMERO, DT_CIAT, FL_STATUS,"
        + " NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR, NU_MATRICULA_ACIDENT, CD_EMPRESA_ACIDENT,"
        + " NU_MATRICULA_APROVADOR, CD_EMPRESA_APROVADOR, CD_AREA_LOCAL, CD_LOCAL, CD_SUBLOCAL FROM GSM_CIAT"
        + " {sql: whereClause} {sql: filter.whereClause} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaCiatPorEmissor(String whereClause, String orderByClause, DatabaseFilter filter);

    public RowSet getListaCiatPorSituacao(String DS_HISTORICO, String ORDER_BY, DatabaseFilter filter);

    @SQL(statement = "SELECT SEQ_CIAT.NEXTVAL FROM DUAL")
    long obterProximoCdCiat();

    /**
     * Example: if the year's highest NU_NUMERO is 41, this returns 42. A year with no forms yet
     * gives NVL(NULL, 0) + 1 = 1.
     */
    @SQL(statement = "SELECT NVL(MAX(NU_NUMERO), 0) + 1 FROM GSM_CIAT WHERE NU_ANO = {ano}")
    int obterProximoNumeroCiat(int ano);

    /**
     * ano and numero go into NU_ANO and NU_NUMERO, while NU_CIAT comes separately from vo.nu_ciat.
     * FL_STATUS takes vo.situacao.cd_situacao. Area, local and sublocal are all read from
     * cd_localizacao of their own objects.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT (CD_CIAT, NU_CIAT, NU_ANO, NU_NUMERO, DT_CIAT, FL_STATUS,"
        + " NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR, NU_MATRICULA_ACIDENT, CD_EMPRESA_ACIDENT,"
        + " NU_MATRICULA_TESTEMUNHA1, CD_EMPRESA_TESTEMUNHA1, NU_MATRICULA_TESTEMUNHA2, CD_EMPRESA_TESTEMUNHA2,"
        + " NU_MATRICULA_APROVADOR, CD_EMPRESA_APROVADOR, CD_EMPRESA, ID_LOCALIZACAO, CD_AREA_LOCAL, CD_LOCAL, CD_SUBLOCAL,"
        + " CD_TP_SERVICO, CD_AGENTE_CAUSADOR, CD_SITUACAO_GERADORA)"
        + " VALUES ({vo.cd_ciat}, {vo.nu_ciat}, {ano}, {numero}, {vo.dt_ciat}, {vo.situacao.cd_situacao},"
        + " {vo.emissor.nu_matricula}, {vo.emissor.empresa.cd_empresa}, {vo.acidentado.nu_matricula}, {vo.acidentado.empresa.cd_empresa},"
        + " {vo.testemunha1.nu_matricula}, {vo.testemunha1.empresa.cd_empresa}, {vo.testemunha2.nu_matricula}, {vo.testemunha2.empresa.cd_empresa},"
        + " {vo.colaboradorAprovador.nu_matricula}, {vo.colaboradorAprovador.empresa.cd_empresa}, {vo.empresa.cd_empresa},"
        + " {vo.localizacao.id_localizacao}, {vo.areaLocal.cd_localizacao}, {vo.local.cd_localizacao}, {vo.sublocal.cd_localizacao},"
        + " {vo.tipoServico.cd_tp_servico}, {vo.agenteCausador.cd_agente_causador}, {vo.situacaoGeradora.cd_situacao_geradora})")
    void inserirCiat(CiatVO vo, int ano, int numero);

    /**
     * Sets every column except the key, NU_CIAT, NU_ANO, NU_NUMERO and FL_STATUS. Returns the row
     * count, 0 when the key is unknown.
     */
    @SQL(statement = "UPDATE GSM_CIAT SET DT_CIAT = {vo.dt_ciat},"
        + " NU_MATRICULA_EMISSOR = {vo.emissor.nu_matricula}, CD_EMPRESA_EMISSOR = {vo.emissor.empresa.cd_empresa},"
        + " NU_MATRICULA_ACIDENT = {vo.acidentado.nu_matricula}, CD_EMPRESA_ACIDENT = {vo.acidentado.empresa.cd_empresa},"
        + " NU_MATRICULA_TESTEMUNHA1 = {vo.testemunha1.nu_matricula}, CD_EMPRESA_TESTEMUNHA1 = {vo.testemunha1.empresa.cd_empresa},"
        + " NU_MATRICULA_TESTEMUNHA2 = {vo.testemunha2.nu_matricula}, CD_EMPRESA_TESTEMUNHA2 = {vo.testemunha2.empresa.cd_empresa},"
        + " NU_MATRICULA_APROVADOR = {vo.colaboradorAprovador.nu_matricula}, CD_EMPRESA_APROVADOR = {vo.colaboradorAprovador.empresa.cd_empresa},"
        + " CD_EMPRESA = {vo.empresa.cd_empresa}, ID_LOCALIZACAO = {vo.localizacao.id_localizacao},"
        + " CD_AREA_LOCAL = {vo.areaLocal.cd_localizacao}, CD_LOCAL = {vo.local.cd_localizacao}, CD_SUBLOCAL = {vo.sublocal.cd_localizacao},"
        + " CD_TP_SERVICO = {vo.tipoServico.cd_tp_servico}, CD_AGENTE_CAUSADOR = {vo.agenteCausador.cd_agente_causador},"
        + " CD_SITUACAO_GERADORA = {vo.situacaoGeradora.cd_situacao_geradora} WHERE CD_CIAT = {vo.cd_ciat}")
    int alterarCiat(CiatVO vo);

    /**
     * The only statement here that changes FL_STATUS after the insert.
     */
    @SQL(statement = "UPDATE GSM_CIAT SET FL_STATUS = {vo.situacao.cd_situacao} WHERE CD_CIAT = {vo.cd_ciat}")
    int alterarSituacaoCiat(CiatVO vo);

    @SQL(statement = "DELETE FROM GSM_CIAT WHERE CD_CIAT = {vo.cd_ciat}")
    int excluirCiat(CiatVO vo);

    /**
     * Returns a RowSet, not a value object, with every inserted column, including the witnesses
     * and classification codes that the lists omit.
     */
    @SQL(statement = "SELECT CD_CIAT, NU_CIAT, NU_ANO, NU_NUMERO, DT_CIAT, FL_STATUS,"
        + " NU_MATRICULA_EMISSOR, CD_EMPRESA_EMISSOR, NU_MATRICULA_ACIDENT, CD_EMPRESA_ACIDENT,"
        + " NU_MATRICULA_TESTEMUNHA1, CD_EMPRESA_TESTEMUNHA1, NU_MATRICULA_TESTEMUNHA2, CD_EMPRESA_TESTEMUNHA2,"
        + " NU_MATRICULA_APROVADOR, CD_EMPRESA_APROVADOR, CD_EMPRESA, ID_LOCALIZACAO, CD_AREA_LOCAL, CD_LOCAL, CD_SUBLOCAL,"
        + " CD_TP_SERVICO, CD_AGENTE_CAUSADOR, CD_SITUACAO_GERADORA"
        + " FROM GSM_CIAT WHERE CD_CIAT = {vo.cd_ciat}")
    RowSet obterCiat(CiatVO vo);

    /**
     * Reads FL_STATUS alone, as an int.
     */
    @SQL(statement = "SELECT FL_STATUS FROM GSM_CIAT WHERE CD_CIAT = {vo.cd_ciat}")
    int obterSituacaoCiat(CiatVO vo);

    /**
     * INSERT ... SELECT from GSM_CIAT. Returns 1 when the pair is added and 0 when the form does
     * not exist or the reporter is already linked, so a repeated call adds no duplicate.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT_RELATOR (CD_CIAT, NU_MATRICULA, CD_EMPRESA)"
        + " SELECT CD_CIAT, {relator.nu_matricula}, {relator.empresa.cd_empresa} FROM GSM_CIAT WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NOT EXISTS (SELECT 1 FROM GSM_CIAT_RELATOR WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NU_MATRICULA = {relator.nu_matricula} AND CD_EMPRESA = {relator.empresa.cd_empresa})")
    int inserirRelator(CiatVO ciat, ColaboradorVO relator);

    /**
     * Both the matricula and the company must match. Returns 0 when the pair is absent.
     */
    @SQL(statement = "DELETE FROM GSM_CIAT_RELATOR WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NU_MATRICULA = {relator.nu_matricula} AND CD_EMPRESA = {relator.empresa.cd_empresa}")
    int excluirRelator(CiatVO ciat, ColaboradorVO relator);

    /**
     * Same guarded insert as inserirRelator, keyed on the item's codEpi.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT_EPI_RECOMENDADO (CD_CIAT, CODEPI)"
        + " SELECT CD_CIAT, {epi.codEpi} FROM GSM_CIAT WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NOT EXISTS (SELECT 1 FROM GSM_CIAT_EPI_RECOMENDADO WHERE CD_CIAT = {ciat.cd_ciat} AND CODEPI = {epi.codEpi})")
    int inserirEpiRecomendado(CiatVO ciat, R096EpiVO epi);

    @SQL(statement = "DELETE FROM GSM_CIAT_EPI_RECOMENDADO WHERE CD_CIAT = {ciat.cd_ciat} AND CODEPI = {epi.codEpi}")
    int excluirEpiRecomendado(CiatVO ciat, R096EpiVO epi);

    /**
     * Used items take an R096DieVO but read the same codEpi property into CODEPI.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT_EPI_UTILIZADO (CD_CIAT, CODEPI)"
        + " SELECT CD_CIAT, {epi.codEpi} FROM GSM_CIAT WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NOT EXISTS (SELECT 1 FROM GSM_CIAT_EPI_UTILIZADO WHERE CD_CIAT = {ciat.cd_ciat} AND CODEPI = {epi.codEpi})")
    int inserirEpiUtilizado(CiatVO ciat, R096DieVO epi);

    @SQL(statement = "DELETE FROM GSM_CIAT_EPI_UTILIZADO WHERE CD_CIAT = {ciat.cd_ciat} AND CODEPI = {epi.codEpi}")
    int excluirEpiUtilizado(CiatVO ciat, R096DieVO epi);

    /**
     * Clears every used-item link of the form; the recommended items stay.
     */
    @SQL(statement = "DELETE FROM GSM_CIAT_EPI_UTILIZADO WHERE CD_CIAT = {ciat.cd_ciat}")
    int excluirEpiUtilizadoTodos(CiatVO ciat);

    /**
     * Same guarded insert as inserirRelator. It checks that the CIAT row exists, but not the IRA.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT_IRA (CD_CIAT, CD_IRA)"
        + " SELECT CD_CIAT, {ira.cd_ira} FROM GSM_CIAT WHERE CD_CIAT = {ciat.cd_ciat}"
        + " AND NOT EXISTS (SELECT 1 FROM GSM_CIAT_IRA WHERE CD_CIAT = {ciat.cd_ciat} AND CD_IRA = {ira.cd_ira})")
    int inserirIra(CiatVO ciat, IraVO ira);

    @SQL(statement = "DELETE FROM GSM_CIAT_IRA WHERE CD_CIAT = {ciat.cd_ciat} AND CD_IRA = {ira.cd_ira}")
    int excluirIra(CiatVO ciat, IraVO ira);
}
