package renvovex.email.jcs;

import com.bea.control.Control;

import renvovex.email.EmailVO;

/**
 * Stand-in for the company mail service control: sends a message.
 */
public interface JCSEmail extends Control {

	public void enviarEmail(EmailVO emailVO) throws Exception;
}
