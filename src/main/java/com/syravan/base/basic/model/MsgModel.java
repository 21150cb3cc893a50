/*
 * Holds a message and two Integer values, limit and pageindex, in one mutable bean with a getter
 * and setter for each field. equals, hashCode and toString cover all nine fields through the
 * getters, so limit and pageindex count toward equality just as msgId or msgContent do. No
 * constructor is declared, so every field starts as null.
 */
package com.syravan.base.basic.model;

import java.util.Date;

public class MsgModel {

	private String msgId;
	/**
	 * The setter stores the caller's Date and the getter returns that same object, so changing it
	 * outside changes this model's equality and hash.
	 */
	private Date sendTm;
	private String sendUser;
	private String sendUserId;
	private String msgType;
    private String msgTitle;
    private String msgContent;
    /**
     * These two sit beside the message fields and are compared in equals and hashCode, so two
     * objects with the same message but different values here are not equal.
     */
    private Integer limit;
    private Integer pageindex;
    
    
	public String getMsgId() {
		return msgId;
	}
	public Date getSendTm() {
		return sendTm;
	}
	public String getSendUser() {
		return sendUser;
	}
	public String getSendUserId() {
		return sendUserId;
	}
	public String getMsgType() {
		return msgType;
	}
	public String getMsgTitle() {
		return msgTitle;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public Integer getLimit() {
		return limit;
	}
	public Integer getPageindex() {
		return pageindex;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public void setSendTm(Date sendTm) {
		this.sendTm = sendTm;
	}
	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public void setPageindex(Integer pageindex) {
		this.pageindex = pageindex;
	}
	/**
	 * The same instance short-circuits to true. Otherwise the argument must be a MsgModel whose
	 * canEqual accepts this, and then the nine fields are compared in declaration order, with two
	 * nulls counting as a match.
	 */
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MsgModel)) return false;
		MsgModel other = (MsgModel) o;
		// Calling canEqual on the other side keeps equality symmetric when a subclass narrows
		// canEqual.
		if (!other.canEqual(this)) return false;
		Object this$msgId = getMsgId();
		Object other$msgId = other.getMsgId();
		if (this$msgId == null ? other$msgId != null : !this$msgId.equals(other$msgId)) return false;
		Object this$sendTm = getSendTm();
		Object other$sendTm = other.getSendTm();
		if (this$sendTm == null ? other$sendTm != null : !this$sendTm.equals(other$sendTm)) return false;
		Object this$sendUser = getSendUser();
		Object other$sendUser = other.getSendUser();
		if (this$sendUser == null ? other$sendUser != null : !this$sendUser.equals(other$sendUser))
			return false;
		Object this$sendUserId = getSendUserId();
		Object other$sendUserId = other.getSendUserId();
		if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId))
			return false;
		Object this$msgType = getMsgType();
		Object other$msgType = other.getMsgType();
		if (this$msgType == null ? other$msgType != null : !this$msgType.equals(other$msgType))
			return false;
		Object this$msgTitle = getMsgTitle();
		Object other$msgTitle = other.getMsgTitle();
		if (this$msgTitle == null ? other$msgTitle != null : !this$msgTitle.equals(other$msgTitle))
			return false;
		Object this$msgContent = getMsgContent();
		Object other$msgContent = other.getMsgContent();
		if (this$msgContent == null ? other$msgContent != null : !this$msgContent.equals(other$msgContent))
			return false;
		Object this$limit = getLimit();
		Object other$limit = other.getLimit();
		if (this$limit == null ? other$limit != null : !this$limit.equals(other$limit)) return false;
		Object this$pageindex = getPageindex();
		Object other$pageindex = other.getPageindex();
		return !(this$pageindex == null ? other$pageindex != null : !this$pageindex.equals(other$pageindex));
	}

	/**
	 * Accepts any MsgModel, subclasses included, which is what equals relies on for symmetry.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MsgModel;
	}
	/**
	 * Uses the same 59-multiplier fold over the fields in the same order as equals, with 43 added
	 * for a null field. For example, msgId and sendTm both null give 102 and then 6061 before the
	 * remaining seven fields are folded in.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $msgId = getMsgId();
		result = result * PRIME + ($msgId == null ? 43 : $msgId.hashCode());
		Object $sendTm = getSendTm();
		result = result * PRIME + ($sendTm == null ? 43 : $sendTm.hashCode());
		Object $sendUser = getSendUser();
		result = result * PRIME + ($sendUser == null ? 43 : $sendUser.hashCode());
		Object $sendUserId = getSendUserId();
		result = result * PRIME + ($sendUserId == null ? 43 : $sendUserId.hashCode());
		Object $msgType = getMsgType();
		result = result * PRIME + ($msgType == null ? 43 : $msgType.hashCode());
		Object $msgTitle = getMsgTitle();
		result = result * PRIME + ($msgTitle == null ? 43 : $msgTitle.hashCode());
		Object $msgContent = getMsgContent();
		result = result * PRIME + ($msgContent == null ? 43 : $msgContent.hashCode());
		Object $limit = getLimit();
		result = result * PRIME + ($limit == null ? 43 : $limit.hashCode());
		Object $pageindex = getPageindex();
		result = result * PRIME + ($pageindex == null ? 43 : $pageindex.hashCode());
		return result;
	}
	/**
	 * Lists all nine fields as name=value through their getters, and a null field prints as null.
	 */
	public String toString() {
		return "MsgModel(msgId=" + getMsgId() + ", sendTm=" + getSendTm() + ", sendUser=" + getSendUser() + ", sendUserId=" + getSendUserId() + ", msgType=" + getMsgType() + ", msgTitle=" + getMsgTitle() + ", msgContent=" + getMsgContent() + ", limit=" + getLimit() + ", pageindex=" + getPageindex() + ")";
	}
}
