package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 公众号jsapi_ticket
 *
 */
public class WeixinTicket extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -3359028146170458892L;

}
