/*
 * Implements the R096Die control using a database control, a session EJB and the
 * JCSColaboradorCons control. The list query builds a WHERE fragment from the R096EpiVO and always
 * ends it with an open " WHERE " or " AND " that DBR096Die completes. The single lookup reads the
 * record through the EJB, then replaces its colaborador with a full one from JCSColaboradorCons
 * when the keys are present.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.rhi.consulta.jcs.JCSColaboradorCons;
import renvovex.da.vetorh.R096DieVO;
import renvovex.da.vetorh.R096EpiVO;
import renvovex.da.vetorh.jcx.DBR096Die;
import renvovex.da.vetorh.jcx.EJB096DieSession;

import javax.sql.RowSet;

public class JCSR096DieImpl implements JCSR096Die, ControlSource
{
	static final long serialVersionUID = 1L;

	/**
	 * DBR096Die injected
	 * @common:control
	 */
	DBR096Die dBR096Die;

	/**
	 * JCSColaboradorCons injected
	 * 
	 * @common:control
	 */
	private JCSColaboradorCons jCSColaboradorCons;

	/**
	 * EJB096DieSession injected
	 * 
	 * @common:control
	 * @jndi:value java:comp/env/ejb/manager/R096DieSession
	 */
	private EJB096DieSession eJB096DieSession;

	public RowSet obterListaR096Die( final R096EpiVO r096EpiVO,
		DatabaseFilter df ) throws Exception
	{
		String ordenacao = " ORDER BY CODEPI ";
		final StringBuffer whereParams = new StringBuffer();
		boolean concatenou = false;

		// A code of zero or less adds no condition; the code match is exact and uses the r alias.
		if ( r096EpiVO.getCodEpi() > 0 )
		{
			whereParams.append(" WHERE r.CODEPI = ").append(
				r096EpiVO.getCodEpi() );
			concatenou = true;
		}

		if ( r096EpiVO.getDesEpi() != null
			&& !r096EpiVO.getDesEpi().trim().equals( "" ) )
		{
			if ( concatenou )
			{
				whereParams.append(" AND ");
			}
			else
			{
				whereParams.append(" WHERE ");
				concatenou = true;
			}
			whereParams.append(" ( UPPER( DESEPI) LIKE UPPER('%").append(
				r096EpiVO.getDesEpi().trim().replace( "'", "''" ) ).append("%') )");
		}

		// the clause is left open for the condition completed by the DB control
		if ( concatenou )
		{
			// Code 7 with a blank description gives " WHERE r.CODEPI = 7 AND ".
			whereParams.append(" AND ");
		}
		else
		{
			// With no code and a blank description the fragment is just " WHERE ".
			whereParams.append(" WHERE ");
			concatenou = true;
		}

		if ( df != null )
		{
			if ( df.getWhereClause() != null
				&& !df.getWhereClause().toString().trim().equals( "" ) )
			{
				// A filter with its own where clause discards the conditions built above; the open
				// WHERE stays for the condition the DB control completes.
				whereParams.replace( 0, whereParams.length(), " WHERE " );
			}

			if ( df.getOrderByClause() != null
				&& !df.getOrderByClause().toString().trim().equals( "" ) )
			{
				ordenacao = "";
			}
		}
		else
		{
			// A null filter is swapped for an empty one so the DB control always receives a
			// filter.
			df = new DatabaseFilter();
		}

		return dBR096Die.getListaEpiUtilizado( df, whereParams.toString(),
			ordenacao );
	}

	public R096DieVO obterR096DieVO( final R096DieVO r096DiePrm )
		throws Exception
	{
		final R096DieVO r096Die = this.eJB096DieSession
			.obterR096Die( r096DiePrm );

		// The colaborador is reloaded only when company code and matricula are both positive;
		// otherwise the EJB's result, null included, is returned unchanged.
		if ( r096Die != null
			&& r096Die.getColaborador() != null
			&& r096Die.getColaborador().getEmpresa() != null
			&& r096Die.getColaborador().getEmpresa().getCd_empresa() > 0
			&& r096Die.getColaborador().getNu_matricula() > 0 )
		{
			// The partial colaborador from the EJB is replaced by whatever obterColaborador
			// returns for it.
			r096Die.setColaborador( this.jCSColaboradorCons
				.obterColaborador( r096Die.getColaborador() ) );
		}

		return r096Die;
	}

	public R096DieVO[] obterListaR096DiePorColaboradorVO(
		final ColaboradorVO valueObject ) throws Exception
	{
		// Pass-through to the session EJB; unlike obterR096DieVO, no colaborador reload is done.
		return this.eJB096DieSession
			.obterListaR096DiePorColaboradorVO( valueObject );
	}

}
