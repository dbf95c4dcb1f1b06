package cn.welravia.weixin.entity.receive;

/**
 * 消息推送基类
 *
 */
public class BaseReceiveMsg extends BaseReceice {

	/**
	 * 消息ID，64位整型
	 */
	String msgId;

	/**
	 * 构造器
	 */
	public BaseReceiveMsg() {
	}

	/**
	 * @return msgId 消息ID，64位整型
	 */
	public String getMsgId() {
		// The 64-bit id is held as a String; no numeric parsing is done.
		return msgId;
	}

	/**
	 * @param msgId 消息ID，64位整型
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

}
