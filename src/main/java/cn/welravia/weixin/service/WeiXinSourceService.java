package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.common.Page;
import cn.welravia.weixin.entity.wx.WeixinSource;

import java.util.List;

/**
 * Sources are read by Long id but deleted by String id.
 */
public interface WeiXinSourceService {

	public long addWeiXinSource(WeixinSource weixinSource);

	public WeixinSource getWeiXinSourceById(Long id);
	/**
	 * 单个表里的分页查询，直接返回结果
	 * 
	 */
	public List<WeixinSource> getWeiXinSource(WeixinSource source);
	/**
	 * 配合单表数据的分页查询， 查询总数
	 * 
	 */
	public long getWeiXinSourceCount(WeixinSource source);
	/**
	 * 根据id 删除
	 */
	public void deleteWeiXinSource(String id);
	/**
	 * 分页查询
	 * @param entity    查询条件
	 * @param pageNo    请求页码
	 * @param pageSize  页面大小
	 */
	public Page<WeixinSource> findPageList(WeixinSource entity, Integer pageNo, Integer pageSize);
}
