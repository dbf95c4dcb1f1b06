/*
 * Checks the JSON that WYNews builds for a news push from CMS content, and the order PushNewsMsg
 * gives its articles.
 */
package cn.welravia.weixin.utils.wy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cn.welravia.cms.content.api.domain.ContentExt;
import cn.welravia.weixin.entity.push.PushNewsArticle;
import cn.welravia.weixin.entity.push.PushNewsMsg;

import org.junit.jupiter.api.Test;

class WYNewsTest {

	@Test
	void newsJsonTakesThePictureFromLink() {
		ContentExt content = new ContentExt();
		content.setTitle("通知");
		content.setAccessUrl("https://cms.example/1.html");
		content.setDescription("摘要");
		content.setLink("https://cms.example/1.jpg");
		// The article's url comes from the content's access URL and its picurl from link. Keys
		// come out in alphabetical order at each level, so touser follows news.
		assertEquals("{\"msgtype\":\"news\",\"news\":{\"articles\":[{\"description\":\"摘要\","
				+ "\"picurl\":\"https://cms.example/1.jpg\",\"title\":\"通知\",\"url\":\"https://cms.example/1.html\"}]},"
				+ "\"touser\":\"user1\"}", WYNews.getPushNewMsgJson(content, "user1"));
	}

	@Test
	void addFirstNewsPutsTheArticleFirst() {
		PushNewsMsg message = new PushNewsMsg();
		PushNewsArticle later = new PushNewsArticle();
		PushNewsArticle first = new PushNewsArticle();
		message.addNews(later);
		// addFirstNews inserts at the front even after another article was added.
		message.addFirstNews(first);
		assertSame(first, message.getNews().getArticles().get(0));
		assertSame(later, message.getNews().getArticles().get(1));
	}
}
