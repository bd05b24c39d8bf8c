/*
 * Static helpers that hold no state: lookups in action arrays and profile arrays, comparisons of
 * people and areas by their keys, builders of value objects from a RowSet, and today at midnight.
 * The RowSet builders read whatever row is current, so the caller must move the RowSet onto a row
 * first.
 */
package renvovex.da.gsm.ejb.manager;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import javax.sql.RowSet;

import renvovex.da.gsm.geral.AcaoVO;
import renvovex.da.rh.colaborador.ColaboradorVO;
import renvovex.da.tgi.geral.TGIAreaResponsabilidadeVO;
import renvovex.da.tgi.geral.TGIEmpresaVO;

// The small rules the request session beans share: profiles, actions, persons, areas, keys from rows, today.
final class RegrasSessao {

	/**
	 * Linear search: an empty array gives false, and a null array throws.
	 */
	static boolean contem(AcaoVO[] acoes, int codigo) {
		for (AcaoVO acao : acoes) {
			if (acao.getCd_acao() == codigo) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null array or a null entry never matches, so a missing profile list means no profile.
	 */
	static boolean possuiPerfil(int perfil, Integer[] perfis) {
		if (perfis != null) {
			for (Integer p : perfis) {
				if (p != null && p.intValue() == perfil) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Both keys must be positive, so a registration or company of 0 counts as unidentified.
	 */
	static boolean identificado(ColaboradorVO colaborador) {
		return colaborador != null && colaborador.getNu_matricula() > 0 && colaborador.getEmpresa() != null
				&& colaborador.getEmpresa().getCd_empresa() > 0;
	}

	/**
	 * Two unidentified people are never the same, even when both are null.
	 */
	static boolean mesmaPessoa(ColaboradorVO a, ColaboradorVO b) {
		return identificado(a) && identificado(b) && a.getNu_matricula() == b.getNu_matricula()
				&& a.getEmpresa().getCd_empresa() == b.getEmpresa().getCd_empresa();
	}

	/**
	 * Keys are compared after trimming, so padding is ignored; a null key on either side fails the
	 * match.
	 */
	static boolean mesmaArea(TGIAreaResponsabilidadeVO a, TGIAreaResponsabilidadeVO b) {
		return a != null && b != null && a.getCd_area() != null && a.getCd_area().trim().equals(texto(b.getCd_area()))
				&& a.getId_area() != null && a.getId_area().trim().equals(texto(b.getId_area()))
				&& a.getCd_versao() != null && a.getCd_versao().trim().equals(texto(b.getCd_versao()));
	}

	static String texto(String s) {
		return s == null ? null : s.trim();
	}

	/** A colaborador holding its keys from the two columns, or null when the matricula is empty. */
	static ColaboradorVO colaborador(RowSet linha, String matricula, String empresa) throws SQLException {
		// Checked with getObject because getInt would read a NULL as 0.
		if (linha.getObject(matricula) == null) {
			return null;
		}
		ColaboradorVO colaborador = new ColaboradorVO();
		colaborador.setNu_matricula(linha.getInt(matricula));
		TGIEmpresaVO tgiEmpresa = new TGIEmpresaVO();
		// A NULL company column becomes 0, which identificado treats as unidentified.
		tgiEmpresa.setCd_empresa(linha.getInt(empresa));
		colaborador.setEmpresa(tgiEmpresa);
		return colaborador;
	}

	/**
	 * Midnight at the start of today, in the default time zone.
	 */
	static Date hoje() {
		Calendar hoje = Calendar.getInstance();
		hoje.set(Calendar.HOUR_OF_DAY, 0);
		hoje.set(Calendar.MINUTE, 0);
		hoje.set(Calendar.SECOND, 0);
		hoje.set(Calendar.MILLISECOND, 0);
		return hoje.getTime();
	}

	/** The area of the row's CD_AREA, ID_AREA and CD_VERSAO columns, or null when CD_AREA is empty. */
	static TGIAreaResponsabilidadeVO area(RowSet linha) throws SQLException {
		if (linha.getString("CD_AREA") == null) {
			return null;
		}
		TGIAreaResponsabilidadeVO area = new TGIAreaResponsabilidadeVO();
		area.setCd_area(linha.getString("CD_AREA"));
		area.setId_area(linha.getString("ID_AREA"));
		area.setCd_versao(linha.getString("CD_VERSAO"));
		return area;
	}
}
