package cn.welravia.weixin.entity.receive;

/**
 * 语音消息
 *
 */
public class ReceiveVoiceMsg extends BaseReceiveMsg {

}
