package cn.welravia.weixin.utils;

import cn.welravia.weixin.entity.wx.WeixinAutoReply;
import cn.welravia.weixin.service.WeiXinAutoReplyService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自动回复工具类
 */
public class AutoReplyUtil {
	/***
	 * 自动回复关键词, 
	 * key = accountId
	 * value = 自动回复集合 -- 包含关键词,回复类型,回复内容
	 */
	private static volatile Map<Long, List<String[]>> REPLYS = null;
	private static  final Logger logger = LoggerFactory.getLogger(AutoReplyUtil.class);
	
	/**
	 * 加载缓存
	 * @param autoService	自动回复拓展接口
	 */
	public static void loadReply(WeiXinAutoReplyService autoService) throws Exception{
		// The map is replaced, not merged, so rules removed from the service disappear on the next
		// load. It is filled first and replaced whole, so a concurrent getReply never reads a
		// partly filled map.
		// 加载自动回复关键词集合
		Map<Long, List<String[]>> replyMap = new HashMap<Long, List<String[]>>();
		// 获取全部自动回复
		WeixinAutoReply autoReply = new WeixinAutoReply();
		// A limit of 1000000 rows stands for loading everything; rules beyond that count would not
		// be cached.
		autoReply.setRows(1000000);
		List<WeixinAutoReply> replys = autoService.getWeiXinAutoReplys(autoReply);
		logger.error("success load autoreply message:" + replys.size());
		for(WeixinAutoReply rpy : replys){
			// 根据key 获取集合
			List<String[]> list = replyMap.get(rpy.getAccountId());
			if(list == null){
				list = new ArrayList<String[]>();
				String keywords = rpy.getKeywords(); // 关键字
				String type = rpy.getType() + ""; // 回复类型
				// type = 2　获取图文消息,　其他获取文本
				String cont  =  "2".equals(type) ? rpy.getArtids() : rpy.getReplyContent();
				// Keywords "hi,hello" with type 1 give {hi,1,content} and {hello,1,content}. split
				// does not trim, so " hello" keeps its space.
				for(String kw : keywords.split(",")){
					list.add(new String[]{kw, type, cont});
				}
				// 该公众号尚无集合, 放入新建的集合
				replyMap.put(rpy.getAccountId(), list);
			}else{
				String keywords = rpy.getKeywords(); // 关键字
				String type = rpy.getType() + ""; // 回复类型
				// type = 2　获取图文消息,　其他获取文本
				String cont  =  "2".equals(type) ? rpy.getArtids() : rpy.getReplyContent();
				for(String kw : keywords.split(",")){
					list.add(new String[]{kw, type, cont});
				}
			}
		}
		REPLYS = replyMap;
		logger.error("after split key success WeiXinAutoReply List size:" + replys.size());
		logger.error("更新关键词缓存！");
	}
	
	/**
	 * 根据关键词获取　自动回复
	 * @param accountId	公众号id
	 * @param keyword	关键词
	 */
	public static String[] getReply(Long accountId, String keyword, WeiXinAutoReplyService autoService) throws Exception{
		// 每次查询前重新加载缓存
		loadReply(autoService);
		// loadReply runs first, so REPLYS is never null here.
		List<String[]> list = REPLYS.get(accountId);
		if(list != null){
			logger.error("local cache WeiXinAutoReply List size = " + list.size());
			// 轮询找到一个关键字相等的就返回
			for (String[] arr : list) {
				if(arr[0].equals(keyword)){
					return arr;
				}
			}
		}
		return null;
	}
	
}
