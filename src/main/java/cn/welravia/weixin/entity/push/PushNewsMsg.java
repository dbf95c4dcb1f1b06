/*
 * A push message whose type is set to "news" on construction, wrapping a PushNews; its add methods
 * insert into that wrapped article list.
 */
package cn.welravia.weixin.entity.push;

/**
 * 推送图文消息实体类
 *
 */
public class PushNewsMsg extends BasePushMsg {
	private static final long serialVersionUID = 1522835173679522804L;
	/**
	 * 图文消息数据内容
	 */
	private PushNews news = new PushNews();

	/**
	 * 构造器
	 */
	public PushNewsMsg() {
		this.setMsgtype("news");
	}

	/**
	 * @return 图文消息数据内容
	 */
	public PushNews getNews() {
		return news;
	}

	/**
	 * @param news 图文消息数据内容
	 */
	public void setNews(PushNews news) {
		this.news = news;
	}

	public void addNews(PushNewsArticle art) {
		news.getArticles().add(art);
	}

	/**
	 * Inserts at index 0, shifting existing articles one place back; addNews appends instead.
	 */
	public void addFirstNews(PushNewsArticle art) {
		news.getArticles().add(0, art);
	}

}
