package cn.welravia.weixin.entity.receive;

/**
 * 自定义菜单事件
 *
 */
public class EventMenuMsg extends BaseEvent {

}
