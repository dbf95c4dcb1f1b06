/*
 * Carries a jsapi_ticket reply and adds no fields to WeiXinAccountMessage.
 */
package cn.welravia.weixin.entity.base;

/**
 * jsapi_ticket接口消息
 *
 */
public class JsapiTicketMessage extends WeiXinAccountMessage {

	private static final long serialVersionUID = 6617408915538041907L;

}
