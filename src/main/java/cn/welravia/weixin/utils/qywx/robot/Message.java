package cn.welravia.weixin.utils.qywx.robot;

/**
 * Each implementation produces its whole message as one JSON text.
 */
public interface Message {
    /**
     * 无关message是什么类型
     * 最终都会通过此方法生成实际的json消息(文本)
     * @return json字符串
     */
    String toJsonString();
}
