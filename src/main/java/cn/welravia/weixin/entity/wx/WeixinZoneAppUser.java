package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 微信用户与应用用户的关联
 *
 */
public class WeixinZoneAppUser extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -8836519017263924307L;

}
