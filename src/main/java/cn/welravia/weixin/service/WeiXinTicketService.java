/*
 * Declares storage of per-account ticket records keyed by numeric account id, plus a cached jsapi
 * ticket lookup taking account id and secret as strings.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.base.JsapiTicketMessage;
import cn.welravia.weixin.entity.wx.WeixinTicket;

public interface WeiXinTicketService {
	
	public WeixinTicket getByAccountId(Long accountId);

	public WeixinTicket insertEntity(WeixinTicket weixinTicket);
	
	public long updateTicketAndLastTime(WeixinTicket info);
	
	public JsapiTicketMessage getTicketCache(String accountId, String appsecret);
	
}
