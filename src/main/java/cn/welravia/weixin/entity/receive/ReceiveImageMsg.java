package cn.welravia.weixin.entity.receive;

/**
 * 图片消息
 *
 */
public class ReceiveImageMsg extends BaseReceiveMsg {

}
