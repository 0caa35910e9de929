package com.elsabex.platform.gm.servlet.result;

import com.elsabex.platform.core.type.FailType;
import com.elsabex.platform.core.type.IEnumType;
import com.elsabex.platform.core.type.OkType;

/**
 * 请求结果接口
 * 
 */
public interface IRequestResult {

	/**
	 * 是否成功
	 * 
	 * @return
	 */
	boolean isOK();

	/**
	 * 设置失败类型
	 * 
	 * @param failType
	 */
	void setFailType(IEnumType<FailType> failType);

	/**
	 * 获取失败类型
	 * 
	 * @return
	 */
	int getFailType();

	/**
	 * 设置成功类型
	 * 
	 * @param okType
	 */
	void setOkType(IEnumType<OkType> okType);

	/**
	 * 获取成功类型
	 * 
	 * @return
	 */
	int getOkType();
}
