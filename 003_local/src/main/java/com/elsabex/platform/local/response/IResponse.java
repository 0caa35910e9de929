package com.elsabex.platform.local.response;

/**
 * 平台接口应答
 */
public interface IResponse {

	/**
	 * 应答码，见 MessageCodeEnum
	 */
	int getCode();

	/**
	 * 应答信息
	 */
	String getMsg();

	/**
	 * 读取成功应答的data
	 */
	void onSuccess(Object obj);
}
