/*
 * Records whether a GM command succeeded and the numeric code of that outcome. Services set it
 * through setOkType or setFailType, and toString renders it as a short status string.
 */
package com.elsabex.platform.gm.servlet.result;

import com.elsabex.platform.core.type.FailType;
import com.elsabex.platform.core.type.IEnumType;
import com.elsabex.platform.core.type.OkType;

/**
 * 请求结果基类<br>
 * 记录了结果，成功和失败信息
 * 
 */
public abstract class AbstractRequestResult implements IRequestResult {

	/**
	 * 是否成功
	 */
	protected boolean OK;
	/**
	 * 错误编号
	 */
	protected int failType;
	/**
	 * 成功编号
	 */
	protected int okType;

	@Override
	public boolean isOK() {
		return OK;
	}

	@Override
	public void setOkType(IEnumType<OkType> okType) {
		// The setter called last decides OK; the code of the other kind keeps whatever value it
		// had before.
		OK = true;
		this.okType = okType.getType();
	}

	@Override
	public void setFailType(IEnumType<FailType> failType) {
		OK = false;
		this.failType = failType.getType();
	}

	@Override
	public int getFailType() {
		return failType;
	}

	@Override
	public int getOkType() {
		return okType;
	}

	@Override
	public String toString() {
		// Gives "ok:" or "fail:" followed by the stored code, so an ok code of 1 prints "ok:1"; if
		// neither setter was called, OK is false and it prints "fail:0".
		StringBuilder countStr = new StringBuilder();
		if (this.isOK()) {
			countStr.append("ok");
			countStr.append(":");
			countStr.append(getOkType());
		} else {
			countStr.append("fail");
			countStr.append(":");
			countStr.append(getFailType());
		}
		return countStr.toString();
	}

}
