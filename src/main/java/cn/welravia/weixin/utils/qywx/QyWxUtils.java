/*
 * Uncached counterparts of the token and user-ticket calls: getAccessToken hits the gettoken
 * endpoint on every call, and getUserTicket needs a token that was already obtained. Both build
 * their URLs by passing a URLS template and its arguments to getFormatReqUrl, which fills the
 * numbered slots in order.
 */
package cn.welravia.weixin.utils.qywx;

import cn.welravia.weixin.entity.base.AccessTokenMessage;
import cn.welravia.weixin.utils.WeixinUtil;

import java.text.MessageFormat;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 企业微信工具类
 */
public class QyWxUtils {
    private static Logger logger = LoggerFactory.getLogger(QyWxUtils.class);

    /**
     * getFormatReqUrl fills each template's {n} slots in argument order; URL_GET_USERTICKET takes
     * the token first and the login code second.
     */
    public enum URLS {
        URL_GET_TOKEN(1, "获取token", "https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid={0}&corpsecret={1}"),
        URL_GET_USERTICKET(2, "获取userTicket", "https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token={0}&code={1}"),
        URL_GET_USERDETAIL(3, "获取用户信息", "https://qyapi.weixin.qq.com/cgi-bin/user/getuserdetail?access_token={0}");

        private int code;
        private String desc;
        private String url;

        private URLS(int code, String desc, String url) {
            this.code = code;
            this.desc = desc;
            this.url = url;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }


    }

    /**
     * 获取 AccessToken [企业微信]
     *
     * @param cropId
     * @param secert
     * @return 返回AccessToken
     */
    public static AccessTokenMessage getAccessToken(String cropId, String secert) {
        // errorCode 3 marks a missing response, either null or lost to an exception from the
        // request.
        AccessTokenMessage accessToken = new AccessTokenMessage();
        // 发起GET请求获取凭证
        String requestUrl = getFormatReqUrl(URLS.URL_GET_TOKEN.getUrl(), cropId, secert);
        JSONObject jsonObject = null;
        try {
            jsonObject = WeixinUtil.httpRequest(requestUrl, "GET", null);
        } catch (Exception e) {
            logger.error("调用企业微信接口获取AccessToken数据失败");
            e.printStackTrace();
        }
        if (null != jsonObject) {
            logger.error("调用微信接口获取AccessToken数据返回结果为={}" + jsonObject.toString());
            try {
                // Success is judged by whether access_token and expires_in can be read, not by
                // errcode. If either key is missing, getString or getInt throws, and the catch
                // copies errcode, preferring the text mapped in WeixinUtil.ERRCODE_MSG over the
                // API's errmsg.
                accessToken.setAccessToken(jsonObject.getString("access_token"));
                accessToken.setExpiresIn(jsonObject.getInt("expires_in"));
                logger.info("调用微信接口获取accessToken值为={}", accessToken.getAccessToken());
            } catch (Exception e) {
                String wrongMessage = "获取token失败 errcode:{} errmsg:{}" + jsonObject.getInt("errcode") + jsonObject.getString("errmsg");
                accessToken.setErrorCode(jsonObject.getInt("errcode"));
                accessToken.setErrorMsg(WeixinUtil.ERRCODE_MSG.get(jsonObject.getInt("errcode")) == null ? jsonObject.getString("errmsg") : WeixinUtil.ERRCODE_MSG.get(jsonObject.getInt("errcode")));

                logger.error(wrongMessage);
            }
        } else {
            accessToken.setErrorCode(3);
        }
        return accessToken;
    }

    /**
     * 获取企业微信user_ticket
     *
     * @param accessToken
     * @param code
     * @return
     */
    public static String getUserTicket(String accessToken, String code) {
        String requestUrl = getFormatReqUrl(URLS.URL_GET_USERTICKET.getUrl(), accessToken, code);
        // Returns the ticket only for errcode 0; a non-zero errcode, or any exception such as a
        // null response or a missing key, yields null.
        try {
            JSONObject result = WeixinUtil.httpRequest(requestUrl, "GET", null);
            if (0 == result.getInt("errcode")) {
                return result.getString("user_ticket");
            }
            logger.error("获取企业微信user_ticket失败={}" + result.getString("errmsg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据url模名称和内容生成url地址
     *
     * @param url
     * @param args
     * @return
     */
    public static String getFormatReqUrl(String url, String... args) {
        // Uses the same MessageFormat fill as CropWxUtils.getFormatReqUrl, so single quotes in a
        // template act as escapes.
        return MessageFormat.format(url, args);
    }

}
