/*
 * Declares operations on stored WeChat users: query, count and paged listing by example, insert,
 * sync, bulk delete by id strings, two update variants returning success flags, extra filtered
 * queries, and lookup by mobile within one account. It also syncs zone-app user records, one
 * variant returning a count and the other the record.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.common.Page;
import cn.welravia.weixin.entity.wx.WeixinUser;
import cn.welravia.weixin.entity.wx.WeixinZoneAppUser;

import java.util.List;

/**
 * 微信用户
 */
public interface WeiXinUserService {
	
	public List<WeixinUser> getWeiXinUsers(WeixinUser weiXinUser);
	
	public long getWeiXinUserCount(WeixinUser weiXinUser);

	public long addWeiXinUser(WeixinUser weiXinUser);
	
	public long synWeixinUser(WeixinUser weixinUser);
	
	public void deleteWeixinUser(List<String> ids);
	
	public boolean updateWeixinUser(WeixinUser weixinUser);
	
	
	
	public boolean modifyWeixinUser(WeixinUser weixinUser);
	
	public List<WeixinUser> getUsersHaveMsgWeek(WeixinUser weiXinUser);
	
	public Page<WeixinUser> findPageList(Integer pageNo, Integer pageSize, WeixinUser weixinUser);
	
	public long synWeixinZoneAppUser(WeixinZoneAppUser weixinZoneAppUser);
	
	/**
	 * 用户 同步用户
	 */
	public WeixinZoneAppUser synWeixinZoneUser(WeixinZoneAppUser weixinZoneAppUser);
	
	public List<WeixinUser> findWeiXinUsers(WeixinUser weiXinUser);
	
	public WeixinUser getByMobileWxAccount(String mobile, Long wxAccountId);
	
}
