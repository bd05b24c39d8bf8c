/*
 * Control contract for reading R100MebVO rows: members by mandate date, by collaborator and
 * mandate date, and those of the latest mandate.
 */
package renvovex.da.vetorh.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.vetorh.R100MebVO;

import java.util.Date;

public interface JCSR100Meb extends Control {
    public R100MebVO[] obterListaR100Meb(Date dt_mandato, DatabaseFilter filter) throws Exception;
    public R100MebVO[] obterR100Meb(ColaboradorVO membroCipa, Date dt_mandato, DatabaseFilter filter) throws Exception;
    public R100MebVO[] obterMembrosUltimoMandato();
}
