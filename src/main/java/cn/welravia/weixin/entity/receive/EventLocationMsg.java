package cn.welravia.weixin.entity.receive;

/**
 * 上报地理位置事件
 *
 */
public class EventLocationMsg extends BaseEvent {

}
