package cn.welravia.weixin.entity.send;

/**
 * 回复消息基类
 *
 */
public class BaseSendMsg {

}
