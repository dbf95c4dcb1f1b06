/*
 * Declares operations on group-push records: paged listing, per-push counts as a map, insertion,
 * edits, status and delete-status updates by numeric id, a deduplicated list query, an
 * unsent-msgid lookup by push id, and a job-message update.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.common.Page;
import cn.welravia.weixin.entity.wx.WeixinPush;

import java.util.List;
import java.util.Map;

public interface WeiXinPushService {

	public Page<WeixinPush> findPageList(WeixinPush weixinPush, Integer pageNo, Integer pageSize);
	/**
	 * 获取每条推送的数量信息
	 * @param id	群推Id
	 * @return	群推信息
	 */
	public Map<String, Object> getPushedCount(String id);
	
	public long addWeiXinPush(WeixinPush weixinPush);
	
	// 修改状态
	int updatePushStatusById(Long pushId,String status);
	
	/** 修改删除状态 **/
	public int updatePushDelStatus(Long pushId,String status);
	
	/** 查询排重群推记录 **/
	public List<WeixinPush> getPushList(WeixinPush e);
	
	/** 修改群推 **/
	public int editWeiXinPush(WeixinPush e);
	
	/** 是否有未推送的msgid **/
	public String getNoPushMsgId(String pushId);

	public int updatePushJobMsg(WeixinPush weixinPush);
}
