/*
 * Declares read, update and delete of one SituacaoGeradoraVO as a com.bea.control.Control, plus a
 * listing filtered by code, name and number string that returns a javax.sql.RowSet;
 * JCSSituacaoGeradoraImpl implements it.
 */
package renvovex.da.gsm.jcs;

public interface JCSSituacaoGeradora extends com.bea.control.Control {

    public renvovex.da.gsm.ciat.SituacaoGeradoraVO atualizarSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVO) throws Exception;

    public void eliminarSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVOChave) throws Exception;

    public renvovex.da.gsm.ciat.SituacaoGeradoraVO obterSituacaoGeradora(renvovex.da.gsm.ciat.SituacaoGeradoraVO situacaoGeradoraVOChave) throws Exception;

    public javax.sql.RowSet obterListaSituacaoGeradora(long cdSituacaoGeradora, java.lang.String nmSituacaoGeradora, java.lang.String nuSituacaoGeradora, com.bea.control.DatabaseFilter filtro) throws Exception;

}
