/*
 * Checks AutoReplyUtil.getReply, which loads auto-reply rules through WeiXinAutoReplyService and
 * matches a keyword within one account's rules. A reply comes back as {keyword, type, payload}.
 * The payload is the reply text for type 1 and the article ids for type 2. The second test runs
 * two loads at once on two threads and checks that both callers still find account 1's rule.
 */
package cn.welravia.weixin.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import cn.welravia.weixin.entity.wx.WeixinAutoReply;
import cn.welravia.weixin.service.WeiXinAutoReplyService;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AutoReplyUtilTest {

	@Test
	void keywordsOfEachAccountAnswerTheirReply() throws Exception {
		WeiXinAutoReplyService service = mock(WeiXinAutoReplyService.class);
		// Keywords are comma separated, so "hi,hello" matches "hello", and the reply echoes the
		// matched keyword.
		when(service.getWeiXinAutoReplys(any(WeixinAutoReply.class))).thenReturn(Arrays.asList(
				rule(1L, "hi,hello", 1, "你好"), rule(1L, "news", 2, "正文"), rule(2L, "bye", 1, "再见")));
		assertArrayEquals(new String[] { "hello", "1", "你好" }, AutoReplyUtil.getReply(1L, "hello", service));
		// Type 2 answers with artids ("7,8", set by rule()) instead of the reply text.
		assertArrayEquals(new String[] { "news", "2", "7,8" }, AutoReplyUtil.getReply(1L, "news", service));
		assertArrayEquals(new String[] { "bye", "1", "再见" }, AutoReplyUtil.getReply(2L, "bye", service));
		// Keywords are scoped by account: "bye" belongs only to account 2.
		assertNull(AutoReplyUtil.getReply(1L, "bye", service));
		// Account 3 has no rules, so the answer is null.
		assertNull(AutoReplyUtil.getReply(3L, "hi", service));
	}

	@Test
	void aReloadInAnotherThreadHidesNoRule() throws Exception {
		// firstLoading opens when the first load reaches the paused rule. secondLoading opens when
		// the second load starts. firstDone opens once the first caller holds its reply.
		final CountDownLatch firstLoading = new CountDownLatch(1);
		final CountDownLatch secondLoading = new CountDownLatch(1);
		final CountDownLatch firstDone = new CountDownLatch(1);
		// The first load pauses at its second rule until the second load has begun.
		WeixinAutoReply paused = new WeixinAutoReply() {
			@Override
			public Long getAccountId() {
				firstLoading.countDown();
				await(secondLoading);
				// The paused rule belongs to account 2, so it never changes the account 1 reply
				// under test.
				return 2L;
			}
		};
		paused.setKeywords("bye");
		paused.setReplyContent("再见");
		WeiXinAutoReplyService service = mock(WeiXinAutoReplyService.class);
		// The first service call returns two rules. The second call blocks until the first caller
		// is done, then returns only account 1's rule.
		when(service.getWeiXinAutoReplys(any(WeixinAutoReply.class)))
				.thenReturn(Arrays.asList(rule(1L, "hi", 1, "你好"), paused))
				.thenAnswer(invocation -> {
					secondLoading.countDown();
					await(firstDone);
					return Arrays.asList(rule(1L, "hi", 1, "你好"));
				});
		ExecutorService second = Executors.newSingleThreadExecutor();
		try {
			// The second thread asks only after the first load is part-way through, so the two
			// loads overlap.
			Future<String[]> secondReply = second.submit(() -> {
				await(firstLoading);
				return AutoReplyUtil.getReply(1L, "hi", service);
			});
			String[] firstReply = AutoReplyUtil.getReply(1L, "hi", service);
			// Releases the second load only after the first reply is in hand, and both replies
			// must still hold "hi".
			firstDone.countDown();
			assertArrayEquals(new String[] { "hi", "1", "你好" }, firstReply);
			assertArrayEquals(new String[] { "hi", "1", "你好" }, secondReply.get(5, TimeUnit.SECONDS));
		} finally {
			// A countDown on an already open latch has no effect. This one unblocks the second
			// thread if an assertion failed earlier.
			firstDone.countDown();
			second.shutdownNow();
		}
	}

	private static void await(CountDownLatch latch) {
		try {
			// Fails the test instead of hanging if a latch is not opened within 5 seconds.
			assertTrue(latch.await(5, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static WeixinAutoReply rule(Long accountId, String keywords, int type, String replyContent) {
		WeixinAutoReply rule = new WeixinAutoReply();
		rule.setAccountId(accountId);
		rule.setKeywords(keywords);
		rule.setType(type);
		// Every rule gets artids "7,8", which only type 2 replies return.
		rule.setArtids("7,8");
		rule.setReplyContent(replyContent);
		return rule;
	}
}
