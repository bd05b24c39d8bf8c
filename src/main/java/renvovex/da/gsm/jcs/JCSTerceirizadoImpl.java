/*
 * Implements JCSTerceirizado. Update, delete and both single reads go to the EJB session
 * unchanged. The listing builds a case-insensitive substring WHERE fragment and an ORDER BY
 * clause, then passes them with the filter to DBTerceirizado.
 */
package renvovex.da.gsm.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.da.gsm.jcx.DBTerceirizado;
import renvovex.da.gsm.jcx.EJBTerceirizadoSession;
import renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO;

import javax.sql.RowSet;

public class JCSTerceirizadoImpl implements JCSTerceirizado, ControlSource {
    
    static final long serialVersionUID = 1L;

    DBTerceirizado dBTerceirizado;
    

	EJBTerceirizadoSession eJBTerceirizadoSession;
   
   
    /**
	 * @see renvovex.da.gsm.jcs.JCSTerceirizado#atualizarTerceirizado(renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO)
	 */
	public TerceirizadoVO atualizarTerceirizado(TerceirizadoVO terceirizadoVO) throws Exception {
		return eJBTerceirizadoSession.atualizarTerceirizado( terceirizadoVO );
	}

	/**
	 * @see renvovex.da.gsm.jcs.JCSTerceirizado#eliminarTerceirizado(renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO)
	 */
	public void eliminarTerceirizado(TerceirizadoVO terceirizadoVO) throws Exception {
		eJBTerceirizadoSession.eliminarTerceirizado( terceirizadoVO );
	}

	/**
	 * @see renvovex.da.gsm.jcs.JCSTerceirizado#obterTerceirizado(renvovex.da.gsm.solicitacoes.palestra.TerceirizadoVO)
	 */
	public TerceirizadoVO obterTerceirizado(TerceirizadoVO terceirizadoVO) throws Exception {
		return eJBTerceirizadoSession.obterTerceirizado( terceirizadoVO );
	}
	
	
	/**
	 * Passes the VO to the session's identity-number lookup; any exception raised there reaches
	 * the caller.
	 */
	public TerceirizadoVO obterTerceirizadoPorNuIdentidade(TerceirizadoVO terceirizadoVO) throws Exception {
		return eJBTerceirizadoSession.obterTerceirizadoPorNuIdentidade( terceirizadoVO );
	}

	 public RowSet obterListaTerceirizado( String nm_terceirizado ,								  
								  String nu_identidade ,
								  DatabaseFilter filter)
		 throws Exception {
			 String orderByClause = "ORDER BY NM_TERCEIRIZADO";
			 StringBuffer whereClause = new StringBuffer();
			 boolean concatenou = false;
        
			
			 // A null or whitespace-only name adds no condition; otherwise the name is trimmed and
			 // its single quotes doubled before it enters the LIKE pattern.
			 if (nm_terceirizado != null && !nm_terceirizado.trim().equals("")) {
				 whereClause.append(" WHERE  ");
				 whereClause.append("  ( UPPER( NM_TERCEIRIZADO ) LIKE UPPER('%").append(nm_terceirizado.trim().replaceAll("'", "''"))
							.append("%') )");
				 concatenou = true;
			 }
			 // Example: name "ana" and identity "12" give " WHERE    ( UPPER( NM_TERCEIRIZADO )
			 // LIKE UPPER('%ana%') ) AND    ( UPPER( NU_IDENTIDADE ) LIKE UPPER('%12%') )"; with
			 // only the identity, the fragment starts with " WHERE ".
			 if (nu_identidade != null && !nu_identidade.trim().equals("")) {
				 if (concatenou) {
					 whereClause.append(" AND ");
				 }
				 else {
					 whereClause.append(" WHERE ");
				 }            
				 whereClause.append("   ( UPPER( NU_IDENTIDADE ) LIKE UPPER('%").append(nu_identidade.trim().replaceAll("'", "''")).append(
									"%') )");
			 }
			 if (filter != null) {
				 if ((filter.getWhereClause() != null)
					 && !filter.getWhereClause().toString().trim().equals("")) {
					 // When the filter carries its own WHERE clause, both the name and identity
					 // conditions are dropped and an empty fragment is passed.
					 whereClause = new StringBuffer();
				 }
				 if ((filter.getOrderByClause() != null)
					 && !filter.getOrderByClause().toString().trim().equals("")) {
					 // The filter's own ordering then replaces ORDER BY NM_TERCEIRIZADO.
					 orderByClause = "";
				 }            
			 }
			 else {
				 // A null filter becomes an empty DatabaseFilter, so DBTerceirizado always
				 // receives one.
				 filter = new DatabaseFilter();
			 }

			 return dBTerceirizado.getListaTerceirizado(whereClause.toString(), orderByClause, filter);
	}
}
