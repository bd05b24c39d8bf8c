package renvovex.email;

import java.util.ArrayList;

/**
 * Stand-in for the company mail service: a message (sender, recipients, subject, body).
 * A recipient is kept as "name <e-mail>", or the bare e-mail when the name is blank.
 */
public class EmailVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String remetente;
	private String emailRemetente;
	private ArrayList<String> destinatarios = new ArrayList<String>();
	private String assunto;
	private String corpo;

	public String getRemetente() {
		return remetente;
	}

	public String getEmailRemetente() {
		return emailRemetente;
	}

	public void setRemetente(String nome, String email) {
		this.remetente = nome;
		this.emailRemetente = email;
	}

	public ArrayList<String> getDestinatarios() {
		return destinatarios;
	}

	public void setDestinatarios(ArrayList<String> destinatarios) {
		this.destinatarios = destinatarios;
	}

	public void adicionaDestinatario(String nome, String email) {
		if (destinatarios == null) {
			destinatarios = new ArrayList<String>();
		}
		destinatarios.add(nome == null || nome.trim().equals("") ? email : nome + " <" + email + ">");
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public String getCorpo() {
		return corpo;
	}

	public void setCorpo(String corpo) {
		this.corpo = corpo;
	}
}
