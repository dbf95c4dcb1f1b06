/*
 * Checks how WeiXinAccountMessage.setErrorCode fills the error text from WeixinUtil.ERRCODE_MSG
 * and drives isSuccess.
 */
package cn.welravia.weixin.entity.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WeiXinAccountMessageTest {

	@Test
	void errorCodeFillsMessageAndSuccessFollowsIt() {
		WeiXinAccountMessage message = new WeiXinAccountMessage();
		// 40014 is a nonzero code in the table, so isSuccess turns false and the code's text is
		// copied.
		message.setErrorCode(40014);
		assertFalse(message.isSuccess());
		assertEquals("不合法的access_token", message.getErrorMsg());
		message.setErrorCode(0);
		assertTrue(message.isSuccess());
		assertEquals("请求成功", message.getErrorMsg());
	}

	@Test
	void unknownErrorCodeThrows() {
		WeiXinAccountMessage message = new WeiXinAccountMessage();
		// 12345 is not in ERRCODE_MSG, so setErrorCode throws NullPointerException. The code is
		// stored before the throw, as the next line checks.
		assertThrows(NullPointerException.class, () -> message.setErrorCode(12345));
		assertEquals(12345, message.getErrorCode());
	}
}
