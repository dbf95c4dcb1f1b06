/*
 * Declares changing a user's experience value by an int delta and reading it by openId; both throw
 * Exception.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinUserExp;

public interface WeiXinUserExpService {
	
	/**
	 *  改变用户经验值
	 */
	public int changeUserExp(int expChange, Long useId, String author) throws Exception;
	
	/**
	 * 根据openId获取用户经验值
	 */
	public WeixinUserExp getUserExpByOpenId(String openId) throws Exception;
}
