package cn.welravia.weixin.entity.receive;

/**
 * 文本消息
 *
 */
public class ReceiceTextMsg extends BaseReceiveMsg {

}
