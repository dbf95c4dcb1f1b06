package cn.welravia.weixin.entity.receive;

/**
 * 扫描带参数二维码事件
 *
 */
public class EventQrCodeMsg extends BaseEvent {

}
