package cn.welravia.weixin.entity.wx;

import cn.welravia.weixin.entity.base.BaseObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A menu node whose childMenus hold the next level. menuKey and appId fall back to each other, and
 * so do menuUrl and pagePath. Because of this, the order in which the setters run changes the
 * stored values.
 */
public class WeixinMenu extends BaseObject {

	private static final long serialVersionUID = -5924563277815174714L;
	/**
	 * 菜单类型
	 */
	public static final Map<String, String[]> MENU_TYPE_URLS = new LinkedHashMap<String, String[]>();

	static {
		// The key is the menu type. Element 0 is the display label read by initMenuTypeStr, and
		// element 1 is a view path. Insertion order is kept.
		MENU_TYPE_URLS.put("template", new String[] { "自定义模版", "/wx/template/view.jhtml" });
	}

	/**
	 * 删除标识，否
	 */
	public static final String DEL_NO = "1";
	/**
	 * 删除标识，是
	 */
	public static final String DEL_YES = "0";

	/**
	 * 菜单Id
	 */
	private Long menuId;
	/**
	 * 父菜单Id
	 */
	private Long menuParentId;
	/**
	 * 父菜单名称
	 */
	private String menuParentName;
	/**
	 * 公众号Id
	 */
	private Long menuAccountId;
	/**
	 * 菜单名称
	 */
	private String menuName;
	/**
	 * 菜单类型
	 */
	private String menuType;
	/**
	 * 菜单类型
	 */
	private String menuTypeStr;

	/**
	 * 小程序的appid（仅认证公众号可配置）
	 */
	private String appId;

	/**
	 * 小程序的页面路径
	 */
	private String pagePath;

	/**
	 * 渠道Id
	 */
	private String channelId;
	/**
	 * 渠道名称
	 */
	private String channelName;

	/**
	 * 菜单KEY值，用于消息接口推送
	 */
	private String menuKey;
	/**
	 * 菜单URL
	 */
	private String menuUrl;
	/**
	 * 排序（同级有效）
	 */
	private int menuOrder;

	/**
	 * 删除标识（见DEL_NO、DEL_YES）
	 */
	private String isDel;

	/**
	 * 创建时间
	 */
	private Date created;
	/**
	 * 创建人
	 */
	private String creator;
	/**
	 * 修改时间
	 */
	private Date updated;
	/**
	 * 修改人
	 */
	private String updater;

	/**
	 * 层次节点
	 */
	private String parentIds;

	/**
	 * 子菜单层
	 */
	private List<WeixinMenu> childMenus = new ArrayList<WeixinMenu>();

	public String getMenuTypeStr() {
		return menuTypeStr;
	}

	public void setMenuTypeStr(String menuTypeStr) {
		this.menuTypeStr = menuTypeStr;
	}

	/**
	 * @return 渠道Id
	 */
	public String getChannelId() {
		return channelId;
	}

	/**
	 * @param channelId 渠道Id
	 */
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * @return 渠道名称
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * @return 子节点
	 */
	public List<WeixinMenu> getChildMenus() {
		return childMenus;
	}

	/**
	 * @return 创建时间
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @return 创建人
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * @return 删除标识（见DEL_NO、DEL_YES）
	 */
	public String getIsDel() {
		return isDel;
	}

	/**
	 * @return 公众号Id
	 */
	public Long getMenuAccountId() {
		return menuAccountId;
	}

	/**
	 * @return 菜单Id
	 */
	public Long getMenuId() {
		return menuId;
	}

	/**
	 * @return 菜单KEY值，用于消息接口推送
	 */
	public String getMenuKey() {
		return menuKey;
	}

	/**
	 * @return 菜单名称
	 */
	public String getMenuName() {
		return menuName;
	}

	/**
	 * @return 排序（同级有效）
	 */
	public int getMenuOrder() {
		return menuOrder;
	}

	/**
	 * @return 父菜单Id
	 */
	public Long getMenuParentId() {
		return menuParentId;
	}

	/**
	 * @return 父菜单名称
	 */
	public String getMenuParentName() {
		return menuParentName;
	}

	/**
	 * @return 菜单类型
	 */
	public String getMenuType() {
		return menuType;
	}

	/**
	 * @return 菜单URL
	 */
	public String getMenuUrl() {
		return menuUrl;
	}

	/**
	 * @return 层次节点
	 */
	public String getParentIds() {
		return parentIds;
	}

	/**
	 * @return 修改时间
	 */
	public Date getUpdated() {
		return updated;
	}

	/**
	 * @return 修改人
	 */
	public String getUpdater() {
		return updater;
	}

