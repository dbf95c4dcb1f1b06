/*
 * Checked exception that holds only a message, so callers must catch or declare it.
 */
package cn.welravia.weixin.exception;

public class OuterLinkAccessFailException extends Exception {

	private static final long serialVersionUID = -8109515183218955582L;

	public OuterLinkAccessFailException(String message) {
		super(message);
	}
}
