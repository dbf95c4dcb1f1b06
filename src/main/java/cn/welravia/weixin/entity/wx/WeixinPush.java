package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 群推消息
 *
 */
public class WeixinPush extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 4827311904560212071L;

}
