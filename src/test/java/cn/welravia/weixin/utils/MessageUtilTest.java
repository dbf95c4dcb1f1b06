/*
 * Checks MessageUtil's per-account message cache, a map from account id to a list of
 * WeixinMessage. Adding keeps at most 20 messages per account, and reading takes the messages and
 * clears the list. Removal by OpenID splits out one user's messages. The new-message count is
 * written to an HTTP response as JSON.
 */
package cn.welravia.weixin.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import cn.welravia.weixin.entity.wx.WeixinMessage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class MessageUtilTest {

	private final Map<Long, List<WeixinMessage>> cache = new HashMap<Long, List<WeixinMessage>>();

	@Test
	void the21stMessageDropsTheOldestAndGettingEmptiesTheList() {
		// Adds 21 messages, u0 to u20. The 21st pushes out u0, leaving u1 to u20 in arrival order.
		for (int i = 0; i <= 20; i++) {
			MessageUtil.addMessages(cache, 1L, message("u" + i));
		}
		// Reading hands back the messages and empties the cached list, but the account's key stays
		// in the map.
		List<WeixinMessage> taken = MessageUtil.getMessagesByAccountId(1L, cache);
		assertEquals(20, taken.size());
		assertEquals("u1", taken.get(0).getOpenID());
		assertEquals("u20", taken.get(19).getOpenID());
		assertTrue(cache.get(1L).isEmpty());
	}

	@Test
	void removeMessagesByOpenIdKeepsOrderAndTheOthers() {
		WeixinMessage a1 = message("a"), b = message("b"), a2 = message("a"), c = message("c");
		for (WeixinMessage m : Arrays.asList(a1, b, a2, c)) {
			MessageUtil.addMessages(cache, 1L, m);
		}
		// Both messages from "a" come out in their original order, and b and c stay cached in
		// order.
		assertEquals(Arrays.asList(a1, a2), MessageUtil.removeMessages(1L, "a", cache));
		assertEquals(Arrays.asList(b, c), cache.get(1L));
		assertNull(MessageUtil.removeMessages(1L, "", cache));
		assertTrue(cache.get(1L).isEmpty());
	}

	@Test
	void newMessageNumIsWrittenToTheResponse() throws Exception {
		MessageUtil.addMessages(cache, 1L, message("a"));
		MessageUtil.addMessages(cache, 1L, message("b"));
		assertEquals("{\"msgNum\":2}", newMessageNum(1L));
		// An account with no cached list reports the string "empty" instead of 0.
		assertEquals("{\"msgNum\":\"empty\"}", newMessageNum(2L));
	}

	private String newMessageNum(long accountId) throws Exception {
		StringWriter body = new StringWriter();
		HttpServletResponse response = mock(HttpServletResponse.class);
		// The mocked response writes into a StringWriter so the JSON body can be read back.
		when(response.getWriter()).thenReturn(new PrintWriter(body));
		MessageUtil.getNewMessageNum(accountId, response, cache);
		return body.toString();
	}

	private static WeixinMessage message(String openID) {
		WeixinMessage message = new WeixinMessage();
		message.setOpenID(openID);
		return message;
	}
}
