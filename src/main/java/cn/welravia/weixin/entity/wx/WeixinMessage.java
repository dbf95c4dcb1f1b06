/*
 * Holds the OpenID of the user who sent a message. MessageUtil caches these per account and
 * removes them by this id, as MessageUtilTest shows.
 */
package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 用户消息
 *
 */
public class WeixinMessage extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 6290447615388412750L;

	/**
	 * 用户的OpenId
	 */
	private String openID;

	/**
	 * @return 用户的OpenId
	 */
	public String getOpenID() {
		return openID;
	}

	/**
	 * @param openID 用户的OpenId
	 */
	public void setOpenID(String openID) {
		this.openID = openID;
	}

}
