package cn.welravia.weixin.entity.receive;

/**
 * 视频消息
 *
 */
public class ReceiveVideoMsg extends BaseReceiveMsg {

}
