/*
 * Adds the query type, read from "type", to the common fields. It uses the inherited checkSign, so
 * the type is not part of the signature.
 */
package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;

import javax.servlet.http.HttpServletRequest;

/**
 * 查询参数
 * 
 */
public class QueryInfoParam extends AbstractRequestParam {

	/**
	 * 查询类型
	 */
	private String queryType;

	@Override
	public void init(HttpServletRequest request) throws ParamException {
		try {
			super.init(request);
			// The type is neither decoded nor checked; a missing type leaves queryType null
			// without raising an error.
			this.queryType = request.getParameter("type");
		} catch (Exception e) {
			throw new ParamException("参数错误");
		}
	}

	public String getQueryType() {
		return queryType;
	}

}
