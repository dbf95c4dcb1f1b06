/*
 * Looks up official accounts through a WeiXinAccountService by building a WeixinAccount filter
 * with at most one field set and taking the first match. getAccounts and updateAccount both
 * refetch all accounts and replace the static accounts list. The single-account lookups query the
 * service on every call rather than reading that list.
 */
package cn.welravia.weixin.utils;

import cn.welravia.weixin.entity.wx.WeixinAccount;
import cn.welravia.weixin.service.WeiXinAccountService;

import java.util.List;

/**
 * 公众号缓存工具类
 */
public class AccountUtil {
	/***
	 * 所有公众号集合
	 */
	private static List<WeixinAccount> accounts = null;
	
	/**
	 * 获取全部公众号
	 * @param weixinAccountService
	 */
	public static List<WeixinAccount> getAccounts(WeiXinAccountService weixinAccountService) throws Exception{
		// Each call overwrites the shared static list with a fresh result before returning it.
		WeixinAccount ac = new WeixinAccount();
		// 获取全部公众号
		accounts = weixinAccountService.getWeiXinAccounts(ac);
		return accounts;
	}
	
	/***
	 * 通过Token 获取公众号
	 * @param token	业务方token
	 * @param weixinAccountService
	 */
	public static WeixinAccount getAccount(String token, WeiXinAccountService weixinAccountService) throws Exception {
		WeixinAccount ac = new WeixinAccount();
		ac.setAccountToken(token);
		// 根据token 获取公众号
		List<WeixinAccount> list = weixinAccountService.getWeiXinAccounts(ac);
		// Returns the first row when several accounts share a token, and null when none match, so
		// callers must check for null.
		return list.size() > 0 ? list.get(0) : null;
	}
	
	public static WeixinAccount getAccount(long accountId, WeiXinAccountService weixinAccountService) throws Exception {
		WeixinAccount ac = new WeixinAccount();
		ac.setAccountId(accountId);
		List<WeixinAccount> list = weixinAccountService.getWeiXinAccounts(ac);
		// Same first-match-or-null rule as the token lookup, here filtered by numeric account id.
		return list.size() > 0 ? list.get(0) : null;

	}
	
	/**
	 * Same refetch as getAccounts, but the list is only stored, not returned.
	 */
	public static void updateAccount(WeiXinAccountService weixinAccountService) throws Exception{
			WeixinAccount ac = new WeixinAccount();
			// 获取全部公众号
			accounts = weixinAccountService.getWeiXinAccounts(ac);
	}
	
	/**
	 * 根据地市编码获取 公众号信息
	 * @param accountOrgCode
	 */
	public static WeixinAccount getAccountByOrgCode(String accountOrgCode, WeiXinAccountService weixinAccountService){
		WeixinAccount ac = new WeixinAccount();
		ac.setAccountOrgCode(accountOrgCode);
		// A failing query is printed and swallowed, leaving list null, so an error returns null
		// just like no match; that is why this method declares no checked exception.
		List<WeixinAccount> list = null;
		try {
			list = weixinAccountService.getWeiXinAccounts(ac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(list != null && list.size() > 0){
			return  list.get(0);
		}else{
			return null;
		}
	}
	
}
