package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 素材来源
 *
 */
public class WeixinSource extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 2385716093346771508L;

}
