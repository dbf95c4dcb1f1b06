package cn.welravia.weixin.entity.push;

import java.io.Serializable;

/**
 * 推送图文消息的文章
 *
 */
public class PushNewsArticle implements Serializable {

	private static final long serialVersionUID = 3478870296407339148L;

	/**
	 * 标题
	 */
	private String title;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 点击后跳转的链接
	 */
	private String url;
	/**
	 * 图片链接
	 */
	private String picurl;

	/**
	 * @return 标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title 标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return 描述
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description 描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return 点击后跳转的链接
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url 点击后跳转的链接
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return 图片链接
	 */
	public String getPicurl() {
		return picurl;
	}

	/**
	 * @param picurl 图片链接
	 */
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

}
