/*
 * Checks AccountUtil's lookups against a mocked WeiXinAccountService. Each lookup sends a
 * WeixinAccount probe with one field set, and each stub matches on that field. A lookup that fills
 * the wrong field finds no stub, and Mockito's default empty list comes back instead.
 */
package cn.welravia.weixin.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import cn.welravia.weixin.entity.wx.WeixinAccount;
import cn.welravia.weixin.service.WeiXinAccountService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AccountUtilTest {

	private final WeiXinAccountService service = mock(WeiXinAccountService.class);
	private final WeixinAccount first = account(1L);
	private final WeixinAccount second = account(2L);

	@Test
	void lookupsAnswerTheFirstMatchOrNull() throws Exception {
		// Two accounts match this token, so getAccount must pick the first of the list.
		when(service.getWeiXinAccounts(argThat(a -> a != null && "token".equals(a.getAccountToken())))).thenReturn(Arrays.asList(first, second));
		when(service.getWeiXinAccounts(argThat(a -> a != null && Long.valueOf(2).equals(a.getAccountId())))).thenReturn(Arrays.asList(second));
		assertSame(first, AccountUtil.getAccount("token", service));
		// An unstubbed token gets Mockito's empty list, which getAccount turns into null.
		assertNull(AccountUtil.getAccount("other", service));
		assertSame(second, AccountUtil.getAccount(2L, service));
		assertNull(AccountUtil.getAccount(9L, service));
	}

	@Test
	void orgCodeLookupAnswersNullWhenTheServiceThrows() {
		when(service.getWeiXinAccounts(argThat(a -> a != null && "0571".equals(a.getAccountOrgCode())))).thenReturn(Arrays.asList(second));
		// The exception is caught inside getAccountByOrgCode, which answers null instead of
		// passing the exception on.
		when(service.getWeiXinAccounts(argThat(a -> a != null && "0000".equals(a.getAccountOrgCode())))).thenThrow(new IllegalStateException("db down"));
		assertSame(second, AccountUtil.getAccountByOrgCode("0571", service));
		assertNull(AccountUtil.getAccountByOrgCode("0000", service));
	}

	@Test
	void getAccountsAnswersAll() throws Exception {
		// getAccounts must query with an empty probe, where id, token and org code are all null.
		when(service.getWeiXinAccounts(argThat(a -> a != null && a.getAccountId() == null && a.getAccountToken() == null && a.getAccountOrgCode() == null)))
				.thenReturn(Arrays.asList(first, second));
		List<WeixinAccount> accounts = AccountUtil.getAccounts(service);
		assertEquals(Arrays.asList(first, second), accounts);
	}

	/**
	 * The accounts carry only an id, and the tests compare them by identity with assertSame.
	 */
	private static WeixinAccount account(long id) {
		WeixinAccount account = new WeixinAccount();
		account.setAccountId(id);
		return account;
	}
}
