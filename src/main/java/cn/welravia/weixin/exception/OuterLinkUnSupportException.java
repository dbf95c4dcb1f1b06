/*
 * Checked exception that holds only a message string; callers must catch or declare it.
 */
package cn.welravia.weixin.exception;

public class OuterLinkUnSupportException extends Exception {

	private static final long serialVersionUID = 6320029380873070341L;

	public OuterLinkUnSupportException(String message) {
		super(message);
	}

}
