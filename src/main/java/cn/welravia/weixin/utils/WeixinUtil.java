/*
 * Holds the shared WeChat error-code table and a blocking HTTP helper. The helper sends an
 * optional UTF-8 body and parses the whole reply as one JSON object. Callers must check for null,
 * which stands for any failure: connection, I/O, or a reply that is not a JSON object.
 */
package cn.welravia.weixin.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信接口工具类
 */
public class WeixinUtil {

	private static final Logger logger = LoggerFactory.getLogger(WeixinUtil.class);

	/**
	 * 错误代码与错误信息，WeiXinAccountMessage.setErrorCode 由此取错误信息
	 */
	public static final Map<Integer, String> ERRCODE_MSG = new HashMap<Integer, String>();

	static {
		// Filled once when the class loads. Codes 1 and 3 are reported by
		// CropWxUtils.getAccessToken itself for an empty corp id and a failed fetch, as WeComTest
		// shows. The other codes come from the server's errcode.
		ERRCODE_MSG.put(-1, "系统繁忙，请稍后再试");
		ERRCODE_MSG.put(0, "请求成功");
		ERRCODE_MSG.put(1, "缺少AppId或AppSecret");
		ERRCODE_MSG.put(3, "获取access_token失败");
		ERRCODE_MSG.put(40001, "获取access_token时Secret错误，或者access_token无效");
		ERRCODE_MSG.put(40007, "不合法的媒体文件id");
		ERRCODE_MSG.put(40008, "不合法的消息类型");
		ERRCODE_MSG.put(40013, "不合法的CorpID");
		ERRCODE_MSG.put(40014, "不合法的access_token");
		ERRCODE_MSG.put(40029, "不合法的oauth_code");
		ERRCODE_MSG.put(40035, "不合法的参数");
		ERRCODE_MSG.put(41001, "缺少access_token参数");
		ERRCODE_MSG.put(41002, "缺少corpid参数");
		ERRCODE_MSG.put(41004, "缺少secret参数");
		ERRCODE_MSG.put(41006, "缺少media_id参数");
		ERRCODE_MSG.put(42001, "access_token已过期");
		ERRCODE_MSG.put(44004, "文本消息content参数为空");
		ERRCODE_MSG.put(93000, "机器人webhook地址不合法或者机器人已被移出群");
	}

	/**
	 * 发起HTTP请求，返回应答的JSON；请求失败时返回null
	 *
	 * @param requestUrl 请求地址
	 * @param requestMethod 请求方式（GET、POST）
	 * @param outputStr 提交的数据，为null时不提交
	 */
	public static JSONObject httpRequest(String requestUrl, String requestMethod, String outputStr) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
			conn.setRequestMethod(requestMethod);
			// With no body, setDoOutput is never called, so the request is sent when
			// getInputStream is called.
			if (outputStr != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(outputStr.getBytes("UTF-8"));
				out.close();
			}
			// Reads the reply as UTF-8, line by line. readLine drops the line breaks, which the
			// JSON parse does not need.
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder buffer = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}
			reader.close();
			conn.disconnect();
			// JSONObject.fromObject throws on text that is not a JSON object, and the catch below
			// turns that into null.
			return JSONObject.fromObject(buffer.toString());
		} catch (Exception e) {
			// Every exception ends here, including an HTTP error status that makes getInputStream
			// throw. It is logged with the URL and reported as null.
			logger.error("请求微信接口失败！url=" + requestUrl, e);
			return null;
		}
	}

}
