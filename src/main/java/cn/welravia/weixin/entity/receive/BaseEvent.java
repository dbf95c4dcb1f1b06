package cn.welravia.weixin.entity.receive;

/**
 * 事件推送基类
 *
 */
public class BaseEvent extends BaseReceice {

}
