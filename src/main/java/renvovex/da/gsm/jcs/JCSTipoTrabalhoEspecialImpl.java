/*
 * Implements the special-work-type control as a thin pass-through: update, fetch and delete go
 * straight to the session bean field, and both list methods go to the database control field.
 * obterListaTipoTrabalhoEspecial is the one method with logic of its own. It builds a
 * case-insensitive search on the description and a default order. A caller's DatabaseFilter can
 * then take over either part before both strings and the filter reach the database control.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.jcx.DBTipoTrabalhoEspecial;
import renvovex.da.gsm.jcx.EJBTipoTrabalhoEspecialSession;
import renvovex.da.gsm.solicitacoes.trabalhoEspecial.TipoTrabalhoEspecialVO;
import renvovex.email.jcs.JCSEmail;

import javax.sql.RowSet;

public class JCSTipoTrabalhoEspecialImpl  implements JCSTipoTrabalhoEspecial, ControlSource
{
    private DBTipoTrabalhoEspecial dBTipoTrabalhoEspecial;
    private EJBTipoTrabalhoEspecialSession eJBTipoTrabalhoEspecialSession;
    private JCSEmail jCSEmail;
    static final long serialVersionUID = 1L;

    public JCSTipoTrabalhoEspecialImpl()
    {                 
    }

    public TipoTrabalhoEspecialVO atualizarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws Exception 
    {
        return eJBTipoTrabalhoEspecialSession.atualizarTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);     
    } 

    public TipoTrabalhoEspecialVO obterTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws Exception 
    {
        return eJBTipoTrabalhoEspecialSession.obterTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);     
    } 

    public void eliminarTipoTrabalhoEspecial(TipoTrabalhoEspecialVO tipoTrabalhoEspecialVO) throws Exception 
    {
        eJBTipoTrabalhoEspecialSession.eliminarTipoTrabalhoEspecial(tipoTrabalhoEspecialVO);     
    } 

    public RowSet obterListaTipoTrabalhoEspecial(String ds_tipo_trabalho_especial, DatabaseFilter filter) throws Exception
    {

        // Default order by description. It is emptied below when the filter brings its own ORDER
        // BY, so the statement never receives two.
        String orderByClause = "ORDER BY DS_TIPO_TRAB_ESPEC";
        StringBuffer whereClause = new StringBuffer();

        // A null or blank search text adds no condition, so every row matches. Example: the text "
        // o'b " is trimmed and becomes WHERE ( UPPER( DS_TIPO_TRAB_ESPEC ) LIKE UPPER('%o''b%') ),
        // which also matches "O'B" anywhere in the description.
        if (ds_tipo_trabalho_especial!=null && !ds_tipo_trabalho_especial.trim().equals("") )
        {

            whereClause.append(" WHERE  ");

            // single quotes are doubled so the text stays inside the SQL literal
            whereClause.append("  ( UPPER( DS_TIPO_TRAB_ESPEC ) LIKE UPPER('%").append(ds_tipo_trabalho_especial.trim().replaceAll("'", "''")).append("%') )");

        }

        if(filter != null)
        {
            // A filter with a non-blank where clause discards the name search completely, so only
            // the filter's condition applies and the statement never gets a second WHERE.
            if(filter.getWhereClause() != null  && !filter.getWhereClause().toString().trim().equals(""))
            {
                whereClause = new StringBuffer();
            }
            if(filter.getOrderByClause() != null && !filter.getOrderByClause().toString().trim().equals(""))
            {
                orderByClause = "";
            }
        } else
        {
            // An empty filter is created so the control always receives a non-null filter object.
            filter = new DatabaseFilter();
        }

        return dBTipoTrabalhoEspecial.getListaTipoTrabalhoEspecial(whereClause.toString(), orderByClause, filter);
    }
    
    public TipoTrabalhoEspecialVO[] obterListaTipoTrabalhoEspecialVO() throws Exception
    {
        return dBTipoTrabalhoEspecial.obterListaTipoTrabalhoEspecialVO();
    }
    


}