	/**
	 * @param channelName 渠道名称
	 */
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * @param childMenus 子菜单
	 */
	public void setChildMenus(List<WeixinMenu> childMenus) {
		this.childMenus = childMenus;
	}

	/**
	 * @param created 创建时间
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * @param creator 创建人
	 */
	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * @param isDel 删除标识（见DEL_NO、DEL_YES）
	 */
	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	/**
	 * @param menuAccountId 公众号Id
	 */
	public void setMenuAccountId(Long menuAccountId) {
		this.menuAccountId = menuAccountId;
	}

	/**
	 * @param menuId 菜单Id
	 */
	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	/**
	 * @param menuKey 菜单KEY值，用于消息接口推送
	 */
	public void setMenuKey(String menuKey) {
		// An empty key takes the current appId, which is still null if setAppId has not run yet.
		if (StringUtils.isEmpty(menuKey)) {
			this.menuKey = appId;
		} else {
			this.menuKey = menuKey;
		}

	}

	/**
	 * @param menuName 菜单名称
	 */
	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	/**
	 * @param menuOrder 排序（同级有效）
	 */
	public void setMenuOrder(int menuOrder) {
		this.menuOrder = menuOrder;
	}

	/**
	 * @param menuParentId 父菜单Id
	 */
	public void setMenuParentId(Long menuParentId) {
		this.menuParentId = menuParentId;
	}

	/**
	 * @param menuParentName 父菜单名称
	 */
	public void setMenuParentName(String menuParentName) {
		this.menuParentName = menuParentName;
	}

	/**
	 * @param menuType 菜单类型
	 */
	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	/**
	 * @param menuUrl 菜单URL
	 */
	public void setMenuUrl(String menuUrl) {
		// An empty url takes pagePath, which is null if setPagePath has not run yet.
		if (StringUtils.isEmpty(menuUrl)) {
			this.menuUrl = pagePath;
		} else {
			this.menuUrl = menuUrl;
		}
	}

	/**
	 * @param parentIds 层次范围
	 */
	public void setParentIds(String parentIds) {
		this.parentIds = parentIds;
	}

	/**
	 * @param updated 修改时间
	 */
	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	/**
	 * @param updater 修改人
	 */
	public void setUpdater(String updater) {
		this.updater = updater;
	}

	/**
	 * @return the appId
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(String appId) {
		// isBlank is used here, not isEmpty, so a whitespace-only appId also falls back to
		// menuKey.
		if (StringUtils.isBlank(appId)) {
			this.appId = this.menuKey;
		} else {
			this.appId = appId;
		}
	}

	/**
	 * @return 小程序的页面路径.
	 */
	public String getPagePath() {
		return pagePath;
	}

	/**
	 * @param pagePath 小程序的页面路径
	 */
	public void setPagePath(String pagePath) {
		// menuUrl is filled only while empty, so an explicit url is kept. For example, menuUrl ""
		// with pagePath "pages/index" gives menuUrl "pages/index".
		if (StringUtils.isEmpty(menuUrl)) {
			this.menuUrl = pagePath;
		}
		this.pagePath = pagePath;
	}

	/**
	 * 重新构造menuUrl
	 *
	 * @param myQuery 参数
	 */
	public void reBuildMenuUrl(String myQuery) {

		// myQuery is appended unchanged and menuUrl must be non-null. "/a?x=1" plus "y=2" gives
		// "/a?x=1&y=2", while "/a" plus "y=2" gives "/a?y=2".
		if (menuUrl.contains("?")) {
			menuUrl = menuUrl + "&" + myQuery;
		} else {
			menuUrl = menuUrl + "?" + myQuery;
		}
	}

	/**
	 * 初始化菜单模式
	 */
	public void initMenuTypeStr() {
		// click, view and externalLink match case-sensitively, and miniprogram matches ignoring
		// case. Any other type takes element 0 of its MENU_TYPE_URLS entry.
		try {
			if (menuType.equals("click")) {
				this.setMenuTypeStr("消息触发");
			} else if (menuType.equals("view")) {
				this.setMenuTypeStr("网页链接");
			} else if (menuType.equals("externalLink")) {
				this.setMenuTypeStr("外部链接");
			}else if ("miniprogram".equalsIgnoreCase(menuType)) {
				this.setMenuTypeStr("小程序链接");
			} else {
				this.setMenuTypeStr(MENU_TYPE_URLS.get(this.getMenuType())[0]);
			}
		} catch (Exception e) {
			// A null menuType, or a type with no MENU_TYPE_URLS entry, throws inside the try and
			// leaves menuTypeStr as "".
			e.printStackTrace();
			this.menuTypeStr = "";
		}
	}

}
