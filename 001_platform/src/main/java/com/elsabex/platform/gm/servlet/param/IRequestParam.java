package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;
import com.elsabex.platform.core.exception.SignException;
import com.elsabex.platform.core.exception.TimestampException;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求参数接口
 * <br>请求的参数包括两个层次，一个是系统级别的参数，保证请求是被允许执行的，一个是业务层面可能需要的具体参数。
 * 
 */
public interface IRequestParam {

	/**
	 * 解析参数
	 * 
	 * @param request
	 */
	void init(HttpServletRequest request) throws ParamException;

	/**
	 * 时间戳验证
	 * 
	 * @return
	 * @throws TimestampException 
	 */
	boolean checkTimestamp() throws TimestampException;

	/**
	 * 签名验证
	 * 
	 * @return
	 * @throws SignException 
	 */
	boolean checkSign() throws SignException;
}
