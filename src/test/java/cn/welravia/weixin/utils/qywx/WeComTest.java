/*
 * Sends HTTP requests from CropWxUtils and QyWxUtils to a WeComServer that is started once for the
 * class. The tests cover tokens with and without caching, login user lookup, JS-SDK signing, media
 * download and group robot messages. Before any test runs, the server is seeded with one corp, one
 * login code, one media file and one robot key. Tests that read a token rely on those seeds and on
 * CropWxUtils' shared cache.
 */
package cn.welravia.weixin.utils.qywx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.welravia.weixin.entity.base.AccessTokenMessage;
import cn.welravia.weixin.utils.WeixinUtil;
import cn.welravia.weixin.utils.qywx.robot.Message;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import wecom.WeComServer;

/**
 * CropWxUtils and QyWxUtils against the WeCom stand-in in stubs/wecom. One stand-in serves the
 * whole class, so the tokens that CropWxUtils caches stay valid from one test to the next.
 */
class WeComTest {

	private static final String CORP = "ww-corp";
	private static final String SECRET = "corp-secret";
	/**
	 * Robot keys are appended to this webhook URL, and only "robot-key" is registered on the
	 * server.
	 */
	private static final String WEBHOOK = "https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=";
	private static final byte[] PHOTO = { (byte) 0xFF, (byte) 0xD8, 0, 1, 2, 3 };
	private static final WeComServer server = new WeComServer();

	@BeforeAll
	static void start() throws Exception {
		server.addCorp(CORP, SECRET);
		Map<String, String> detail = new HashMap<String, String>();
		detail.put("name", "张三");
		detail.put("mobile", "13800000000");
		// Maps the login code to a user id and to the detail fields that getUserdetail returns
		// later.
		server.addUser("login-code", "zhangsan", detail);
		server.addMedia("media-1", "photo.jpg", PHOTO);
		server.addRobot("robot-key");
		server.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void cachedAccessToken() {
		AccessTokenMessage first = CropWxUtils.getAccessToken(CORP, SECRET);
		assertTrue(first.isSuccess());
		assertNotNull(first.getAccessToken());
		// The second call is answered from CropWxUtils' cache, so the same token comes back.
		assertEquals(first.getAccessToken(), CropWxUtils.getAccessToken(CORP, SECRET).getAccessToken());

		// With a wrong secret, CropWxUtils reports its own code 3 rather than the server's 40001.
		AccessTokenMessage wrongSecret = CropWxUtils.getAccessToken(CORP, "wrong");
		assertEquals(3, wrongSecret.getErrorCode());
		assertFalse(wrongSecret.isSuccess());
		// An empty corp id gives code 1.
		assertEquals(1, CropWxUtils.getAccessToken("", SECRET).getErrorCode());

		// The cache key is corpid#secret, the same format as AccessTokenMessage.key. Deleting it
		// forces a fresh token, which must differ from the first.
		CropWxUtils.deleteAccessTokenCache(CORP + "#" + SECRET);
		assertNotEquals(first.getAccessToken(), CropWxUtils.getAccessToken(CORP, SECRET).getAccessToken());
	}

	@Test
	void uncachedAccessToken() {
		AccessTokenMessage first = QyWxUtils.getAccessToken(CORP, SECRET);
		// QyWxUtils keeps the server's 7200-second lifetime but fetches a new token on every call,
		// as the next assertion shows.
		assertEquals(7200, first.getExpiresIn());
		assertNotEquals(first.getAccessToken(), QyWxUtils.getAccessToken(CORP, SECRET).getAccessToken());

		AccessTokenMessage wrongSecret = QyWxUtils.getAccessToken(CORP, "wrong");
		// Unlike CropWxUtils, QyWxUtils passes the server's errcode through, with its text taken
		// from ERRCODE_MSG.
		assertEquals(40001, wrongSecret.getErrorCode());
		assertEquals(WeixinUtil.ERRCODE_MSG.get(40001), wrongSecret.getErrorMsg());
	}

	@Test
	void loginUser() {
		String ticket = CropWxUtils.getUserTicket(CORP, SECRET, "login-code");
		assertNotNull(ticket);
		// An unknown code and a wrong secret both give a null ticket rather than an exception.
		assertNull(CropWxUtils.getUserTicket(CORP, SECRET, "unknown-code"));
		assertNull(CropWxUtils.getUserTicket(CORP, "wrong", "login-code"));
		String token = CropWxUtils.getAccessToken(CORP, SECRET).getAccessToken();
		// QyWxUtils takes a ready access token instead of the corp id and secret.
		assertNotNull(QyWxUtils.getUserTicket(token, "login-code"));
		assertNull(QyWxUtils.getUserTicket(token, "unknown-code"));

		// The detail lookup uses the ticket from the code exchange above, so it fails if that
		// exchange does.
		JSONObject detail = CropWxUtils.getUserdetail(token, ticket);
		assertEquals("zhangsan", detail.getString("userid"));
		assertEquals("张三", detail.getString("name"));
		assertEquals("13800000000", detail.getString("mobile"));
	}

	@Test
	void jsSdkSignature() throws Exception {
		String url = "https://app.example/page?id=1";
		JSONObject sdk = CropWxUtils.getJsSdkMsg(CropWxUtils.getJsApiTicket(CORP, SECRET), url, "wx-app");
		// Rebuilds the signed string with its keys in sorted order (jsapi_ticket, noncestr,
		// timestamp, url) and compares its SHA-1 hex with the returned signature.
		String signed = "jsapi_ticket=" + sdk.getString("ticket") + "&noncestr=" + sdk.getString("noncestr")
				+ "&timestamp=" + sdk.getString("timestamp") + "&url=" + url;
		assertEquals(DigestUtils.sha1Hex(signed), sdk.getString("signature"));
		// The app id passes through unchanged under the key appIdStr.
		assertEquals("wx-app", sdk.getString("appIdStr"));
	}

	@Test
	void mediaDownload() throws Exception {
		String token = CropWxUtils.getAccessToken(CORP, SECRET).getAccessToken();
		Map<String, Object> media = CropWxUtils.downWxMedia(token, "media-1");
		// Status 1 means success and comes with the file name and the raw bytes. An unknown media
		// id gives status -1.
		assertEquals(1, media.get("status"));
		assertEquals("photo.jpg", media.get("fileName"));
		assertArrayEquals(PHOTO, (byte[]) media.get("fileBytes"));
		assertEquals(-1, CropWxUtils.downWxMedia(token, "unknown-media").get("status"));
	}

	@Test
	void groupRobot() {
		// Message can be written as a lambda, so its single abstract method returns the JSON body
		// to post.
		Message message = () -> "{\"msgtype\":\"text\",\"text\":{\"content\":\"发布完成\"}}";
		SendRobotMsgResult sent = CropWxUtils.sendRobotMsg(WEBHOOK + "robot-key", message);
		assertTrue(sent.getIsSuccess());
		// The server records each robot message it accepts, so the posted text can be read back.
		assertEquals("发布完成", server.getRobotMessages().get(0).getJSONObject("text").getString("content"));

		SendRobotMsgResult refused = CropWxUtils.sendRobotMsg(WEBHOOK + "unknown-key", message);
		// The server refuses an unknown key with errcode 93000, whose text is in ERRCODE_MSG.
		assertEquals(93000, refused.getErrorCode().intValue());
		assertFalse(refused.getIsSuccess());
	}
}
