package cn.welravia.weixin.entity.base;

import java.util.Date;

/**
 * access_token接口消息
 *
 */
public class AccessTokenMessage extends WeiXinAccountMessage {

	private static final long serialVersionUID = -4471920658531296208L;

	/**
	 * 缓存键，格式appid#secret
	 */
	private String key;
	/**
	 * 获取时间
	 */
	private Date createTime;
	/**
	 * 有效时间（秒）
	 */
	private int expiresIn;

	/**
	 * @return 缓存键，格式appid#secret
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key 缓存键，格式appid#secret
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return 获取时间
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime 获取时间
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return 有效时间（秒）
	 */
	public int getExpiresIn() {
		return expiresIn;
	}

	/**
	 * @param expiresIn 有效时间（秒）
	 */
	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

}
