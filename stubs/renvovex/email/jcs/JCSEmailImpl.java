package renvovex.email.jcs;

import com.bea.control.ControlSource;

import renvovex.email.EmailVO;

/**
 * Stand-in for the company mail service control: the mail server is a host, so each message is
 * printed to standard output (sender, recipients, subject, body) instead of being sent.
 */
public class JCSEmailImpl implements JCSEmail, ControlSource {
	static final long serialVersionUID = 1L;

	public void enviarEmail(EmailVO emailVO) throws Exception {
		if (emailVO == null) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("---- e-mail ----\n");
		sb.append("De: ").append(emailVO.getRemetente()).append(" <").append(emailVO.getEmailRemetente()).append(">\n");
		sb.append("Para: ").append(emailVO.getDestinatarios() == null ? "" : String.join(", ", emailVO.getDestinatarios()))
				.append('\n');
		sb.append("Assunto: ").append(emailVO.getAssunto()).append('\n');
		sb.append('\n').append(emailVO.getCorpo()).append('\n');
		sb.append("----------------");
		System.out.println(sb);
	}
}
