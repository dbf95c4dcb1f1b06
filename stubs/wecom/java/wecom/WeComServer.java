/*
 * Stand-in for the WeCom (enterprise WeChat) server API at https://qyapi.weixin.qq.com, for tests.
 * An HTTPS server on 127.0.0.1:443 with the self-signed key of qyapi.weixin.qq.com kept in
 * stubs/wecom/qyapi.p12; the test JVM reaches it through the settings that pom.xml gives surefire
 * (jdk.net.hosts.file and javax.net.ssl.trustStore), so the project's URLs stay as they are.
 * The caller fills its corps, login codes, media and robot keys; tokens and tickets are new random
 * strings, each checked when it comes back.
 */
package wecom;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import net.sf.json.JSONObject;

/**
 * Answers the WeCom paths under /cgi-bin/ over HTTPS on the loopback address, from maps the caller
 * fills. Each request goes from handle through answer, which demands a known access token on every
 * path except gettoken and webhook/send. A null answer sends the stored media bytes instead of
 * JSON, and any RuntimeException, as for an unknown path, gives a bare 404.
 */
public class WeComServer {

	private final Map<String, String> corps = new ConcurrentHashMap<String, String>();
	private final Map<String, JSONObject> usersByCode = new ConcurrentHashMap<String, JSONObject>();
	private final Map<String, JSONObject> usersByTicket = new ConcurrentHashMap<String, JSONObject>();
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final Map<String, String> mediaNames = new ConcurrentHashMap<String, String>();
	private final Map<String, byte[]> mediaBytes = new ConcurrentHashMap<String, byte[]>();
	private final Set<String> robotKeys = ConcurrentHashMap.newKeySet();
	private final List<JSONObject> robotMessages = new CopyOnWriteArrayList<JSONObject>();
	private HttpsServer server;

	public void addCorp(String corpId, String secret) {
		corps.put(corpId, secret);
	}

	/** A login code that getuserinfo turns into userId; getuserdetail answers userid and the detail. */
	public void addUser(String code, String userId, Map<String, String> detail) {
		JSONObject user = JSONObject.fromObject(detail);
		user.put("userid", userId);
		usersByCode.put(code, user);
	}

	public void addMedia(String mediaId, String fileName, byte[] bytes) {
		mediaNames.put(mediaId, fileName);
		mediaBytes.put(mediaId, bytes);
	}

	public void addRobot(String key) {
		robotKeys.add(key);
	}

	/** The robot messages accepted so far, as sent. */
	public List<JSONObject> getRobotMessages() {
		return robotMessages;
	}

	public void start() throws Exception {
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"));
		try {
			keyStore.load(in, password);
		} finally {
			in.close();
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/cgi-bin/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
			String path = exchange.getRequestURI().getPath().substring("/cgi-bin/".length());
			String mediaId = query.get("media_id");
			JSONObject answer = answer(path, query, body(exchange));
			if (answer == null) {
				exchange.getResponseHeaders().add("Content-disposition", "attachment; filename=\"" + mediaNames.get(mediaId) + "\"");
				send(exchange, mediaBytes.get(mediaId));
			} else {
				exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
				send(exchange, answer.toString().getBytes("UTF-8"));
			}
		} catch (RuntimeException e) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		}
	}

	/** The JSON answer, or null where the media file itself is the answer. */
	private JSONObject answer(String path, Map<String, String> query, String body) {
		if ("gettoken".equals(path)) {
			String corpId = query.get("corpid");
			String secret = query.get("corpsecret");
			if (isEmpty(corpId)) {
				return error(41002, "corpid missing");
			}
			if (isEmpty(secret)) {
				return error(41004, "corpsecret missing");
			}
			if (!corps.containsKey(corpId)) {
				return error(40013, "invalid corpid");
			}
			if (!corps.get(corpId).equals(secret)) {
				return error(40001, "invalid credential");
			}
			String token = random();
			tokens.add(token);
			// The token stays in the set for good, so unlike the real service, where a token stops
			// working once expires_in seconds pass, a token here never expires.
			return ok().element("access_token", token).element("expires_in", 7200);
		}
		if ("webhook/send".equals(path)) {
			return robot(query.get("key"), JSONObject.fromObject(body));
		}
		String token = query.get("access_token");
		if (isEmpty(token)) {
			return error(41001, "access_token missing");
		}
		if (!tokens.contains(token)) {
			return error(40014, "invalid access_token");
		}
		if ("user/getuserinfo".equals(path)) {
			// The code is kept after use and can be exchanged again, whereas WeCom accepts a login
			// code only once.
			JSONObject user = usersByCode.get(String.valueOf(query.get("code")));
			if (user == null) {
				return error(40029, "invalid code");
			}
			String ticket = random();
			usersByTicket.put(ticket, user);
			return ok().element("UserId", user.getString("userid")).element("user_ticket", ticket);
		}
		if ("user/getuserdetail".equals(path)) {
			JSONObject user = usersByTicket.get(JSONObject.fromObject(body).optString("user_ticket"));
			if (user == null) {
				return error(40035, "invalid user_ticket");
			}
			JSONObject answer = ok();
			answer.putAll(user);
			return answer;
		}
		if ("get_jsapi_ticket".equals(path)) {
			return ok().element("ticket", random()).element("expires_in", 7200);
		}
		if ("media/get".equals(path)) {
			String mediaId = query.get("media_id");
			if (isEmpty(mediaId)) {
				return error(41006, "media_id missing");
			}
			return mediaNames.containsKey(mediaId) ? null : error(40007, "invalid media_id");
		}
		throw new IllegalArgumentException(path);
	}

	private JSONObject robot(String key, JSONObject message) {
		if (key == null || !robotKeys.contains(key)) {
			return error(93000, "invalid webhook url");
		}
		String type = message.optString("msgtype");
		if (!"text".equals(type) && !"markdown".equals(type)) {
			return error(40008, "invalid message type");
		}
		JSONObject content = message.optJSONObject(type);
		if (content == null || isEmpty(content.optString("content"))) {
			return "text".equals(type) ? error(44004, "empty content") : error(40035, "markdown.content missing");
		}
		robotMessages.add(message);
		return ok();
	}

	private static String random() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static JSONObject ok() {
		return error(0, "ok");
	}

	private static JSONObject error(int code, String message) {
		return new JSONObject().element("errcode", code).element("errmsg", message);
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static Map<String, String> query(String rawQuery) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return query;
	}

	private static String body(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		InputStream in = exchange.getRequestBody();
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.size() == 0 ? "{}" : new String(out.toByteArray(), "UTF-8");
	}

	private static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

}
