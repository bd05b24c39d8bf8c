/*
 * Reads mandate members through the DBR100Meb database control. Both filtered reads build WHERE
 * text that keeps mandates whose DATINI to DATTIN span contains the date, and obterR100Meb can add
 * a company and registration match. The text always ends open with WHERE or AND, because the
 * statement appends the member-to-mandate join right after it. A non-blank where or order clause
 * in the caller's DatabaseFilter replaces the built one. obterMembrosUltimoMandato chains two
 * queries: first the latest mandate, then its members.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R100ManVO;
import renvovex.da.vetorh.R100MebVO;
import renvovex.da.vetorh.jcx.DBR100Meb;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Control de operações para a tabela R100Meb
 */
public class JCSR100MebImpl implements JCSR100Meb, ControlSource {

    static final long serialVersionUID = 1L;

    DBR100Meb dBR100Meb;

    /**
     * Recupera uma lista de membros de cipas conforme a data de mandato.
     * 
     * @param dt_mandato
     *            Data de mandato.
     * @param filter
     *            Filtro de banco de dados.
     * @return Array de objetos de R100MebVO
     */
    public R100MebVO[] obterListaR100Meb(Date dt_mandato, DatabaseFilter filter)
            throws Exception {

        String orderByClause = " ORDER BY ME.NUMCAD ";
        StringBuffer whereClause = new StringBuffer();

        // The pattern matches the 'DD/MM/YYYY' mask passed to to_date below, so day and month are
        // read back in the same order.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        boolean concatenou = false;

        // A null date adds no condition, so members of every mandate are read.
        if (dt_mandato != null) {
            // concatenou is still false at this point, so the date condition always opens with
            // WHERE.
            if (concatenou)
                whereClause.append(" AND ");
            else
                whereClause.append(" WHERE ");

            whereClause
                    .append(" MA.DATINI <= ")
                    .append("to_date('")
                    .append(sdf.format(dt_mandato))
                    .append("','DD/MM/YYYY')")
                    .append(" AND MA.DATTIN >= ")
                    .append("to_date('")
                    .append(sdf.format(dt_mandato) + "','DD/MM/YYYY')");

            concatenou = true;
        }

        if (filter != null) {
            // A non-blank filter where clause discards the date condition; the filter's clause
            // then applies to the outer select over alias ME.
            if (filter != null && filter.getWhereClause() != null
                    && !filter.getWhereClause().toString().trim().equals(""))
                whereClause = new StringBuffer();

            if (filter != null && filter.getOrderByClause() != null
                    && !filter.getOrderByClause().toString().trim().equals(""))
                orderByClause = "";
        } else
            filter = new DatabaseFilter();

        // Example: with no conditions this gives " WHERE ", so the inner select reads FROM R100MEB
        // ME, R100MAN MA WHERE ME.CODMAN = MA.CODMAN.
        if (whereClause.toString().equals(""))
            whereClause.append(" WHERE ");
        else
            whereClause.append(" AND ");

        return this.dBR100Meb.getListaR100MebVO(filter, whereClause.toString(), orderByClause);
    }

    /**
     * Recupera o membro de cipa pelo seu número de matricula.
     * 
     * @param membro
     *            Funcionário membro de cipa.
     * @param dt_mandato
     *            Data de mandato de cipa do membro.
     * @param filter
     *            Filtro de banco de dados.
     * @return Array de objetos de R100MebVO.
     */
    public R100MebVO[] obterR100Meb(ColaboradorVO membro, Date dt_mandato,
            DatabaseFilter filter) throws Exception {

        String orderByClause = " ORDER BY ME.NUMCAD ";
        StringBuffer whereClause = new StringBuffer();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        boolean concatenou = false;

        if (dt_mandato != null) {
            if (concatenou)
                whereClause.append(" AND ");
            else
                whereClause.append(" WHERE ");

            whereClause
                    .append(" MA.DATINI <= ")
                    .append("to_date('")
                    .append(sdf.format(dt_mandato))
                    .append("','DD/MM/YYYY')")
                    .append(" AND MA.DATTIN >= ")
                    .append("to_date('")
                    .append(sdf.format(dt_mandato) + "','DD/MM/YYYY')");

            concatenou = true;
        }

        // The member is matched only when the registration, the company object and the company
        // code are all present and positive; otherwise it is ignored and no error is raised.
        if (membro != null
                && membro.getNu_matricula() > 0
                && (membro.getEmpresa() != null && membro.getEmpresa().getCd_empresa() > 0)) {

            if (concatenou)
                whereClause.append(" AND ");
            else
                whereClause.append(" WHERE ");

            // Example: registration 12, company 3 and a null date give " WHERE  ME.NUMCAD = 12 AND
            // ME.NUMEMP = 3", and " AND " is added below before the join.
            whereClause.append(" ME.NUMCAD = ").append(membro.getNu_matricula())
                    .append(" AND ME.NUMEMP = ").append(membro.getEmpresa().getCd_empresa());
        }

        if (filter != null) {
            // Drops both the date and the member conditions when the filter carries its own where
            // clause.
            if (filter != null && filter.getWhereClause() != null
                    && !filter.getWhereClause().toString().trim().equals(""))
                whereClause = new StringBuffer();

            if (filter != null && filter.getOrderByClause() != null
                    && !filter.getOrderByClause().toString().trim().equals(""))
                orderByClause = "";
        } else
            filter = new DatabaseFilter();

        if (whereClause.toString().equals(""))
            whereClause.append(" WHERE ");
        else
            whereClause.append(" AND ");

        return this.dBR100Meb.obterR100MebVO(filter, whereClause.toString(), orderByClause);
    }

    /**
     * Takes the mandate with the latest DATINI, ties broken by the highest CODMAN, and lists its
     * members by NUMCAD.
     */
    public R100MebVO[] obterMembrosUltimoMandato() {

        R100ManVO r100ManVO = dBR100Meb.obterUltimoMandatoR100ManVO();

        return dBR100Meb.obterListaMembrosCipaR100MebVO(r100ManVO);
    }
}
