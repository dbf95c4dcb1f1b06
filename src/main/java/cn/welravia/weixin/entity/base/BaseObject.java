package cn.welravia.weixin.entity.base;

import java.io.Serializable;

/**
 * 基类
 *
 */
public class BaseObject implements Serializable {
	/**
	 * 起始位置
	 */
	protected int startPos = 0;
	/**
	 * 返回记录数
	 */
	protected int delta = 20;

	/**
	 * page and rows default to 1 and 20. They are separate from startPos and delta: no setter here
	 * updates the other pair, so callers keep the two in step themselves.
	 */
	public int getPage() {
		return page;
	}

	/**
	 * No range check. Zero or negative pages are stored as given.
	 */
	public void setPage(int page) {
		this.page = page;
	}

	public int getRows() {
		return rows;
	}

	/**
	 * Setting rows leaves delta unchanged, and setDelta leaves rows unchanged.
	 */
	public void setRows(int rows) {
		this.rows = rows;
	}

	/**
	 * The first page is 1 here, while startPos starts from 0.
	 */
	protected int page = 1;

	protected int rows = 20;
	/**
	 * 当前用户ID
	 */
	protected int currUserId;
	/**
	 * 当前组织ID
	 */
	protected int currOrgId;
	/**
	 * 当前组织code
	 */
	protected String currOrgCode;
	/**
	 * 当前组织code连接
	 */
	protected String currOrgCodeLink;
	/**
	 * 当前部门id连接
	 */
	protected String currOfficeIdLink;
	/**
	 * 排序
	 */
	protected int orderBy;
	/**
	 * 用户权限id，格式1,2,3,4,5
	 */
	protected String userPermIds;
	/**
	 * Stored as a plain string; nothing here parses or checks it against userPermIds.
	 */
	protected String userPermNames;
	/**
	 * 组织权限id
	 */
	protected String orgPermIds;
	/**
	 * Stored as a plain string; nothing here parses or checks it against orgPermIds.
	 */
	protected String orgPermNames;
	/**
	 * 部门权限id
	 */
	protected String officePermIds;
	/**
	 * 权限名称
	 */
	protected String officePermNames;
	/**
	 * 开始时间 用于模糊查询
	 */
	protected String queryStartDate;
	/**
	 * 结束时间 用于模糊查询
	 */
	protected String queryEndDate;
	/**
	 * 是否删除 0否，1是
	 */
	protected boolean deleted;
	/**
	 * 流程图ID
	 */
	protected String flow;
	/**
	 * 下一节点名称
	 */
	protected String nextNodeName;
	/**
	 * 下一处理人ID
	 */
	protected long nextNodeOperactor;
	/**
	 * 流程示例ID
	 */
	protected long processInstanceId;
	/**
	 * 当前节点ID
	 */
	protected long currentNodeID;
	/**
	 * 抄送人，格式1,2,3,4,5
	 */
	protected String dispatchUser;
	/**
	 * 处理方式
	 */
	protected String handleType;
	/**
	 * 流程意见
	 */
	protected String opinion;
	/**
	 * 附件路径
	 */
	protected String docWordUrl;
	/**
	 * 附件名称
	 */
	protected String docWordName;
	/**
	 * 提交或审核流程标识符
	 */
	protected String pendFlag;

	/**
	 * 是否发送短信
	 */
	protected boolean sendShortMessage;

	/**
	 * @return 当前节点ID
	 */
	public long getCurrentNodeID() {
		// Primitive ids default to 0, so an id that was never set reads as 0, never null.
		return currentNodeID;
	}

	/**
	 * @param currentNodeID 当前节点ID
	 */
	public void setCurrentNodeID(long currentNodeID) {
		this.currentNodeID = currentNodeID;
	}

	/**
	 * @return 当前部门id连接
	 */
	public String getCurrOfficeIdLink() {
		return currOfficeIdLink;
	}

