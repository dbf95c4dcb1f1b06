package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 素材
 *
 */
public class WeixinSuCai extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -1746203985527364318L;

}
