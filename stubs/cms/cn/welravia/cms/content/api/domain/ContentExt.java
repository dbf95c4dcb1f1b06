/*
 * Stand-in: the content record of the CMS that this library is used beside. No registry serves
 * that CMS, so this holds only the fields that WYNews reads.
 */
package cn.welravia.cms.content.api.domain;

/**
 * 内容
 */
public class ContentExt {

	/**
	 * 标题
	 */
	private String title;
	/**
	 * 访问地址
	 */
	private String accessUrl;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 链接（图文消息的图片地址）
	 */
	private String link;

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
	 * @return 访问地址
	 */
	public String getAccessUrl() {
		return accessUrl;
	}

	/**
	 * @param accessUrl 访问地址
	 */
	public void setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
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
	 * @return 链接（图文消息的图片地址）
	 */
	public String getLink() {
		return link;
	}

	/**
	 * @param link 链接（图文消息的图片地址）
	 */
	public void setLink(String link) {
		this.link = link;
	}

}