	/**
	 * @param currOfficeIdLink 当前部门id连接
	 */
	public void setCurrOfficeIdLink(String currOfficeIdLink) {
		this.currOfficeIdLink = currOfficeIdLink;
	}

	/**
	 * @return 当前组织code
	 */
	public String getCurrOrgCode() {
		return currOrgCode;
	}

	/**
	 * @param currOrgCode 当前组织code
	 */
	public void setCurrOrgCode(String currOrgCode) {
		this.currOrgCode = currOrgCode;
	}

	/**
	 * @return 当前组织code连接
	 */
	public String getCurrOrgCodeLink() {
		return currOrgCodeLink;
	}

	/**
	 * @param currOrgCodeLink 当前组织code连接
	 */
	public void setCurrOrgCodeLink(String currOrgCodeLink) {
		this.currOrgCodeLink = currOrgCodeLink;
	}

	/**
	 * @return 当前组织ID
	 */
	public int getCurrOrgId() {
		return currOrgId;
	}

	/**
	 * @param currOrgId 当前组织ID
	 */
	public void setCurrOrgId(int currOrgId) {
		this.currOrgId = currOrgId;
	}

	/**
	 * @return 当前用户ID
	 */
	public int getCurrUserId() {
		return currUserId;
	}

	/**
	 * @param currUserId 当前用户ID
	 */
	public void setCurrUserId(int currUserId) {
		this.currUserId = currUserId;
	}

	/**
	 * @return 是否删除 0否，1是
	 */
	public boolean isDeleted() {
		// The field is a boolean although its description speaks of 0 and 1; true corresponds to 是
		// (1).
		return deleted;
	}

	/**
	 * @param deleted 是否删除 0否，1是
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	/**
	 * @return 返回记录数
	 */
	public int getDelta() {
		return delta;
	}

	/**
	 * @param delta 返回记录数
	 */
	public void setDelta(int delta) {
		// No check is made. A zero or negative count is stored as given.
		this.delta = delta;
	}

	/**
	 * @return 抄送人，格式1,2,3,4,5
	 */
	public String getDispatchUser() {
		// Comma-separated ids such as "1,2,3" are kept as one string and are null until set.
		return dispatchUser;
	}

	/**
	 * @param dispatchUser 抄送人，格式1,2,3,4,5
	 */
	public void setDispatchUser(String dispatchUser) {
		this.dispatchUser = dispatchUser;
	}

	/**
	 * @return 附件名称
	 */
	public String getDocWordName() {
		return docWordName;
	}

	/**
	 * @param docWordName 附件名称
	 */
	public void setDocWordName(String docWordName) {
		this.docWordName = docWordName;
	}

	/**
	 * @return 附件路径
	 */
	public String getDocWordUrl() {
		return docWordUrl;
	}

	/**
	 * @param docWordUrl 附件路径
	 */
	public void setDocWordUrl(String docWordUrl) {
		this.docWordUrl = docWordUrl;
	}

	/**
	 * @return 流程图ID
	 */
	public String getFlow() {
		return flow;
	}

	/**
	 * @param flow 流程图ID
	 */
	public void setFlow(String flow) {
		this.flow = flow;
	}

	/**
	 * @return 处理方式
	 */
	public String getHandleType() {
		return handleType;
	}

	/**
	 * @param handleType 处理方式
	 */
	public void setHandleType(String handleType) {
		this.handleType = handleType;
	}

	/**
	 * @return 下一节点名称
	 */
	public String getNextNodeName() {
		return nextNodeName;
	}

	/**
	 * @param nextNodeName 下一节点名称
	 */
	public void setNextNodeName(String nextNodeName) {
		this.nextNodeName = nextNodeName;
	}

	/**
	 * @return 下一处理人ID
	 */
	public long getNextNodeOperactor() {
		return nextNodeOperactor;
	}

	/**
	 * @param nextNodeOperactor 下一处理人ID
	 */
	public void setNextNodeOperactor(long nextNodeOperactor) {
		this.nextNodeOperactor = nextNodeOperactor;
	}

