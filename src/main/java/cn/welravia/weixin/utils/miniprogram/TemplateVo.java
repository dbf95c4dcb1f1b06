/*
 * Serializable value object whose five private fields hold the recipient openid, template id,
 * landing page, target mini-program version and language for sending one template message.
 */
package cn.welravia.weixin.utils.miniprogram;

import java.io.Serializable;

public class TemplateVo implements Serializable{

    /**
     * 接收者（用户）的 openid
     */
    private String touser;
    /**
     * 所需下发的模板消息的id
     */
    private String template_id;
    /**
     * 	点击模板卡片后的跳转页面，仅限本小程序内的页面。支持带参数,（示例index?foo=bar）。该字段不填则模板无跳转。
     */
    private String page;
    /**
     * 跳转小程序类型：developer为开发版；trial为体验版；formal为正式版；default为正式版；默认为正式版
     */
    private String miniprogram_state;

    /**
     *进入小程序查看”的语言类型，支持zh_CN(简体中文)、en_US(英文)、zh_HK(繁体中文)、zh_TW(繁体中文)，默认为zh_CN
     */
    private String lang;
}
