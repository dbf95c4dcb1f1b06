package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 公众号
 *
 */
public class WeixinAccount extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1907235476519930852L;

	/**
	 * 公众号ID
	 */
	private Long accountId;
	/**
	 * 业务方token
	 */
	private String accountToken;
	/**
	 * 地市编码
	 */
	private String accountOrgCode;

	/**
	 * @return 公众号ID
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId 公众号ID
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return 业务方token
	 */
	public String getAccountToken() {
		return accountToken;
	}

	/**
	 * @param accountToken 业务方token
	 */
	public void setAccountToken(String accountToken) {
		this.accountToken = accountToken;
	}

	/**
	 * @return 地市编码
	 */
	public String getAccountOrgCode() {
		return accountOrgCode;
	}

	/**
	 * @param accountOrgCode 地市编码
	 */
	public void setAccountOrgCode(String accountOrgCode) {
		this.accountOrgCode = accountOrgCode;
	}

}