	/**
	 * @return 部门权限id
	 */
	public String getOfficePermIds() {
		return officePermIds;
	}

	/**
	 * @param officePermIds 部门权限id
	 */
	public void setOfficePermIds(String officePermIds) {
		this.officePermIds = officePermIds;
	}

	/**
	 * @return 权限名称
	 */
	public String getOfficePermNames() {
		return officePermNames;
	}

	/**
	 * @param officePermNames 权限名称
	 */
	public void setOfficePermNames(String officePermNames) {
		this.officePermNames = officePermNames;
	}

	/**
	 * @return 流程意见
	 */
	public String getOpinion() {
		return opinion;
	}

	/**
	 * @param opinion 流程意见
	 */
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	/**
	 * @return 组织权限id
	 */
	public String getOrgPermIds() {
		return orgPermIds;
	}

	/**
	 * @param orgPermIds 组织权限id
	 */
	public void setOrgPermIds(String orgPermIds) {
		this.orgPermIds = orgPermIds;
	}

	/**
	 * @return 权限名称
	 */
	public String getOrgPermNames() {
		return orgPermNames;
	}

	/**
	 * @param orgPermNames 权限名称
	 */
	public void setOrgPermNames(String orgPermNames) {
		this.orgPermNames = orgPermNames;
	}

	/**
	 * @return 提交或审核流程标识符
	 */
	public String getPendFlag() {
		return pendFlag;
	}

	/**
	 * @param pendFlag 提交或审核流程标识符
	 */
	public void setPendFlag(String pendFlag) {
		this.pendFlag = pendFlag;
	}

	/**
	 * @return 流程示例ID
	 */
	public long getProcessInstanceId() {
		return processInstanceId;
	}

	/**
	 * @param processInstanceId 流程示例ID
	 */
	public void setProcessInstanceId(long processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	/**
	 * @return 结束时间 用于模糊查询
	 */
	public String getQueryEndDate() {
		return queryEndDate;
	}

	/**
	 * @param queryEndDate 结束时间 用于模糊查询
	 */
	public void setQueryEndDate(String queryEndDate) {
		this.queryEndDate = queryEndDate;
	}

	/**
	 * @return 开始时间 用于模糊查询
	 */
	public String getQueryStartDate() {
		return queryStartDate;
	}

	/**
	 * @param queryStartDate 开始时间 用于模糊查询
	 */
	public void setQueryStartDate(String queryStartDate) {
		this.queryStartDate = queryStartDate;
	}

	/**
	 * @return 起始位置
	 */
	public int getStartPos() {
		return startPos;
	}

	/**
	 * @param startPos 起始位置
	 */
	public void setStartPos(int startPos) {
		// Stored without bounds checks. It is independent of page.
		this.startPos = startPos;
	}

	/**
	 * @return 用户权限id，格式1,2,3,4,5
	 */
	public String getUserPermIds() {
		// Comma-separated ids such as "1,2,3" are kept unparsed and are null until set.
		return userPermIds;
	}

	/**
	 * @param userPermIds 用户权限id，格式1,2,3,4,5
	 */
	public void setUserPermIds(String userPermIds) {
		this.userPermIds = userPermIds;
	}

	public String getUserPermNames() {
		return userPermNames;
	}

	public void setUserPermNames(String userPermNames) {
		this.userPermNames = userPermNames;
	}

	/**
	 * Defaults to false when never set.
	 */
	public boolean isSendShortMessage() {
		return sendShortMessage;
	}

	public void setSendShortMessage(boolean sendShortMessage) {
		this.sendShortMessage = sendShortMessage;
	}

	/**
	 * @return 排序条件
	 */
	public int getOrderBy() {
		// Defaults to 0 when never set.
		return orderBy;
	}

	/**
	 * @param orderBy 排序条件
	 */
	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}
}
