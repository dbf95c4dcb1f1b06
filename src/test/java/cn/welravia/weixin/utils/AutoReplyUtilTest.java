package cn.welravia.weixin.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import cn.welravia.weixin.entity.wx.WeixinAutoReply;
import cn.welravia.weixin.service.WeiXinAutoReplyService;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AutoReplyUtilTest {

	@Test
	void keywordsOfEachAccountAnswerTheirReply() throws Exception {
		WeiXinAutoReplyService service = mock(WeiXinAutoReplyService.class);
		when(service.getWeiXinAutoReplys(any(WeixinAutoReply.class))).thenReturn(Arrays.asList(
				rule(1L, "hi,hello", 1, "你好"), rule(1L, "news", 2, "正文"), rule(2L, "bye", 1, "再见")));
		assertArrayEquals(new String[] { "hello", "1", "你好" }, AutoReplyUtil.getReply(1L, "hello", service));
		assertArrayEquals(new String[] { "news", "2", "7,8" }, AutoReplyUtil.getReply(1L, "news", service));
		assertArrayEquals(new String[] { "bye", "1", "再见" }, AutoReplyUtil.getReply(2L, "bye", service));
		assertNull(AutoReplyUtil.getReply(1L, "bye", service));
		assertNull(AutoReplyUtil.getReply(3L, "hi", service));
	}

	private static WeixinAutoReply rule(Long accountId, String keywords, int type, String replyContent) {
		WeixinAutoReply rule = new WeixinAutoReply();
		rule.setAccountId(accountId);
		rule.setKeywords(keywords);
		rule.setType(type);
		rule.setArtids("7,8");
		rule.setReplyContent(replyContent);
		return rule;
	}
}
