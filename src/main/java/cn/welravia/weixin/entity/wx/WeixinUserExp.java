package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

/**
 * 用户的经验
 *
 */
public class WeixinUserExp extends BaseObject {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -3199502690975756103L;
	/**
	 * 赠送经验
	 */
	public static final int TYPE_OF_GIVE = 1;
	/**
	 * 接收经验
	 */
	public static final int TYPE_OF_RECEIVE = 2;
	/**
	 * 积分
	 */
	public static final int TYPE_OF_POINT = 3;

	/**
	 * 经验ID
	 */
	private Long expId;
	/**
	 * 用户的OpenId
	 */
	private String userOpenId;
	/**
	 * 赠送的次数
	 */
	private Integer giveTimes;
	/**
	 * 赠送的数量
	 */
	private Long giveCount;
	/**
	 * 接收的次数
	 */
	private Integer receTimes;
	/**
	 * 接收的数量
	 */
	private Long receCount;
	/**
	 * 用户积分
	 */
	private Long userPoints;

	/**
	 * 名称
	 */
	private String levelName;

	/**
	 * @return 经验ID
	 */
	public Long getExpId() {
		return expId;
	}

	/**
	 * @param expId 经验ID
	 */
	public void setExpId(Long expId) {
		this.expId = expId;
	}

	/**
	 * @return 用户的OpenId
	 */
	public String getUserOpenId() {
		return userOpenId;
	}

	/**
	 * @param userOpenId 用户的OpenId
	 */
	public void setUserOpenId(String userOpenId) {
		// The OpenId is stored as given, with no format check.
		this.userOpenId = userOpenId;
	}

	/**
	 * @return 赠送的次数
	 */
	public Integer getGiveTimes() {
		// Counters use wrapper types, so values never set read as null rather than 0. Arithmetic
		// unboxes them and throws NullPointerException on null.
		return giveTimes;
	}

	/**
	 * @param giveTimes 赠送的次数
	 */
	public void setGiveTimes(Integer giveTimes) {
		this.giveTimes = giveTimes;
	}

	/**
	 * @return 赠送的数量
	 */
	public Long getGiveCount() {
		// Counts are Long while times are Integer, so the two need separate handling when
		// combined.
		return giveCount;
	}

	/**
	 * @param giveCount 赠送的数量
	 */
	public void setGiveCount(Long giveCount) {
		this.giveCount = giveCount;
	}

	/**
	 * @return 接收的次数
	 */
	public Integer getReceTimes() {
		return receTimes;
	}

	/**
	 * @param receTimes 接收的次数
	 */
	public void setReceTimes(Integer receTimes) {
		this.receTimes = receTimes;
	}

	/**
	 * @return 接收的数量
	 */
	public Long getReceCount() {
		return receCount;
	}

	/**
	 * @param receCount 接收的数量
	 */
	public void setReceCount(Long receCount) {
		this.receCount = receCount;
	}

	/**
	 * @return 用户积分
	 */
	public Long getUserPoints() {
		// Points are null until set. Unboxing a null value throws NullPointerException.
		return userPoints;
	}

	/**
	 * @param userPoints 用户积分
	 */
	public void setUserPoints(Long userPoints) {
		this.userPoints = userPoints;
	}

	/**
	 * @return 名称
	 */
	public String getLevelName() {
		return levelName;
	}

	/**
	 * @param levelName 名称
	 */
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

}
