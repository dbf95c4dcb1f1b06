package cn.welravia.weixin.entity.push;

import java.io.Serializable;

/**
 * 推送消息基类
 *
 */
public class BasePushMsg implements Serializable {

	private static final long serialVersionUID = -7365096812215840277L;

	/**
	 * 接收者
	 */
	private String touser;
	/**
	 * 消息类型
	 */
	private String msgtype;

	/**
	 * @return 接收者
	 */
	public String getTouser() {
		return touser;
	}

	/**
	 * @param touser 接收者
	 */
	public void setTouser(String touser) {
		this.touser = touser;
	}

	/**
	 * @return 消息类型
	 */
	public String getMsgtype() {
		return msgtype;
	}

	/**
	 * @param msgtype 消息类型
	 */
	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

}
