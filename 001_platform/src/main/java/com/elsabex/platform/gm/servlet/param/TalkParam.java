/*
 * Adds an announcement text, read from "msg", to the common fields. It keeps the inherited
 * checkSign, so the text is not signed.
 */
package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

/**
 * 公告参数
 * 
 */
public class TalkParam extends AbstractRequestParam {

	/**
	 * 公告原因
	 */
	private String reason;

	@Override
	public void init(HttpServletRequest request) throws ParamException {
		try {
			super.init(request);
			String reasonParam = request.getParameter("msg");
			// The text is URL-decoded with the default charset, and a missing msg ends as
			// ParamException.
			this.reason = URLDecoder.decode(reasonParam);

		} catch (Exception e) {
			throw new ParamException("参数错误");
		}
	}

	public String getReason() {
		return reason;
	}
}
