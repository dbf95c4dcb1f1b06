/*
 * Declares saving zone-app user records and finding them by either WeChat user id or app user id.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinZoneAppUser;

public interface WeixinZoneAppUserService {

	public WeixinZoneAppUser findByWxUserId(Long wxUserId);
	
	public long saveWxZoneAppUser(WeixinZoneAppUser weixinZoneAppUser);
	
	public WeixinZoneAppUser findByAppUserId(Long zoneAppUserId);
}
