/*
 * Declares create, query, count, update and delete for auto-reply rules, filtered by a
 * WeixinAutoReply example, plus a keyword-list lookup; four of the six methods throw Exception.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinAutoReply;

import java.util.List;

public interface WeiXinAutoReplyService {
	/**
	 * AutoReplyUtil calls this with rows set to 1000000 to load every rule at once.
	 */
	public List<WeixinAutoReply> getWeiXinAutoReplys(WeixinAutoReply weixinAutoReply) throws Exception;
	
	public long getWeiXinAutoReplysCount(WeixinAutoReply weixinAutoReply) throws Exception;

	public long addWeiXinAutoReply(WeixinAutoReply weixinAutoReply) throws Exception;

	public void deleteWeiXinAutoReply(String id) throws Exception;
	
	public long updateWeiXinAutoReply(WeixinAutoReply weixinAutoReply);
	
	public List<String> getAllWords(WeixinAutoReply weixinAutoReply);
}
