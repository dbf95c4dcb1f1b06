/*
 * Pins WeixinMenu's setter fallbacks. A blank menuKey takes the appId, a blank appId takes the
 * menuKey, and menuUrl and pagePath fall back to each other in the same way. Also checks query
 * building and the type label.
 */
package cn.welravia.weixin.entity.wx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class WeixinMenuTest {

	@Test
	void keyAndAppIdFallBackInSetterOrder() {
		WeixinMenu menu = new WeixinMenu();
		// No appId is set yet, so a blank key stays null.
		menu.setMenuKey("");
		assertNull(menu.getMenuKey());
		menu.setAppId("wxapp");
		menu.setMenuKey("");
		assertEquals("wxapp", menu.getMenuKey());

		WeixinMenu keyFirst = new WeixinMenu();
		keyFirst.setMenuKey("news");
		// Whitespace counts as blank, so "  " falls back to the key set earlier.
		keyFirst.setAppId("  ");
		assertEquals("news", keyFirst.getAppId());
	}

	@Test
	void urlAndPagePathFallBackInSetterOrder() {
		WeixinMenu pathFirst = new WeixinMenu();
		pathFirst.setPagePath("pages/index");
		pathFirst.setMenuUrl("");
		assertEquals("pages/index", pathFirst.getMenuUrl());

		WeixinMenu urlFirst = new WeixinMenu();
		urlFirst.setMenuUrl("");
		// setPagePath fills the still-blank menuUrl. The second call finds the URL already set, so
		// it changes only pagePath.
		urlFirst.setPagePath("pages/a");
		urlFirst.setPagePath("pages/b");
		assertEquals("pages/a", urlFirst.getMenuUrl());
		assertEquals("pages/b", urlFirst.getPagePath());
	}

	@Test
	void reBuildMenuUrlAppendsTheQuery() {
		WeixinMenu menu = new WeixinMenu();
		menu.setMenuUrl("/a");
		menu.reBuildMenuUrl("y=2");
		assertEquals("/a?y=2", menu.getMenuUrl());
		// Once the URL holds a query, the next parameter is joined with & rather than ?.
		menu.reBuildMenuUrl("z=3");
		assertEquals("/a?y=2&z=3", menu.getMenuUrl());
	}

	@Test
	void initMenuTypeStrNamesEachType() {
		assertEquals("消息触发", typeStr("click"));
		assertEquals("小程序链接", typeStr("MiniProgram"));
		assertEquals("自定义模版", typeStr("template"));
		// Unknown and null types both give an empty label.
		assertEquals("", typeStr("unknown"));
		assertEquals("", typeStr(null));
	}

	private static String typeStr(String menuType) {
		WeixinMenu menu = new WeixinMenu();
		menu.setMenuType(menuType);
		menu.initMenuTypeStr();
		return menu.getMenuTypeStr();
	}
}
