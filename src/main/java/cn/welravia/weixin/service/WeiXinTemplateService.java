/*
 * Declares template operations: query and count by example, insert, update, a targeted update of
 * item entries, lookup by numeric id, and deletion by string id. Lookup takes a Long id while
 * deletion takes a String.
 */
package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinTemplate;

import java.util.List;

public interface WeiXinTemplateService {
	
	public List<WeixinTemplate> getTemplateList(WeixinTemplate entity);
	
	public long getTemplateCount(WeixinTemplate entity);
    
    /**
     * 新增
     */
    public long addWeixinTemplate(WeixinTemplate e);
    
    /**
     * 修改
     */
    public int updateWeixinTemplate(WeixinTemplate e);
    
    /**
     * 修改模板中 图片纯文本的 itemId 为0 的记录
     */
    public int updateWeixinTemplateItems(WeixinTemplate e);
    
    /**
     * id 获取数据
     */
    public WeixinTemplate getWeixinTemplateById(Long id);
    
	/**
	 * 根据id 删除
	 */
	public void deleteWeiXinTemplate(String id);
}
