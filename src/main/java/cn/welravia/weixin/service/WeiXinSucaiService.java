package cn.welravia.weixin.service;

import cn.welravia.weixin.entity.wx.WeixinSuCai;

import java.util.List;

public interface WeiXinSucaiService {

	/**
	 * 根据条件获取素材
	 * @param weiXinSuCai 查询条件
	 */
	public List<WeixinSuCai> getWeiXinSuCai(WeixinSuCai weiXinSuCai);
	
	/**
	 * 保存素材
	 * @param weiXinSuCai 素材
	 */
	public int saveSucai(WeixinSuCai weiXinSuCai);
	
	/**
	 * Takes the whole WeixinSuCai rather than an id, unlike the other delete methods here.
	 */
	public int deleteSucai(WeixinSuCai weiXinSuCai);
}
