/*
 * Carries a QR code ticket reply and adds no fields to WeiXinAccountMessage.
 */
package cn.welravia.weixin.entity.base;

/**
 * 二维码ticket接口消息
 *
 */
public class QRCodeTicketMessage extends WeiXinAccountMessage {

	private static final long serialVersionUID = -2270163338458816604L;

}
