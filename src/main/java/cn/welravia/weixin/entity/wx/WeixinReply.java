package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 回复消息
 *
 */
public class WeixinReply extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -6183004477215530914L;

}
