/*
 * Carries the result of a Weixin interface call: the account, its access token, and an error code
 * with its message. setErrorCode fills the message from WeixinUtil.ERRCODE_MSG, so the code and
 * message stay paired unless setErrorMsg overrides the message later.
 */
package cn.welravia.weixin.entity.base;

import cn.welravia.weixin.entity.wx.WeixinAccount;
import cn.welravia.weixin.utils.WeixinUtil;

import java.io.Serializable;

/**
 * 接口消息
 *
 */
public class WeiXinAccountMessage implements Serializable {

	private static final long serialVersionUID = 3044673773488728828L;

	private WeixinAccount account = null;

	private String accessToken;

	private int errorCode = 0;

	private String errorMsg = "";

	/**
	 * Success means error code 0, which is also the initial value, so a fresh instance reports
	 * success.
	 */
	public boolean isSuccess() {
		if (errorCode == 0) {
			return true;
		}
		return false;
	}

	/**
	 * @return 账号
	 */
	public WeixinAccount getAccount() {
		return account;
	}

	/**
	 * @param account 账号
	 */
	public void setAccount(WeixinAccount account) {
		this.account = account;
	}

	/**
	 * @return 错误代码
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode 错误代码
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
		// An unknown code throws NullPointerException after errorCode is already stored, leaving
		// errorMsg at its previous value.
		if (WeixinUtil.ERRCODE_MSG.get(errorCode) != null) {
			errorMsg = WeixinUtil.ERRCODE_MSG.get(errorCode);
		} else {
			throw new NullPointerException("微信接口未知的错误代码！" + errorCode);
		}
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
	 * @return access token
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken access token
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
