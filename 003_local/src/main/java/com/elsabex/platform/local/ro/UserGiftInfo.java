/*
 * Carries the data for granting a platform gift to one user's game role as a plain serializable
 * bean. Its fields are filled through setters and read through getters, with no checks.
 */
package com.elsabex.platform.local.ro;

import java.io.Serializable;

/**    
 * 给用户添加礼包的信息 
 */
public class UserGiftInfo implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling; changing it makes older
	 * serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 8881477688117240306L;

	private long platformGiftId; // 平台礼包id
	private long userId;	//用户id
	private String roleId;	//游戏服务器角色id
	private String giftGameLabel;	//平台礼包在该游戏中的标识
	private String giftName; 	//平台礼包名字

	public long getPlatformGiftId() {
		return platformGiftId;
	}

	public void setPlatformGiftId(long platformGiftId) {
		this.platformGiftId = platformGiftId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getGiftGameLabel() {
		return giftGameLabel;
	}

	public void setGiftGameLabel(String giftGameLabel) {
		this.giftGameLabel = giftGameLabel;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}
	
}
