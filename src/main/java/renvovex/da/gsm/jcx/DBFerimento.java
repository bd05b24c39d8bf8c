/*
 * Declares the SQL for a CIAT's injuries. Each GSM_CIAT_FERIMENTO row pairs a CIAT with a
 * GSM_TP_PARTE_CORPO type. The rows are listed with that type's name and are added or removed one
 * pair at a time.
 */
package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.ciat.FerimentoVO;

import javax.sql.RowSet;

public interface DBFerimento extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;

    /**
     * The inner join drops rows whose type has no GSM_TP_PARTE_CORPO entry. whereClause must be "
     * WHERE ", or " AND " after the filter's WHERE.
     */
    @SQL(statement = "SELECT f.CD_CIAT, f.CD_TP_PARTE_CORPO, t.NM_TP_PARTE_CORPO FROM GSM_CIAT_FERIMENTO f"
        + " JOIN GSM_TP_PARTE_CORPO t ON t.CD_TP_PARTE_CORPO = f.CD_TP_PARTE_CORPO"
        + " {sql: filter.whereClause} {sql: whereClause} f.CD_CIAT = {ciat.cd_ciat} {sql: orderByClause} {sql: filter.orderByClause}")
    public RowSet getListaFerimentoPorCiat(String whereClause, String orderByClause, DatabaseFilter filter, CiatVO ciat);

    /**
     * Adds the pair only when the CIAT exists and the pair is new, returning 1; otherwise it
     * returns 0.
     */
    @SQL(statement = "INSERT INTO GSM_CIAT_FERIMENTO (CD_CIAT, CD_TP_PARTE_CORPO)"
        + " SELECT CD_CIAT, {vo.tipoParteCorpo.cd_tp_parte_corpo} FROM GSM_CIAT WHERE CD_CIAT = {vo.ciat.cd_ciat}"
        + " AND NOT EXISTS (SELECT 1 FROM GSM_CIAT_FERIMENTO WHERE CD_CIAT = {vo.ciat.cd_ciat}"
        + " AND CD_TP_PARTE_CORPO = {vo.tipoParteCorpo.cd_tp_parte_corpo})")
    int inserirFerimento(FerimentoVO vo);

    /**
     * Returns 0 when the pair is not stored.
     */
    @SQL(statement = "DELETE FROM GSM_CIAT_FERIMENTO WHERE CD_CIAT = {vo.ciat.cd_ciat}"
        + " AND CD_TP_PARTE_CORPO = {vo.tipoParteCorpo.cd_tp_parte_corpo}")
    int excluirFerimento(FerimentoVO vo);
}
