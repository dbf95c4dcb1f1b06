/*
 * Declares access to stored messages: full and paged queries, counts, a separate new-message query
 * and count, insertion tied to an account and scene id, and a status update on one message by
 * numeric id.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.common.Page;
import cn.welravia.weixin.entity.wx.WeixinAccount;
import cn.welravia.weixin.entity.wx.WeixinMessage;

import java.util.List;

public interface WeiXinMessageService {
	/***
	 * 获取全部数据
	 */
	public List<WeixinMessage> getWeiXinMessages(WeixinMessage weixinMessage);
	
	/**
	 * 获取长度
	 */
	public long getWeiXinMessageCount(WeixinMessage weixinMessage);

	public long addWeiXinMessage(WeixinMessage weixinMessage, WeixinAccount weixinAccount, String sceneId);
	
	public List<WeixinMessage> getNewWeiXinmessage(WeixinMessage weixinMessage);
	
	public long getNewWeiXinMessageCount(WeixinMessage weixinMessage);
	
	public void uploadPreviewStatus(Long id,String status);
	
	public Page<WeixinMessage> findPageList(Integer pageNo, Integer pageSize, WeixinMessage weixinMessage);
}
