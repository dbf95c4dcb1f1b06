package cn.welravia.weixin.handler;

import cn.welravia.weixin.entity.receive.BaseEvent;
import cn.welravia.weixin.entity.receive.BaseReceiveMsg;
import cn.welravia.weixin.entity.receive.EventLocationMsg;
import cn.welravia.weixin.entity.receive.EventMenuMsg;
import cn.welravia.weixin.entity.receive.EventQrCodeMsg;
import cn.welravia.weixin.entity.receive.ReceiceTextMsg;
import cn.welravia.weixin.entity.receive.ReceiveImageMsg;
import cn.welravia.weixin.entity.receive.ReceiveLinkMsg;
import cn.welravia.weixin.entity.receive.ReceiveLocationMsg;
import cn.welravia.weixin.entity.receive.ReceiveVideoMsg;
import cn.welravia.weixin.entity.receive.ReceiveVoiceMsg;
import cn.welravia.weixin.entity.send.BaseSendMsg;

/**
 * 服务客户处理接口
 */
public interface BaseHandler {
	/**收到默认消息 */
	public BaseSendMsg handleDefaultMsg(BaseReceiveMsg baseReceiveMsg);
	
	/**收到默认事件 */
	public BaseSendMsg handleDefaultEvent(BaseEvent baseEvent);
	/**收到文本消息 */
	public BaseSendMsg handleTextMsg(ReceiceTextMsg textMsg);
	/**收到图片消息 */
	public BaseSendMsg handleImageMsg(ReceiveImageMsg imageMsg);
	/**收到语音消息 */
	public BaseSendMsg handleVoiceMsg(ReceiveVoiceMsg voiceMsg);
	/**收到视频消息 */
	public BaseSendMsg handleVideoMsg(ReceiveVideoMsg videoMsg);
	/**收到位置消息 */
	public BaseSendMsg handleLocationMsg(ReceiveLocationMsg locationMsg);
	/**收到链接消息 */
	public BaseSendMsg handleLinkMsg(ReceiveLinkMsg linkMsg);
	
	
	/**处理二维码扫描事件 */
	public BaseSendMsg handleQrCodeEvent(EventQrCodeMsg qrCodeEvent);
	/**处理二维码扫描事件(外联生成的专用) */
	public BaseSendMsg handleQrCodeEventOut(EventQrCodeMsg qrCodeEvent);
	/**处理上传地理位置事件 */
	public BaseSendMsg handleLocationEvent(EventLocationMsg locationEvent);
	/**处理菜单点击事件 */
	public BaseSendMsg handleMenuClickEvent(EventMenuMsg menuEvent);
	/**处理菜单链接事件 */
	public BaseSendMsg handleMenuViewEvent(EventMenuMsg menuEvent);
	/**处理关注事件 */
	public BaseSendMsg handleSubscribe(BaseEvent baseEvent);
	/**处理取关事件 */
	public BaseSendMsg handleUnsubscribe(BaseEvent baseEvent);
}
