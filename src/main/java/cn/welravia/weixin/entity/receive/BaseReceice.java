package cn.welravia.weixin.entity.receive;

/**
 * 接收消息与事件的基类
 *
 */
public class BaseReceice {

}
