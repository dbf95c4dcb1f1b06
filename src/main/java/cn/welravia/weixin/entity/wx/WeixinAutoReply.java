package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 关键词自动回复
 *
 */
public class WeixinAutoReply extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -2650317708924431166L;

	/**
	 * 公众号ID
	 */
	private Long accountId;
	/**
	 * 关键词，多个用逗号分隔
	 */
	private String keywords;
	/**
	 * 回复类型，2为图文消息，其他为文本
	 */
	private Integer type;
	/**
	 * 图文消息ID
	 */
	private String artids;
	/**
	 * 回复内容
	 */
	private String replyContent;

	/**
	 * @return 公众号ID
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId 公众号ID
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return 关键词，多个用逗号分隔
	 */
	public String getKeywords() {
		return keywords;
	}

	/**
	 * @param keywords 关键词，多个用逗号分隔
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * @return 回复类型，2为图文消息，其他为文本
	 */
	public Integer getType() {
		return type;
	}

	/**
	 * @param type 回复类型，2为图文消息，其他为文本
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * @return 图文消息ID
	 */
	public String getArtids() {
		return artids;
	}

	/**
	 * @param artids 图文消息ID
	 */
	public void setArtids(String artids) {
		this.artids = artids;
	}

	/**
	 * @return 回复内容
	 */
	public String getReplyContent() {
		return replyContent;
	}

	/**
	 * @param replyContent 回复内容
	 */
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

}
