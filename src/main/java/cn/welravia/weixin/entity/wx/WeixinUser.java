package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 微信用户
 *
 */
public class WeixinUser extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 5142870269931875402L;

}
