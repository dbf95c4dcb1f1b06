/*
 * Holds the ordered article list of a pushed news message; getArticles returns the field itself,
 * so callers such as PushNewsMsg change it directly.
 */
package cn.welravia.weixin.entity.push;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推送图文消息实体类
 *
 */
public class PushNews implements Serializable {

	private List<PushNewsArticle> articles = new ArrayList<PushNewsArticle>(10);

	/**
	 * @return 图文消息内容
	 */
	public List<PushNewsArticle> getArticles() {
		return articles;
	}

	/**
	 * @param articles 图文消息内容
	 */
	public void setArticles(List<PushNewsArticle> articles) {
		this.articles = articles;
	}
}
