package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 消息模板
 *
 */
public class WeixinTemplate extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 7702491358852019466L;

}
