package cn.welravia.weixin.utils.qywx;

/**
 * 机器人消息发送结果
 */
public class SendRobotMsgResult {

	/**
	 * 错误代码
	 */
	private Integer errorCode;
	/**
	 * 错误信息
	 */
	private String errorMsg;
	/**
	 * 是否发送成功
	 */
	private boolean isSuccess;

	/**
	 * @return 错误代码
	 */
	public Integer getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode 错误代码
	 */
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return 错误信息
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @param errorMsg 错误信息
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @return 是否发送成功
	 */
	public boolean getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param isSuccess 是否发送成功
	 */
	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

}
