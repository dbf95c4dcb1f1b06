/*
 * Static helpers for the enterprise messaging API. getAccessToken fetches a corp access token and
 * caches it per credential pair, and getUserTicket and getJsApiTicket call it before they hit
 * their own endpoints. getJsApiTicket keeps whole ticket responses in a second cache, and
 * getJsSdkMsg turns such a response into a signed JS-SDK payload. Both caches are static and
 * shared by all threads, and they drop entries 7,000,000 ms (about 116.7 minutes) after writing;
 * deleteAccessTokenCache evicts tokens early. The rest post robot webhook messages, download media
 * into bytes and format sizes, URLs and Base64 strings.
 */
package cn.welravia.weixin.utils.qywx;

import cn.welravia.weixin.entity.base.AccessTokenMessage;
import cn.welravia.weixin.utils.WeixinUtil;
import cn.welravia.weixin.utils.payment.Sha1Util;
import cn.welravia.weixin.utils.qywx.robot.Message;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CropWxUtils {

	/**
	 * These templates are filled by String.replace on named placeholders such as {ID}, unlike the
	 * URLS constants, whose {0}/{1} slots are meant for getFormatReqUrl.
	 */
	public static final String token_url = "https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid={ID}&corpsecret={SECRET}";
	public static final String user_ticket_url = "https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token={token}&code={code}";
	public static final String getuserdetail_url = "https://qyapi.weixin.qq.com/cgi-bin/user/getuserdetail?access_token={token}";
	public static final String jsapi_ticket_url = "https://qyapi.weixin.qq.com/cgi-bin/get_jsapi_ticket?access_token={ACCESS_TOKEN}";
	public static final String media_download_url = "https://qyapi.weixin.qq.com/cgi-bin/media/get?access_token={ACCESS_TOKEN}&media_id={MEDIA_ID}";
	
	/**
	 * Pairs a numeric code and description with a MessageFormat URL template; arguments fill slots
	 * in number order, so URL_GET_TOKEN expects the corp id first and the secret second.
	 */
	public enum URLS {
		URL_GET_TOKEN(1,"获取token","https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid={0}&corpsecret={1}"), 
		URL_GET_USERTICKET(2,"获取userTicket","https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token={0}&code={1}"), 
		URL_GET_USERDETAIL(3,"获取用户信息","https://qyapi.weixin.qq.com/cgi-bin/user/getuserdetail?access_token={0}"), 
		;


		private int code;
		private String desc;
		private String url;

		private URLS(int code,String desc,String url) {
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
	
	private static Logger logger = LoggerFactory.getLogger(CropWxUtils.class);
	
    /**
     * 获取 AccessToken [企业微信]
     * 
     * @param appid
     * @param appsecret
     * @return 返回AccessToken
     */
	public static AccessTokenMessage getAccessToken(String appid,String appsecret){
		// Starts empty; errorCode 1 marks missing credentials, and errorCode 3 marks a failed load
		// with no cached entry to fall back on.
		AccessTokenMessage accessToken = new AccessTokenMessage();
		if(StringUtils.isEmpty(appid) || StringUtils.isEmpty(appsecret)){
			accessToken.setErrorCode(1);
			logger.error("获取access_token失败，必须提供AppId和AppSecret!,appid={}",appid);
			return accessToken;
		}
		// Key format is trimmed appid, '#', trimmed secret; the removal listeners log only the
		// part before '#', and deleteAccessTokenCache must be given keys in exactly this form. The
		// request URL is built from the untrimmed values.
		final String key = appid.trim() + "#" + appsecret.trim();
		try {
			// Guava runs the loader only on a miss and makes concurrent callers for the same key
			// wait for that single load, so one HTTP call serves them all. A loader that returns
			// null makes get throw InvalidCacheLoadException, so an error response stores nothing
			// and ends in the catch block.
			accessToken = accessTokenCache.get(key, new Callable<AccessTokenMessage>(){
				@Override
				public AccessTokenMessage call() {
					//发起HTTP GET请求获取AccessToken	
					logger.info("获取access_token缓存失败！本地缓存已过期，需要重新请求access_token接口，appid="+appid);
					String tokenUrl = token_url.replace("{ID}", appid).replace("{SECRET}", appsecret);
					JSONObject result = WeixinUtil.httpRequest(tokenUrl, "GET", null);
					AccessTokenMessage accessTokenInner = new AccessTokenMessage();
					// getInt throws if errcode is absent, and that exception also surfaces from
					// get and reaches the catch block.
					if (0 == result.getInt("errcode")) {
						accessTokenInner.setAccessToken(result.getString("access_token"));
						accessTokenInner.setKey(key);
						accessTokenInner.setCreateTime(new Date());
						accessTokenInner.setErrorCode(result.getInt("errcode"));
						accessTokenInner.setErrorMsg(result.getString("errmsg"));
						logger.error("accessTokenInner.getAccessToken()={},accessTokenInner.isSuccess()={}",accessTokenInner.getAccessToken(),accessTokenInner.isSuccess());
						return accessTokenInner; 
					} else {
						logger.error("获取access_token失败！errCode={},errMsg={}", result.getInt("errcode"), result.getString("errmsg"));
						return null;
					}
				}
			});
		} catch (Exception e) {
			logger.error("access_token 缓存失效！appid="+appid);
			e.printStackTrace();
			// Picks up an entry if one is present for the key, for example one written by another
			// thread; otherwise the caller gets an empty message with errorCode 3.
			accessToken = accessTokenCache.getIfPresent(key);
			if(accessToken == null){
				accessToken = new AccessTokenMessage();
				accessToken.setErrorCode(3);
			}
		}
		return accessToken;
	}
	
	/**
	 * 获取企业微信user_ticket
	 * 
	 * @param appid
	 * @param appsecret
	 * @param code
	 * @return
	 */
	public static String getUserTicket(String appid,String appsecret,String code){
		AccessTokenMessage accessTokenObj = getAccessToken(appid, appsecret);
		// A failed token fetch, or a non-zero errcode from this call, returns null.
		if (!accessTokenObj.isSuccess()) {
			return null;
		}
		String url = user_ticket_url.replace("{token}", accessTokenObj.getAccessToken()).replace("{code}", code);
		
		JSONObject result = WeixinUtil.httpRequest(url, "GET", null);
		if (0 == result.getInt("errcode")) {
			return result.getString("user_ticket");
		}
		logger.error("获取user_ticket失败={}" + result.getString("errmsg"));
		return null;
	}
	
	/**
	 * 获取用户信息
	 * 
	 * @param accessToken
	 * @param userTicket
	 * @return
	 */
	public static JSONObject getUserdetail(String accessToken,String userTicket){
		// Takes a raw token rather than credentials, posts {"user_ticket": userTicket} as the JSON
		// body and returns the parsed response unchecked, so the caller must inspect errcode.
		String getuserdetailUrl = getuserdetail_url.replace("{token}", accessToken);
		JSONObject param = new JSONObject();
		param.put("user_ticket", userTicket);
		JSONObject result = WeixinUtil.httpRequest(getuserdetailUrl, "POST", param.toString());
		System.out.println("=============getUserdetail===============");
		System.out.println(result);
		return result;
	}
	
	/**
	 * 获取js api ticket
	 * 
	 * @param appid
	 * @param appsecret
	 * @return
	 */
	public static JSONObject getJsApiTicket(String appid,String appsecret){
		AccessTokenMessage accessTokenObj = getAccessToken(appid, appsecret);
		// The key extends the token key with "#jsapiticket". The cached value is the whole ticket
		// response, reused for the full cache lifetime even if the access token is replaced or
		// evicted in the meantime.
		final String key = appid.trim() + "#" + appsecret.trim() + "#jsapiticket";
		try {
			return jsapiTicketCache.get(key, new Callable<JSONObject>(){

				@Override
				public JSONObject call() {
					//发起HTTP GET请求获取jsapi_ticket
					logger.info("获取access_token缓存失败！本地缓存已过期，需要重新请求access_token接口，appid="+appid);
					// The token fetched above is used only when the ticket cache misses; on a hit
					// it goes unused.
					String reqUrl = jsapi_ticket_url.replace("{ACCESS_TOKEN}", accessTokenObj.getAccessToken());
					JSONObject result = WeixinUtil.httpRequest(reqUrl, "GET", null);
					if (0 == result.getInt("errcode")) {
						// As with the token loader, returning null makes get throw, so failures
						// are never cached and getJsApiTicket returns null.
						return result;
					} else {
						logger.error("获取jsapi_ticket失败！errCode={},errMsg={}", result.getInt("errcode"), result.getString("errmsg"));
						return null;
					}
				}
			
			});
		} catch (Exception e) {
			logger.error("jsapi_ticket 缓存失效！appid="+appid);
			e.printStackTrace();
			return null;
		}
		
	}

	/**
	 * 根据jsapi_ticket生成js-sdk签名信息
	 * 
	 * @param jsonObject
	 * @param urlStr
	 * @param accountAppId
	 * @return
	 */
	public static JSONObject getJsSdkMsg(JSONObject jsonObject, String urlStr, String accountAppId) throws Exception{
		// Modifies the given ticket response in place and returns that same object. On success it
		// adds noncestr, timestamp and signature; on failure it adds code "9004", and message is
		// non-null only then. appIdStr is added in both cases.
		String ticket = null;
		String noncestr = null;
		String timestamp = null;
		String signature = null;
		String message = null;
		try {
			signature = "";
			// 注意这里参数名必须全部小写，且必须有序  
			ticket = jsonObject.getString("ticket");
			timestamp = Sha1Util.getTimeStamp();
			noncestr = Sha1Util.getNonceStr();

			// The URL goes in unencoded, and the SHA-1 of this string, as 40 lowercase hex
			// characters, becomes the signature.
			String decript = "jsapi_ticket="+ticket+"&noncestr="+noncestr+"&timestamp="+timestamp+"&url="+urlStr;
			System.out.println(decript);
			MessageDigest digest = MessageDigest.getInstance("SHA-1");

			digest.update(decript.getBytes());
			byte messageDigest[] = digest.digest();
			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			// 字节数组转换为 十六进制 数
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF maps the signed byte to 0–255. A byte such as 0x0A gives "a",
				// so a '0' is prepended to make "0a" and keep every byte two characters.
				String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
				if (shaHex.length() < 2) {
					hexString.append(0);
				}
				hexString.append(shaHex);
			}
			signature = hexString.toString();
			jsonObject.put("noncestr", noncestr);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("signature", signature);
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("code", "9004");
			message = "获取jsapi_ticket失败！";
		}
		jsonObject.put("message", message);
		jsonObject.put("appIdStr", accountAppId);
		System.out.println("************************appId="+accountAppId);
		return jsonObject;
	}
	
	/**
	 * 下载多媒体文件
	 * 
	 * @param accessToken
	 * @param mediaId
	 * @return
	 * @throws IOException
	 */
	public static Map<String, Object> downWxMedia(String accessToken, String mediaId) throws IOException {
		// Returns a map with status -1 and an error msg on any failure, or status 1 with fileName
		// and fileBytes on success; connect and read timeouts are 60 seconds each.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		HttpClient client = null;
		HttpMethod method = null;
		InputStream inputStream = null;
		try {
			client = new HttpClient();
			client.getHttpConnectionManager().getParams().setConnectionTimeout(60 * 1000);
            client.getHttpConnectionManager().getParams().setSoTimeout(60 * 1000);
            String url = media_download_url.replace("{ACCESS_TOKEN}", accessToken).replace("{MEDIA_ID}", mediaId);
            method = new GetMethod(url);
            int statusCode = client.executeMethod(method);
            if(statusCode != HttpStatus.SC_OK) {
            	resultMap.put("status", -1);
            	resultMap.put("msg", "错误：请求失败");
            	method.releaseConnection();
            	return resultMap;
            }
            
            // Without this header the response is treated as a bad accessToken or mediaId, since
            // no file name can be taken from it.
            if(method.getResponseHeader("Content-disposition") == null) {
            	resultMap.put("status", -1);
            	resultMap.put("msg", "错误：无效accessToken或mediaId");
            	method.releaseConnection();
            	return resultMap;
            }
            // The stream stays open past the try block because the file name is parsed first and
            // the body is read only at the end.
            inputStream = method.getResponseBodyAsStream();  
            if(inputStream == null) {
            	resultMap.put("status", -1);
            	resultMap.put("msg", "错误：无法获取下载文件流");
            	return resultMap;
            }
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if(inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e1) {
				
			}
			if(method != null) {
				method.releaseConnection();
			}
			resultMap.put("status", -1);
        	resultMap.put("msg", "错误：http请求异常");
        	return resultMap;
		}
		
        String fileName = null;
		try {
			// The header's toString includes its name and a trailing CRLF; everything after
			// "filename=" (9 characters) is kept with quotes and CRLF stripped, so
			// Content-disposition: attachment; filename="a.jpg" yields a.jpg.
			String header = method.getResponseHeader("Content-disposition").toString();
			int index = header.indexOf("filename=");
			fileName = header.substring(index + 9, header.length()).replaceAll("\"", "").replaceAll("\r\n", "");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if(inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e1) {
				
			}
			if(method != null) {
				method.releaseConnection();
			}
			resultMap.put("status", -1);
        	resultMap.put("msg", "错误：获取下载文件名异常");
        	return resultMap;
		}
		resultMap.put("status", 1);
    	resultMap.put("msg", "正确：获取下载文件名正常");
    	resultMap.put("fileName", fileName);
    	resultMap.put("fileBytes", input2byte(inputStream));
		return resultMap;
	}
	
	/**
     * 发送机器人消息
     */
	public static SendRobotMsgResult sendRobotMsg(String webhook, Message message) {
        // Posts the message JSON to the webhook URL as given and reports success only when errcode
        // is 0; errcode and errmsg are copied unchanged.
        SendRobotMsgResult sendResult = new SendRobotMsgResult();

        // 发起HTTP请求
        JSONObject result = WeixinUtil.httpRequest(webhook, "POST", message.toJsonString());
        // 解析微信返回的响应消息
        Integer errcode = result.getInt("errcode");
        sendResult.setErrorCode(errcode);
        sendResult.setErrorMsg(result.getString("errmsg"));
        sendResult.setIsSuccess(errcode.equals(0));

        return sendResult;
    }
	
	/**
	 * 获取流数据
	 * 
	 * @param inStream
	 * @return
	 * @throws IOException
	 */
	public static final byte[] input2byte(InputStream inStream) throws IOException { 
		// Copies in 100-byte chunks until read returns -1, and a zero-length read would also stop
		// it; the stream is not closed here, so the caller owns it.
		ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
		byte[] buff = new byte[100];
		int rc = 0;
		while ((rc = inStream.read(buff, 0, 100)) > 0) {
			swapStream.write(buff, 0, rc);
		}
		return swapStream.toByteArray();
	}
	
	/**
	 * 获取byte字节长度
	 * 
	 * @param b
	 * @return
	 */
	public static int getLenFromByte(byte[] b) {
		// For a ByteArrayInputStream, available is the count of unread bytes, so the result equals
		// b.length.
		InputStream in = new ByteArrayInputStream(b);
		int len = 0;
		try {
			len = in.available();
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			// 释放资源
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return len;
	}
	
	/** 
     * 转换文件大小 
     *  
     * @param size 
     * @return 
     */  
    public static String getFormatSize(double size) {  
    	// 1KB=1024B 1MB=1024KB 1GB=1024MB 1TB=1024GB
    	final double unit = 1024;
    	// 获取单位KB大小
    	double kiloByte = size / unit;
    	if (kiloByte < 1) {
    		return  size + "B";
    	}
 
    	double megaByte = kiloByte / unit;
    	if ( megaByte < 1) {
    		return new BigDecimal(Double.toString(kiloByte))
    				.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()  + "KB";
    	}
 
    	double gigaByte = megaByte / unit;
    	if ( gigaByte < 1) {
    		return new BigDecimal(Double.toString(megaByte))
    				.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()  + "MB";
    	}
 
    	double teraBytes = gigaByte / unit;
    	if ( teraBytes < 1) {
    		return new BigDecimal(Double.toString(gigaByte))
    				.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()  + "GB";
    	}
    	return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
    			.toPlainString()  + "TB";
    }  
    
    /**
	 * 根据url模名称和内容生成url地址
	 * 
	 * @param url
	 * @param args
	 * @return
	 */
	public static String getFormatReqUrl(String url, String... args) {
		// MessageFormat replaces {0}, {1} and so on with args in order, so
		// "corpid={0}&corpsecret={1}" with "c" and "s" gives corpid=c&corpsecret=s; a single quote
		// in the template starts a quoted literal.
		return MessageFormat.format(url, args);
	}
	
	/**
	 * 根据byte生成base64字符串
	 * 
	 * @param bytes
	 * @return
	 */
	public static String getImgBase64Url(byte[] bytes) {
		return "data:image/jpeg;base64," + Base64.encodeBase64String(bytes);
	}
	
	/**
	 * 根据图片地址获取base64 url地址
	 * 
	 * @param imgFile
	 * @return
	 */
	public static String getImgStr(String imgFile)  {
		// Sizes the buffer from available and issues a single read call; if opening the file
		// fails, data is still null when it reaches the encoder.
		InputStream in = null;  
	    byte[] data = null; 	    
	    try  
	    {  
	        in = new FileInputStream(imgFile);          
	        data = new byte[in.available()];  
	        in.read(data);  
	        in.close();  
	    }   
	    catch (IOException e)   
	    {  
	        e.printStackTrace();  
	    }  
	    //对字节数组Base64编码  
        return Base64.encodeBase64String(data);
	}
	
	/**
     * AccessToken 缓存
     */	
	private static Cache<String, AccessTokenMessage> accessTokenCache = CacheBuilder.newBuilder()
			.expireAfterWrite(7000000L, TimeUnit.MILLISECONDS)   						/*在写入cache后一段时间设置cache项过期。*/
			.maximumSize(100000L) 														/*Cache - 最大值设置 : 允许最多100000个放置在缓存中*/
			.recordStats()																/*启用统计*/
			.removalListener(new RemovalListener<String, AccessTokenMessage>() { 		/*移除 Cache 的监听器，此动作是发生在删除之后，且是隐式删除*/
                public void onRemoval(RemovalNotification<String, AccessTokenMessage> rn) {
                	if (logger.isDebugEnabled()) {
                		logger.debug("本地 AccessToken 缓存 ->" + StringUtils.substringBefore(rn.getKey(), "#") + " 过期{}ms被移除!", 7000000L);
                    }
                }                 
            }).build();
	
	 /**
     * jsapiticket缓存
     */
	private static Cache<String, JSONObject> jsapiTicketCache = CacheBuilder.newBuilder()
			.expireAfterWrite(7000000L, TimeUnit.MILLISECONDS)   						/*在写入cache后一段时间设置cache项过期。*/
			.maximumSize(100000L) 														/*Cache - 最大值设置 : 允许最多100000个放置在缓存中*/
			.recordStats()																/*启用统计*/
			.removalListener(new RemovalListener<String, JSONObject>() { 				/*移除 Cache 的监听器，此动作是发生在删除之后，且是隐式删除*/
                public void onRemoval(RemovalNotification<String, JSONObject> rn) {
                	if (logger.isDebugEnabled()) {
                		logger.debug("本地 AccessToken 缓存 ->" + StringUtils.substringBefore(rn.getKey(), "#") + " 过期{}ms被移除!", 7000000L);
                    }
                }                 
            }).build();
	
	/**
	 * 主动删除token缓存
	 * 
	 * @param keys
	 */
	public static void deleteAccessTokenCache(String keys) {
		// Takes a comma-separated list of appid#secret keys. The pieces are not trimmed, so "a#b,
		// c#d" leaves a leading space on the second key and it matches nothing. Unknown keys are
		// ignored, and invalidating a present entry notifies the removal listener.
		String[] keyList = keys.split(",");
		for(String key : keyList) {
			accessTokenCache.invalidate(key);
		}
	}

}
