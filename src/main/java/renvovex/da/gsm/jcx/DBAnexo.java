package renvovex.da.gsm.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.ciat.CiatVO;
import renvovex.da.gsm.geral.AnexoVO;
import renvovex.da.gsm.ira.IraComplementoVO;
import renvovex.da.gsm.ira.IraVO;

import javax.sql.RowSet;

/**
 * A database control.
 * 
 */
public interface DBAnexo extends DatabaseControl, ControlExtension
{
    static final long serialVersionUID = 1L;
    

    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO"
        + " {sql: DS_HISTORICO} {sql: dbf.whereClause} {sql: IN_SOLU_ACEITA} {sql: dbf.orderByClause}")
    public RowSet getListaAnexo(String DS_HISTORICO, String IN_SOLU_ACEITA, DatabaseFilter dbf);

    public RowSet getListaAnexoPorIra(DatabaseFilter filter, String p2, String p3, IraVO p1);

    public RowSet getListaAnexoPorIraComplemento(DatabaseFilter filter, String p2, String p3, IraComplementoVO p1);

    public RowSet getListaAnexoPorCiat(DatabaseFilter filter, String p2, String p3, CiatVO p1);      

    @SQL(statement = "SELECT SEQ_ANEXO.NEXTVAL FROM DUAL")
    long obterProximoCdAnexo();

    @SQL(statement = "INSERT INTO GSM_ANEXO (CD_ANEXO, NM_ANEXO) VALUES ({vo.cd_anexo}, {vo.nm_anexo})")
    void inserirAnexo(AnexoVO vo);

    @SQL(statement = "UPDATE GSM_ANEXO SET NM_ANEXO = {vo.nm_anexo} WHERE CD_ANEXO = {vo.cd_anexo}")
    int alterarAnexo(AnexoVO vo);

    @SQL(statement = "DELETE FROM GSM_ANEXO WHERE CD_ANEXO = {vo.cd_anexo}")
    int excluirAnexo(AnexoVO vo);

    @SQL(statement = "SELECT CD_ANEXO, NM_ANEXO FROM GSM_ANEXO WHERE CD_ANEXO = {vo.cd_anexo}")
    AnexoVO obterAnexo(AnexoVO vo);
}
