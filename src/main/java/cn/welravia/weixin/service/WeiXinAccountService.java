/*
 * Declares operations on stored official accounts: query, count, lookup by openId, add, update,
 * delete and paged listing, each driven by a WeixinAccount filter or record. It also declares
 * cached access-token and QR-code ticket retrieval keyed by app id and secret, a second token
 * lookup variant, the whole token cache as a Guava Cache, and removal of one app's cached token.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.base.AccessTokenMessage;
import cn.welravia.weixin.entity.base.QRCodeTicketMessage;
import cn.welravia.weixin.entity.common.Page;
import cn.welravia.weixin.entity.wx.WeixinAccount;

import com.google.common.cache.Cache;

import java.util.List;

public interface WeiXinAccountService {
	/**
	 * AccountUtil passes a fresh WeixinAccount to fetch all accounts, and one with only the token,
	 * id or org code set to narrow the result.
	 */
	public List<WeixinAccount> getWeiXinAccounts(WeixinAccount weixinAccount);
	
	public long getWeiXinAcountsCount(WeixinAccount weixinAccount);
	
	public WeixinAccount getWeiXinAccountByOpenId(String id);
	
	public long addWeiXinAccount(WeixinAccount weixinAccount);
	
	public long updateWeiXinAccount(WeixinAccount weixinAccount);
	
	public void deleteWeiXinAccount(String id);
	
	public long updateAccesskenAndLastTime(WeixinAccount info);
	
	public AccessTokenMessage getAccessTokenCache(String appId, String appsecret);
	
	/***
	 * 获取公众号的二维码<br>
	 * qrSence为场景值
	 */
	public QRCodeTicketMessage getQRCodeTicketCache(String appId, String appsecret, int qrSence);
	
	public QRCodeTicketMessage getQRCodeByTicket(String accountToken);
	
	public AccessTokenMessage getAccessTokenCacheOnlyRead(String appId, String appsecret);
	
	public Cache<String, AccessTokenMessage> getAllAccessToken();
	
	public void deleteAccessTokenCache(String appId);
	
	public Page<WeixinAccount> findPageList(int pageNo, int pageSize, WeixinAccount weixinAccount);
	
}
