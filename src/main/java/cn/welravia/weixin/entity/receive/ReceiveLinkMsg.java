package cn.welravia.weixin.entity.receive;

/**
 * 链接消息
 *
 */
public class ReceiveLinkMsg extends BaseReceiveMsg {

}
