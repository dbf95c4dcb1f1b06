package cn.welravia.weixin.entity.receive;

/**
 * 地理位置消息
 *
 */
public class ReceiveLocationMsg extends BaseReceiveMsg {

}
