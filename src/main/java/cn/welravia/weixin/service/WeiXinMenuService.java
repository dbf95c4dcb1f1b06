/*
 * Declares menu record operations: query and count by example, single and batch insert, update,
 * and deletion either by id string or by a matching record.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinMenu;

import java.util.List;

public interface WeiXinMenuService {
	public List<WeixinMenu> getWeiXinMenus(WeixinMenu weixinMenu);
	
	public long getWeiXinMenusCount(WeixinMenu weixinMenu);

	public long addWeiXinMenu(WeixinMenu weixinMenu);
	
	public long updateWeiXinMenu(WeixinMenu weixinMenu);

	public void deleteWeiXinMenu(String id);
	
	public void addWeiXinMenus(List<WeixinMenu> m);
	
	public void deleteWeiXinMenu(WeixinMenu record);
}
