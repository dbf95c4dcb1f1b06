/*
 * Declares query-by-example and insertion for reply records; insertion returns a long.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinReply;

import java.util.List;

public interface WeiXinReplyService {
	public List<WeixinReply> getWeiXinReply(WeixinReply weixinReply);
	public long addWeiXinReply(WeixinReply weixinReply);
}
